/*
 * Function0 callback that calls the confirm activity's createOrder each time it runs.
 */
package ming.iatavip.nuanjie.activity.plane

internal class CreateOrderSuccessRetry(private val activity: PlaneOrderConfirmActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.createOrder()
    }
}
