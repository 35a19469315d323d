/*
 * mPresenter and mOrderId are read from the held activity at invoke time, not at construction.
 */
package ming.iatavip.nuanjie.activity.internationalflight

class IntlOrderLeftCancelAction(private val activity: InternationalFlightOrderDetailActivity) : () -> Unit {
    /**
     * Does nothing if the presenter is null, so no cancel request is sent.
     */
    override fun invoke() {activity.mPresenter?.cancelOrder(activity.mOrderId) }
}
