/*
 * Callback that dials the service number from Global.Common using the activity's context.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

class CloseDialogCallAction(private val activity: PlaneTranListActivity) : () -> Unit {

    override fun invoke() {
        AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE)
    }
}
