/*
 * Callback that dials the service phone number through AppUtil, using the context of the given
 * order-detail activity.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

class CallPhoneAction(private val activity: PlaneOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE)
    }
}
