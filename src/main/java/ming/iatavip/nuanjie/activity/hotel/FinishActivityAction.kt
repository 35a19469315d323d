/*
 * A callback that finishes the HotelDetailActivity it was built with.
 */
package ming.iatavip.nuanjie.activity.hotel

internal class FinishActivityAction(private val activity: HotelDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
