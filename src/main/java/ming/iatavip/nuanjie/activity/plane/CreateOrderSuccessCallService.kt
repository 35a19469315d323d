/*
 * Function0 callback that passes the confirm activity and the Global.Common.SERVICE_TEL_PHONE
 * constant to AppUtil.callPhone whenever it is invoked.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

internal class CreateOrderSuccessCallService(private val activity: PlaneOrderConfirmActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE)
    }
}
