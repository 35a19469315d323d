/*
 * Singleton count callback that accepts an Int and ignores it.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

internal object ListCountCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
