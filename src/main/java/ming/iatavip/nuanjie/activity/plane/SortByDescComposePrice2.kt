/*
 * Sorts by compose_price as a double, highest first, because the arguments are swapped; null
 * prices sort last.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.TransferFlight

class SortByDescComposePrice2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Example: 9 versus 12.5 gives a positive result, so 12.5 goes first.
        return compareValues((o2 as TransferFlight).compose_price?.toDouble(), (o1 as TransferFlight).compose_price?.toDouble())
    }
}
