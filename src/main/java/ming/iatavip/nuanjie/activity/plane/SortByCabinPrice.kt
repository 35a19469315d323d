package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * Ranks by the first cabin's price only; an empty cabin_infos list throws on get(0), null sorts
 * first.
 */
class SortByCabinPrice<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDouble(), (o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDouble())
    }
}
