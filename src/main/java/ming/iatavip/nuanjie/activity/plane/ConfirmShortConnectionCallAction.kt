/*
 * A short-connection dialog can keep this as its call button; each run passes the activity and the
 * configured service number to AppUtil.callPhone.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * Callback that dials the service hotline from the flight list; it holds the activity until
 * released.
 */
internal class ConfirmShortConnectionCallAction(private val activity: PlaneTranListActivity) : () -> Unit {
    override fun invoke() = AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
}
