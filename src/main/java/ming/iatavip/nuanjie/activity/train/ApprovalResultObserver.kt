/*
 * Handles the reply to a submit-for-approval request on the train order detail screen. On ret_code
 * "10000" it shows a confirmation dialog and then reloads the activity's data. Any other code
 * dismisses the progress dialog and toasts the server message. A transport failure goes to the
 * activity's error handler, followed by a fixed toast.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.SongShenResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class ApprovalResultObserver(private val activity: TrainOrderDetailActivity) : BaseResponseObserver<SongShenResponse>() {
    override fun onSuccess(resBean: BaseResponse<SongShenResponse>?) {
        when {
            "10000" == resBean?.ret_code -> {
                val builder = CommonDialogFragment.Builder().header("送审成功")
                        .message(if (activity.mType == 2) "审批通过后为您办理退票\n审批结果会短信通知您请注意查收" else "审批结果会短信通知您\n请注意查收")
                // The button's lambda only invokes ApprovalDoneAction, which does nothing.
                val dialog = builder.setPositiveButton(activity.getString(R.string.i_know)) { ApprovalDoneAction() }.build()
                val supporttFragment = activity.supportFragmentManager
                dialog.show(supporttFragment, "dialog")
                activity.initData()
            }
            else -> {
                activity.dismissProDialog()
                ToastUtil.showLong(resBean?.ret_msg)
            }
        }
    }

    override fun onFailure(e: Throwable) {
        activity.error(e)
        ToastUtil.showShort("服务端异常，请稍后再试")
    }
}
