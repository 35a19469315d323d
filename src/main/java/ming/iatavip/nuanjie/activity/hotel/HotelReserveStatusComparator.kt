/*
 * Sorts items by status in natural order; each item is cast to CommonPassengerBookInfo, so items
 * of any other type throw.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class HotelReserveStatusComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as CommonPassengerBookInfo).status,
            (o2 as CommonPassengerBookInfo).status
        )
    }
}
