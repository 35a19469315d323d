/*
 * Zero-argument callback that calls the order detail activity's cancelOrder.
 */
package ming.iatavip.nuanjie.activity.train

class CancelOrderConfirmAction(private val activity: TrainOrderDetailActivity) :
    Function0<Unit> {

    override fun invoke() {
        activity.cancelOrder()
    }
}
