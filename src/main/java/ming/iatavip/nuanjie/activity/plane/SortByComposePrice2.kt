/*
 * Sorts TransferFlight items by compose_price as a double, lowest first; a null price sorts first.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.TransferFlight

class SortByComposePrice2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Example: 12.5 versus 9 gives a positive result, so 9 goes first.
        return compareValues((o1 as TransferFlight).compose_price?.toDouble(), (o2 as TransferFlight).compose_price?.toDouble())
    }
}
