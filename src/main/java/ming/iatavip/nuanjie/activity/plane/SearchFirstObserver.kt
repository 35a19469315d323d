/*
 * Processes the first-leg search. It keeps the flight whose number matches the itinerary's first
 * flight and loads its cabins, can ask for the route notice, shows only matching flights in the
 * left list, and then starts the second-leg search. Only a "10000" code starts the second search;
 * other codes close the progress dialog and stop the chain.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class SearchFirstObserver(private val activity: PlaneTranListActivity,private val isNotice :Boolean?) : BaseResponseObserver<PlaneSearchResponse>(){
    override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>) {
        if ("10000" ?: "" == resBean?.ret_code) {
            resBean?.data?.flight_infos?.let {
                for (bean in it) {
                    // The break makes the first match win; if nothing matches, firstFlightBean
                    // keeps its earlier value.
                    if (bean.flight_no == activity.mTranFlight?.first_flight_info?.flight_no) {
                        activity.firstFlightBean = bean
                        break
                    }
                }
                if (activity.firstFlightBean != null) {
                    activity.getFirstCabins()
                }
                // The notice uses the first returned flight's departure and arrival airports, with
                // empty strings when either is missing.
                if (isNotice == true && it.isNotEmpty()) {
                    activity.getNotice(
                            it[0].dpt_airport ?: "",
                            it[0].arr_airport ?: "")
                }
            }
            activity.flightAdapterLeft?.setData(
                    resBean?.data?.flight_infos?.filter {
                        it.flight_no == activity.mTranFlight?.first_flight_info?.flight_no
                    }?.let { ArrayList(it) })
            activity.searchSecond()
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
