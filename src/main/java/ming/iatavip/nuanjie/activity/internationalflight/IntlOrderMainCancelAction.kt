/*
 * Reads the activity's current mOrderId on each invoke, so a changed order id is picked up.
 */
package ming.iatavip.nuanjie.activity.internationalflight

class IntlOrderMainCancelAction(private val activity: InternationalFlightOrderDetailActivity) : () -> Unit {
    /**
     * Skipped silently when the presenter is null; otherwise cancels the current order.
     */
    override fun invoke() { activity.mPresenter?.cancelOrder(activity.mOrderId) }
}
