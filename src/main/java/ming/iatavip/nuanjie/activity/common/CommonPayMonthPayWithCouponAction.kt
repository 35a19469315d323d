/*
 * Starts a month payment; when MONTH_PAY_SMS is "1", it opens PayCheckActivity with request code
 * 100 instead of paying directly.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.activity.hotel.paysafetycheck.PayCheckActivity
import ming.iatavip.nuanjie.config.Global

internal class CommonPayMonthPayWithCouponAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        if ("1" == Global.Common.MONTH_PAY_SMS) {
            activity.startActivityForResult(Intent(activity, PayCheckActivity::class.java), 100)
        } else {
            // With no coupon selected the extra map is null rather than empty; with a coupon, a
            // null code is sent as "".
            val ext = if (activity.selectCoupon!=null){
                HashMap<String, Any>().apply {
                    put("coupon_code", activity.selectCoupon?.coupon_code ?:"")
                }
            }else {
                null
            }
            activity.mPresenter?.payMonth(activity.orderId ?: "", ext)
        }
    }
}
