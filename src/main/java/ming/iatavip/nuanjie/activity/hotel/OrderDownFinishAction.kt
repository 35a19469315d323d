/*
 * Wraps finishing the given HotelReserveActivity as a no-argument callback.
 */
package ming.iatavip.nuanjie.activity.hotel

class OrderDownFinishAction(
    private val activity: HotelReserveActivity
) : Function0<Unit> {
    override fun invoke() {

    activity.finish()

    }


}
