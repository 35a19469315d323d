/*
 * The number is read from Global.Common.SERVICE_TEL_PHONE at each call, and the callback keeps the
 * activity for as long as it is held.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * Dials the service hotline through AppUtil, using the activity as its context.
 */
internal class ResultConnectionWarningCallAction(private val activity: PlaneTranListActivity) : () -> Unit {
    override fun invoke() = AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
}
