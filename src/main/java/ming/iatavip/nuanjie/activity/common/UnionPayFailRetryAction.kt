/*
 * Re-queries the order status through the activity's presenter; if mPresenter is null nothing
 * happens, and a null orderId is sent as an empty string.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.config.Global

class UnionPayFailRetryAction(private val activity: CommonPayActivity): () -> Unit {
    override fun invoke() {
        activity.mPresenter?.checkOrderStatus("orderQuery", activity.orderId ?: "", Global.Common.COMPANY_CODE)
    }
}
