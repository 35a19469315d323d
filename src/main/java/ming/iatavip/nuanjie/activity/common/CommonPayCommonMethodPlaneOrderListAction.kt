/*
 * Has MainApplication finish PlaneNewOrderListActivity before starting a new instance of it, so
 * that call runs before the fresh list exists, then closes the pay screen.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent

import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.activity.plane.PlaneNewOrderListActivity

internal class CommonPayCommonMethodPlaneOrderListAction(
    private val activity: CommonPayActivity
) : () -> Unit {
    override fun invoke() {
        MainApplication.finishActivity(PlaneNewOrderListActivity::class.java)
        activity.startActivity(Intent(activity, PlaneNewOrderListActivity::class.java))
        activity.finish()
    }
}
