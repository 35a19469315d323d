package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * Descending by first cabin price; a flight without one (null or empty cabin_infos, or no
 * price) sorts last.
 */
class SortByDescCabinPrice<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.firstOrNull()?.price?.toDouble(), (o1 as PlaneSearchResponse.FlightInfosBean).cabin_infos?.firstOrNull()?.price?.toDouble())
    }
}
