/*
 * Sorts by dpt_time, earliest first; a null element or null dpt_time sorts first, ahead of any
 * value.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

class SortByDptTimeBean<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The nullable casts let null elements through without a cast failure.
        return compareValues((o1 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time, (o2 as PlaneSearchResponse.FlightInfosBean?)?.dpt_time)
    }
}
