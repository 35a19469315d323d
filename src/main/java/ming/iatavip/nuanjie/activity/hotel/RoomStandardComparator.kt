/*
 * Orders strings by their integer value, so "9" comes before "10"; a non-numeric string throws
 * NumberFormatException.
 */
package ming.iatavip.nuanjie.activity.hotel

class RoomStandardComparator<T> : Comparator<String> {

    override fun compare(a: String, b: String): Int {
        return compareValues(a.toInt(), b.toInt())
    }
}
