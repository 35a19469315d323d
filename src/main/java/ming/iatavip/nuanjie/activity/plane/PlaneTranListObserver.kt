/*
 * Handles the refund-and-baggage response: the progress dialog is closed on success and on
 * failure, and the detail fragment opens only when ret_code is "10000".
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver

internal class PlaneTranListObserver(private val activity: PlaneTranListActivity) :
    BaseResponseObserver<AndBaggageMessageResponse>() {
    override fun onSuccess(resBean: BaseResponse<AndBaggageMessageResponse>) {
        activity.dismissProDialog()
        if (resBean?.ret_code == "10000") {
            // The fragment is built from the response data and shown with an empty tag.
            PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse)
                .show(activity.supportFragmentManager, "")
        }
    }

    override fun onFailure(e: Throwable) = activity.dismissProDialog()
}
