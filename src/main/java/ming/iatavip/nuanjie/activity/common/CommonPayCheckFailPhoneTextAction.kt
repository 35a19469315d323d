/*
 * Same call as the check-fail service action: each invoke reads SERVICE_TEL_PHONE and dials it
 * from the held activity.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * Dials the service number from Global.Common.SERVICE_TEL_PHONE.
 */
internal class CommonPayCheckFailPhoneTextAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
    }
}
