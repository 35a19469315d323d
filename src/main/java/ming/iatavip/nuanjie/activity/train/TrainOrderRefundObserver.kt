/*
 * Handles the result of a train refund submission on the order detail screen. On ret_code "10000"
 * it confirms with either a submitted-for-approval dialog or a toast. It then changes the bottom
 * bar, the invoice prompts and the ticket list, and calls initData to reload the order. Any other
 * code shows the server message as a toast.
 */
package ming.iatavip.nuanjie.activity.train

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

internal class TrainOrderRefundObserver(private val activity: TrainOrderDetailActivity) : BaseResponseObserver<Any>() {
  override fun onSuccess(resBean: BaseResponse<Any>?) {
    activity.dismissProDialog()
    if ("10000" == resBean?.ret_code) {
      // Uses the same approval flag as the estimate step, so when it is true the user is told the
      // refund awaits approval instead of seeing a success toast.
      if (activity.approvalResponse?.apply == true) {
        CommonDialogFragment.Builder()
            .header("送审成功")
            .message("审批通过后为您办理退票\n审批结果会短信通知您请注意查收")
            .setPositiveButton(activity.getString(R.string.i_know)) {
            }.build().show(activity.supportFragmentManager, "dialog")
      } else {
        ToastUtil.showShort("退票成功")
      }
      activity.findViewById<ConstraintLayout>(R.id.rl_bottom)?.visibility = View.VISIBLE
      // The invoice prompts change only when invoice details exist: can_apply "1" shows them and
      // any other value hides them.
      if (activity.mOrderDetailBean?.order_apply_invoice_detail != null) {
        if("1" == activity.mOrderDetailBean?.order_apply_invoice_detail?.can_apply){
          activity.findViewById<TextView>(R.id.no_open_invoice).visibility = View.VISIBLE
          activity.findViewById<TextView>(R.id.apply_invoice_text).visibility = View.VISIBLE
        }else{
          activity.findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
          activity.findViewById<TextView>(R.id.apply_invoice_text).visibility = View.GONE
        }
      }

      activity.findViewById<RelativeLayout>(R.id.rl_bottom_button)?.visibility = View.GONE
      // Sets the adapter type to "0" and redraws the list before initData reloads the order data.
      activity.ticketDetailTicketsAdapter?.setType("0")
      activity.ticketDetailTicketsAdapter?.notifyDataSetChanged()
      activity.initData()
    } else {
      ToastUtil.showLong(resBean?.ret_msg)
    }
  }

  override fun onFailure(e: Throwable) {
    activity.error(e)
    activity.dismissProDialog()
  }

}
