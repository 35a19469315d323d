/*
 * Function0 callback that asks MainApplication to finish the single, double and low-price list
 * activities, starts PlaneNewOrderListActivity from the activity's mContext, then finishes the
 * confirm activity.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent

import ming.iatavip.nuanjie.MainApplication

internal class CreateOrderSuccessFinish(private val activity: PlaneOrderConfirmActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        MainApplication.finishActivity(PlaneSingleListActivity::class.java, PlaneDoubleListActivity::class.java, PlaneLowPriceActivity::class.java)
        val intent = Intent(activity.mContext, PlaneNewOrderListActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
