/*
 * Compares strings as integers, so "9" precedes "10"; non-numeric input throws.
 */
package ming.iatavip.nuanjie.activity.main

class TravelStandardComparator<T> : java.util.Comparator<String> {
    override fun compare(o1: String, o2: String): Int = compareValues(o1.toInt(), o2.toInt())
}
