/*
 * Processes the second-leg search. It records the flight whose number matches the itinerary's
 * second flight and loads its cabins. On a "10000" code it shows only the matching flights in the
 * right list.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class SearchSecondObserver(private val activity: PlaneTranListActivity) : BaseResponseObserver<PlaneSearchResponse>() {

    override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>) {
        // Matching runs before the ret_code check, so it happens whenever the response carries
        // flight data.
        resBean?.data?.flight_infos?.let { infos ->
            infos.forEach {
                // There is no break here: when flight numbers repeat, the last match is kept.
                if (it.flight_no == activity.mTranFlight?.second_flight_info?.flight_no) {
                    activity.secondFlightBean = it
                }
            }
            if (activity.secondFlightBean != null) {
                activity.getSecondCabins()
            }
        }
        if ("10000" ?: "" == resBean?.ret_code) {
            activity.flightAdapterRight?.setData(
                    resBean?.data?.flight_infos?.filter {
                        it.flight_no == activity.mTranFlight?.second_flight_info?.flight_no
                    }?.let { ArrayList(it) })
        } else {
            activity.dismissProDialog()
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    override fun onFailure(e: Throwable) {
        activity.dismissProDialog()
        ToastUtil.showLong(e.message ?: "")
    }
}
