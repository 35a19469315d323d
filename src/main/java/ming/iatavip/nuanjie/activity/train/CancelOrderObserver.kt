/*
 * Handles the cancel-order response for the train order detail screen. It first hides the progress
 * dialog. On ret_code "10000" it posts the string event "order_cancel_succeed" and reloads the
 * order through initData. Any other code shows the server's ret_msg, and failures go to the
 * activity's error handler.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class CancelOrderObserver(private val activity: TrainOrderDetailActivity) :
    BaseResponseObserver<Any>() {

    override fun onSuccess(resBean: BaseResponse<Any>?) {
        activity.dismissProDialog()
        if ("10000" == resBean?.ret_code) {
            EventBus.getDefault().post("order_cancel_succeed")
            activity.initData()
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        activity.error(e)
        activity.dismissProDialog()
    }
}
