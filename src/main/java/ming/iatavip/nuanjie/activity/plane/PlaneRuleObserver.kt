/*
 * First step of the rule-then-luggage lookup. It closes the progress dialog. On a successful fare
 * rule response it asks the activity for luggage with the rule, flight and cabin; otherwise it
 * toasts ret_msg.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class PlaneRuleObserver(private val activity: PlaneTranListActivity,
                        private val flightBean: PlaneSearchResponse.FlightInfosBean,
                        private val cabinInfosBean: CabinInfosBean) : BaseResponseObserver<PlaneRuleResponse>() {
    override fun onSuccess(resBean: BaseResponse<PlaneRuleResponse>) {
        activity.dismissProDialog()
        if ("10000" == resBean?.ret_code) {
            // A success with null data stops here, so no luggage request is made.
            resBean.data?.let {
                activity.getLuggage(it as PlaneRuleResponse, flightBean, cabinInfosBean)
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    /**
     * Failures go to the activity's error handler.
     */
    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
