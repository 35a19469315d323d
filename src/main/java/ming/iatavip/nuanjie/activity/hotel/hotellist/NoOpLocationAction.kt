/*
 * Singleton no-argument action whose invoke does nothing at all.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

internal object NoOpLocationAction : () -> Unit {
    override fun invoke() {
    }
}
