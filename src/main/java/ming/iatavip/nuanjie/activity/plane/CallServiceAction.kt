/*
 * Calls the customer service number through AppUtil.callPhone and passes the activity itself as
 * the context.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * 处理客服电话点击事件
 */
internal class CallServiceAction(private val activity: PlaneSingleListActivity) : () -> Unit {
        override fun invoke() {
            AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
        }
    }
