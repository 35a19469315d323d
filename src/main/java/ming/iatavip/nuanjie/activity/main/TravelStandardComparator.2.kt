package ming.iatavip.nuanjie.activity.main

/**
 * 按数值大小比较数字字符串
 */
class TravelStandardComparator<T> : Comparator<T> {

    /**
     * Both values must be Strings holding ints; anything else throws, so "10" sorts after "9".
     */
    override fun compare(lhs: T, rhs: T): Int {
        return compareValues(Integer.parseInt(lhs as String), Integer.parseInt(rhs as String))
    }
}
