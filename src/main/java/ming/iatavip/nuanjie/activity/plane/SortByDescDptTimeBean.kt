/*
 * Sorts by dpt_time, latest first, because the arguments are swapped; a null element or null
 * dpt_time sorts last.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

class SortByDescDptTimeBean<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The nullable casts let null elements through without a cast failure.
        return compareValues((o2 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time, (o1 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time)
    }
}
