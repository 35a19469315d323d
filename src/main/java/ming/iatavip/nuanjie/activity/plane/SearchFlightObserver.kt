/*
 * Handles a flight-detail lookup. On a "10000" code it opens the detail screen with the first
 * entry of the returned list; any other code shows the server message.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import java.io.Serializable

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class SearchFlightObserver(private val activity: PlaneTranListActivity) : BaseResponseObserver<FlightSearchResponse>() {

    override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>) {
        activity.dismissProDialog()
        if ("10000" ?: "" == resBean?.ret_code) {
            val detailList = resBean?.data?.flst
            // A missing list shows a toast and returns. An empty list passes without any message
            // and opens nothing.
            if (detailList == null) {
                ToastUtil.showLong("暂无详情信息")
                return
            }
            if (detailList?.size ?: 0 > 0) {
                activity.startActivity(
                        Intent(activity.mContext, PlaneDetailActivity::class.java)
                                .putExtra("data", detailList?.get(0) as Serializable)
                )
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
