/*
 * Calls the customer service number through AppUtil.callPhone, passing the activity's mContext
 * rather than the activity itself.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * 拨打客服电话
 */
internal class CallServiceFromInitAction(private val activity: PlaneSingleListActivity) : () -> Unit {
        override fun invoke() {
            AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE)
        }
    }
