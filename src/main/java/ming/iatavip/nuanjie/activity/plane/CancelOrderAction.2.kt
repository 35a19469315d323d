package ming.iatavip.nuanjie.activity.plane

/**
 * Forwards to the activity's order cancellation.
 */
class CancelOrderAction(private val activity: PlaneOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.orderCancel()
    }
}
