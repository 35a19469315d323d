/*
 * Function0 callback that, like CreateOrderSuccessRetry, calls createOrder on the held activity.
 */
package ming.iatavip.nuanjie.activity.plane

internal class InitViewRetryCreateOrder(private val activity: PlaneOrderConfirmActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.createOrder()
    }
}
