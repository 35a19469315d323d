/*
 * Sorts by compose_price as a double, highest first, because the arguments are swapped; null
 * prices sort last.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.TransferFlight

class SortByDescComposePrice1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Example: 12.5 versus 9 gives a negative result, so 12.5 goes first.
        return compareValues((o2 as TransferFlight).compose_price?.toDouble(), (o1 as TransferFlight).compose_price?.toDouble())
    }
}
