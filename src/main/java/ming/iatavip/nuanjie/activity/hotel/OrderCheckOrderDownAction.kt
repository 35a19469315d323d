/*
 * Lets HotelReserveActivity's orderDown be passed wherever a no-argument callback is expected.
 */
package ming.iatavip.nuanjie.activity.hotel

class OrderCheckOrderDownAction(
    private val activity: HotelReserveActivity
) : Function0<Unit> {
    override fun invoke() {

        activity.orderDown()

    }


}
