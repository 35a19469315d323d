/*
 * Sorts by the first leg's dpt_time, latest first; a missing first_flight_info or dpt_time sorts
 * last.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.TransferFlight

class SortByDescDptTimeTransfer2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Swapping o1 and o2 reverses compareValues, which otherwise puts nulls first.
        return compareValues((o2 as TransferFlight).first_flight_info?.dpt_time, (o1 as TransferFlight).first_flight_info?.dpt_time)
    }
}
