/*
 * The number is read from Global.Common on each click, and only the activity's mContext is needed
 * to place the call.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.AppUtil

/**
 * Click action that dials the service number from Global.Common through AppUtil.
 */
internal class TrainLateWindowCallServiceAction(private val activity: TrainOrderDetailActivity) : () -> Unit {
  override fun invoke() {
    AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE)
  }
}
