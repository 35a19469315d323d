/*
 * Sorts by the first leg's dpt_time, earliest first; a missing first_flight_info or dpt_time sorts
 * first.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.TransferFlight

class SortByDptTimeTransfer1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // An element that is not a TransferFlight throws ClassCastException here.
        return compareValues((o1 as TransferFlight).first_flight_info?.dpt_time, (o2 as TransferFlight).first_flight_info?.dpt_time)
    }
}
