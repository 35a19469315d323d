package ming.iatavip.nuanjie.activity.train

import android.view.View
import android.widget.TextView
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Handles the cancel-grab reply: on success the "取消抢票" button goes away and other screens hear of the cancel.
 */
internal class CancelRobIssueObserver(private val context: BaseActivity, private val tvNext: TextView?) :
    BaseResponseObserver<Any>() {
  override fun onSuccess(resBean: BaseResponse<Any>?) {
    context.dismissProDialog()
    if ("10000" == resBean?.ret_code) {
      tvNext?.visibility = View.GONE
      EventBus.getDefault().post("order_cancel_succeed")
    } else {
      ToastUtil.showLong(resBean?.ret_msg)
    }
  }
  override fun onFailure(e: Throwable) {
    context.dismissProDialog()
    context.error(e)
  }
}
