/*
 * Shows a flight's stopover details: success opens PlaneStopFragment with the stop list, other
 * codes toast ret_msg, and failures go to the activity's error handler.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class PlaneStopObserver(private val activity: PlaneTranListActivity) : BaseResponseObserver<PlaneStopResponse>() {
    override fun onSuccess(resBean: BaseResponse<PlaneStopResponse>) {
        activity.dismissProDialog()
        if ("10000" == resBean?.ret_code) {
            // A null data or stop list is passed to newInstance as null.
            PlaneStopFragment.newInstance((resBean.data as PlaneStopResponse?)?.flight_stop_infos).show(activity.supportFragmentManager, "")
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
