package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * Descending by first cabin price; an empty cabin_infos throws on get(0), nulls last.
 */
class SortByDescCabinPrice<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDouble(), (o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.get(0)?.price?.toDouble())
    }
}
