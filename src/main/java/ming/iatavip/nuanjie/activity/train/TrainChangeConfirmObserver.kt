/*
 * Reacts to a server reply whose data is ignored. On code "10000" the order reloads through
 * initData. Any other code, or a null reply, dismisses the progress dialog and toasts ret_msg.
 * Thrown errors go to activity.error.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

internal class TrainChangeConfirmObserver(private val activity: TrainOrderDetailActivity) :
    BaseResponseObserver<Any>() {

  override fun onSuccess(resBean: BaseResponse<Any>?) {
    if ("10000" == resBean?.ret_code) {
      // On success the dialog is not dismissed here; initData reloads the order instead.
      activity.initData()
    } else {
      activity.dismissProDialog()
      ToastUtil.showLong(resBean?.ret_msg)
    }
  }

  override fun onFailure(e: Throwable) {
    activity.error(e)
  }

}
