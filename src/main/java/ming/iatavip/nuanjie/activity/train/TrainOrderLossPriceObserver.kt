/*
 * Handles the response to a train ticket refund-estimate request. It first closes the progress
 * dialog. On ret_code "10000" it shows a dialog with the estimated refund and loss. Confirming
 * that dialog either sends the passengers on for approval or refunds them directly, depending on
 * the activity's approval flag.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.TrainBackPriceResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils

internal class TrainOrderLossPriceObserver(
    private val activity: TrainOrderDetailActivity,
    private val peopleStr: String,
    private val passengerIdList: ArrayList<String>
) : BaseResponseObserver<TrainBackPriceResponse>() {
  override fun onSuccess(resBean: BaseResponse<TrainBackPriceResponse>?) {
    activity.dismissProDialog()
    resBean?.let {
      if ("10000" == it.ret_code) {
        DialogUtils.getInstance().showBackTicketDialog(
            activity, true, peopleStr,
            (it.data as TrainBackPriceResponse?)?.estimate_refund.toString(),
            (it.data as TrainBackPriceResponse?)?.estimate_loss.toString()
        ) {
          // Because apply is nullable, both null and false take the direct refund branch.
          if (activity.approvalResponse?.apply == true) {
            // 申请审批
            activity.chooseReason(passengerIdList)
          } else {
            activity.refundTicket(passengerIdList)
          }
        }
      } else {
        ToastUtil.showLong(it.ret_msg)
      }
    } ?: ToastUtil.showShort("服务端异常，请稍后再试")
  }

  override fun onFailure(e: Throwable) {
    // Passes the error to the activity first, then closes the progress dialog.
    activity.error(e)
    activity.dismissProDialog()
  }

}
