/*
 * Opens the international flight order list, then finishes the pay screen so that Back from the
 * list does not return to payment.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderListActivity

internal class CommonPayCommonMethodInternationalOrderListAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, InternationalFlightOrderListActivity::class.java))
        activity.finish()
    }
}
