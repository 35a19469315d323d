/*
 * Sets RESULT_OK on the pay screen, opens the hotel order details for the response's order_id,
 * then finishes.
 */
package ming.iatavip.nuanjie.activity.common

import android.app.Activity
import android.content.Intent

import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity

private class CommonPayOrderDetailAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        // The result is set before finish so the caller gets RESULT_OK; a null hotelResponse
        // passes a null id.
        activity.setResult(Activity.RESULT_OK)
        activity.startActivity(Intent(activity, HotelOrderDetailsActivity::class.java).putExtra("hotel_order_id", activity.hotelResponse?.order_id))
        activity.finish()
    }
}
