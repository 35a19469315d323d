/*
 * Handles the price check for the chosen two-leg itinerary. On a "10000" code it reserves when the
 * checked price equals the sum of both legs, and otherwise asks the user through a popup. Any
 * other code shows the server message, clears the flights and runs the first-leg search again.
 */
package ming.iatavip.nuanjie.activity.plane

import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class RequestVerifyObserver(private val activity :PlaneTranListActivity)
    : BaseResponseObserver<PlaneVerifyPriceResponse>(){

    override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse>) {
        // The progress dialog is closed before branching, so no success outcome leaves it showing.
        activity.dismissProDialog()
        if ("10000" ?: "" == resBean?.ret_code) {
            // The comparison is done as Double: with firstPrice 500.0 and secondPrice 300.0, a
            // checked price of "800" reserves directly, while "820" opens the price-difference
            // popup.
            if (resBean?.data?.price?.toDouble() == activity.firstPrice + activity.secondPrice) {
                activity.toReserve(resBean?.data)
            } else {
                // Verified price differs from the listed one: let the user confirm or search again
                PopupWindowUtils.showPlaneVerifyPriceDiff(
                        activity.mContext, activity.findViewById<TextView>(R.id.total_price_tv),
                        2,
                        activity.firstCabinBean,
                        activity.secondCabinBean,
                        resBean?.data) {
                    // A popup result of 1 continues with the checked data; any other value drops
                    // the flights and searches again.
                    if (it == 1) {
                        activity.toReserve(resBean?.data)
                    } else {
                        activity.clearFlight()
                        activity.searchFirst(false)
                    }
                }
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
            activity.clearFlight()
            activity.searchFirst(false)
        }
    }

    override fun onFailure(e: Throwable) {
        activity.error(e)
    }
}
