/*
 * Last step of the rule-then-luggage lookup: a successful luggage response opens
 * PlaneRuleLuggageActivity with the earlier fare rule, the luggage data and the cabin's
 * optimization label as extras.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent

import java.io.Serializable

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class LuggageObserver(private val activity: PlaneTranListActivity,
                      private val ruleBean: PlaneRuleResponse,
                      private val cabinInfosBean: CabinInfosBean) : BaseResponseObserver<PlaneLuggageResponse>() {
    override fun onSuccess(resBean: BaseResponse<PlaneLuggageResponse>) {
        activity.dismissProDialog()
        // Any other ret_code only toasts ret_msg; the progress dialog has already been dismissed
        // above in both cases.
        if ("10000" == resBean?.ret_code) {
            val intent = Intent(activity.mContext, PlaneRuleLuggageActivity::class.java)
            // The extras sit under the keys "rule", "luggage" and "cabin", so whatever reads this
            // intent must use the same names.
            intent.putExtra("rule", ruleBean as Serializable?)
            intent.putExtra("luggage", (resBean.data as PlaneLuggageResponse?) as Serializable?)
            intent.putExtra("cabin", cabinInfosBean.getOptimization_list_label())
            activity.startActivity(intent)
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    /**
     * Failures go to the activity's error handler instead of being toasted here as the cabin
     * observers do.
     */
    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
