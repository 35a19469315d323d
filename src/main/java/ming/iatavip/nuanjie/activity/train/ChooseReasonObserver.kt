/*
 * Handles the response that lists change or refund reasons for a train order. If no reason list
 * comes back, the flow continues at once. Otherwise it labels and shows an in-page reason panel
 * backed by a wrapping flexbox list. The confirm button then stores the picked reason on the
 * activity before continuing. The passenger id list decides where the flow continues: a non-null
 * list leads to refundTicket, and null leads to submitApproval.
 */
package ming.iatavip.nuanjie.activity.train

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.ChangeRefundReasonAdapter
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ChangeRefundResponse
import ming.iatavip.nuanjie.bean.hotel.ReasonInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class ChooseReasonObserver(
    private val activity: TrainOrderDetailActivity,
    private val passengerIdList: ArrayList<String>?
) : BaseResponseObserver<ChangeRefundResponse>() {

    override fun onSuccess(resBean: BaseResponse<ChangeRefundResponse>?) {
        activity.dismissProDialog()

        // On a successful ret_code, no reason list means no reason is required, so the flow
        // continues straight away.
        if ("10000" == resBean?.ret_code && (resBean?.data == null || (resBean?.data as ChangeRefundResponse?)?.reason_list == null)) {
            // On this path mChangeReason is not set, so it keeps whatever value it already had.
            if (passengerIdList != null) {
                activity.refundTicket(passengerIdList)
            } else {
                activity.submitApproval()
            }
            return
        }

        // This is reached only when reason_list is present or when ret_code is not "10000".
        if ("10000" == resBean?.ret_code) {
            // mType 2 labels the panel for a refund, and any other value labels it for a change.
            if (activity.mType == 2) {
                activity.findViewById<TextView>(R.id.select_title)?.text = "选择退票原因"
                activity.findViewById<TextView>(R.id.tip)?.text = "根据公司规定本次退票需要审批，请选择退票原因进行送审。"
            } else {
                activity.findViewById<TextView>(R.id.select_title)?.text = "选择改签原因"
                activity.findViewById<TextView>(R.id.tip)?.text = "根据公司规定本次改签需要审批，请选择改签原因进行送审。"
            }
            activity.findViewById<ConstraintLayout>(R.id.reason_dialog)?.visibility =
                View.VISIBLE
            // ROW with WRAP lets reason items flow onto new lines once a line is full. STRETCH
            // makes the items in a line share its height.
            val layoutManager = FlexboxLayoutManager(activity.mContext)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.alignItems = AlignItems.STRETCH
            activity.findViewById<RecyclerView>(R.id.reason_rv)?.layoutManager = layoutManager
            // The empty-list fallback is never used here, since this branch is reached only with a
            // non-null reason_list.
            val adapter =
                ChangeRefundReasonAdapter((resBean?.data as ChangeRefundResponse?)?.reason_list
                    ?: ArrayList<ReasonInfo>())
            activity.findViewById<RecyclerView>(R.id.reason_rv)?.adapter = adapter
            // Cancel only hides the panel, without sending a request or storing a reason.
            activity.findViewById<TextView>(R.id.cancel_tv)?.setOnClickListener {
                activity.findViewById<ConstraintLayout>(R.id.reason_dialog)?.visibility =
                    View.GONE
            }
            // Both listeners are set again on every response, replacing the earlier handlers on
            // these views.
            activity.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
                // A choose value of -1 means no item is picked yet, so the flow stops with a
                // prompt.
                if (adapter.choose == -1) {
                    ToastUtil.showLong("请选择原因")
                } else {
                    // A null item or a null reason is stored as an empty string.
                    activity.mChangeReason = adapter.getItem(adapter.choose)?.reason ?: ""
                    activity.findViewById<ConstraintLayout>(R.id.reason_dialog)?.visibility =
                        View.GONE
                    if (passengerIdList != null) {
                        activity.refundTicket(passengerIdList)
                    } else {
                        activity.submitApproval()
                    }
                }
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        activity.error(e)
    }
}
