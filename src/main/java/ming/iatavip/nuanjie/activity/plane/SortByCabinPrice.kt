package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * Ranks by the first cabin's price only; a flight without one (null or empty cabin_infos, or
 * no price) sorts first.
 */
class SortByCabinPrice<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.firstOrNull()?.price?.toDouble(), (o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.firstOrNull()?.price?.toDouble())
    }
}
