/*
 * Reacts to the approval check run before a train ticket is refunded or changed. On any response
 * it hides the progress dialog and stores the returned data on the activity. When the server
 * allows ordering, it starts the refund or the change. Otherwise it shows the server's prompt in a
 * dialog. Other return codes show ret_msg, and failures go to the activity's error handler.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class ChangingApprovalObserver(private val activity: TrainOrderDetailActivity) :
    BaseResponseObserver<ChangingApprovalResponse>() {

    override fun onSuccess(resBean: BaseResponse<ChangingApprovalResponse>?) {
        activity.dismissProDialog()
        // This is stored before the ret_code check, so even a failed response replaces any earlier
        // approvalResponse, with null when data is absent.
        activity.approvalResponse = resBean?.data as ChangingApprovalResponse?
        if ("10000" == resBean?.ret_code) {
            if (activity.approvalResponse?.can_order == true) {
                // mType 2 selects the refund path, and any other value goes to ticket changing.
                if (activity.mType == 2) {
                    activity.backTicket()
                } else {
                    activity.ticketChanging()
                }
            } else {
                // Ordering is not allowed here, so the dialog is built non-cancelable. A null
                // prompt_msg is shown as an empty message.
                CommonDialogFragment.Builder()
                    .setCancelable(false)
                    .message(activity.approvalResponse?.prompt_msg ?: "")
                    .setPositiveButton(activity.getString(R.string.i_know)) {
                        ChangingApprovalNoOpAction()
                    }
                    .build().show(activity.supportFragmentManager, "dialog")
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        activity.error(e)
    }
}
