/*
 * Handles the response of a segment-change request for the order-detail activity. The progress
 * dialog is dismissed first. A success code then opens a navigation dialog whose callbacks lead to
 * changing, refunding or a stop lookup, and any other code shows the server message as a toast.
 * The lambdas read activity.bean when they are tapped, not when the dialog is built, so they see
 * the order as it is at that moment.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.view.Gravity

import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.plan.PlaneChangeSegmentResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneNavigationDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class ChangeNavigationObserver(private val activity: PlaneOrderDetailActivity) : BaseResponseObserver<PlaneChangeSegmentResponse>() {
    override fun onSuccess(resBean: BaseResponse<PlaneChangeSegmentResponse>) {
        activity.dismissProDialog()
        // Only ret_code "10000" opens the dialog; a null or any other code falls to the toast
        // branch.
        if (resBean?.ret_code == "10000") {
            // Arguments in order: the response data, the order's flight type, and whether
            // changeRefund is positive (0 gives false). Then come the change callback, the refund
            // callback and a trailing stop callback that forwards type and url to getPlaneStop.
            PlaneNavigationDialogFragment.newInstance(
                (resBean?.data as PlaneChangeSegmentResponse?),
                activity.bean?.air_ticket_order_info?.flight_type,
                activity.changeRefund > 0,
                {
                    // Only the string "1" shows the notice instead of opening the changing screen;
                    // null or any other value goes straight to changing.
                    if (activity.bean?.air_ticket_order_info?.is_g5_transfer_notice == "1") {
                        //华夏通程友情提醒弹窗
                        CommonDialogFragment.Builder()
                            .setGravity(Gravity.START)
                            .simpleTextMessage(
                                SimpleText.from("因航司限制，华夏通程航班暂时不支持线上改签。若有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}")
                                    .all(Global.Common.SERVICE_TEL_PHONE)
                                    .textColor(R.color.btc)
                            )
                            .setTextOnclick {
                                // Tapping the highlighted phone number in the message dials it;
                                // the positive button's handler is empty.
                                AppUtil.callPhone(activity.mContext, Global.Common.SERVICE_TEL_PHONE)
                            }.setPositiveButton(
                                activity.getString(R.string.i_know)
                            ) { }
                            .build().show(
                                activity.supportFragmentManager,
                                ""
                            )
                    } else {
                        //航程改签
                        val intent = Intent(activity.mContext, PlaneChangingActivity::class.java)
                        // The whole order bean goes under the "data" key, so its type must satisfy
                        // one of Intent's Serializable or Parcelable putExtra overloads.
                        intent.putExtra("data", activity.bean)
                        activity.startActivity(intent)
                    }
                },
                {
                    //航程退票
                    val intent = Intent(activity.mContext, PlaneRefundActivity::class.java)
                    // The refund screen receives the same bean under the same "data" key.
                    intent.putExtra("data", activity.bean)
                    activity.startActivity(intent)
                }
            ) { type, url ->
                activity.getPlaneStop(type, url)
            }.show(activity.supportFragmentManager, "")


        } else {
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable) {
        // Errors are handed to the activity's error handler.
        activity.error(e)
    }
}
