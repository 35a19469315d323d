/*
 * Picks the domestic or the international flight order detail screen from orderType, then always
 * finishes the pay screen.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity

internal class CommonPayFlightVerifyFailedAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        // Any other orderType opens nothing but still closes the screen, and a null order id is
        // sent as "".
        if ("plan_pay_type" == activity.orderType) {
            activity.startActivity(Intent(activity, PlaneOrderDetailActivity::class.java).putExtra("order_no", activity.flightTrainInfo?.orderId ?: ""))
        } else if ("international_plane_type" == activity.orderType) {
            // The international detail screen gets its id under the key "hotel_order_id", not
            // "order_no".
            activity.startActivity(Intent(activity, InternationalFlightOrderDetailActivity::class.java).putExtra("hotel_order_id", activity.internationalFlightPayInfo?.orderId ?: ""))
        }
        activity.finish()
    }
}
