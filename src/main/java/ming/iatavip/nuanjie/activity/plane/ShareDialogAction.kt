/*
 * Sends a cabin choice on to its next step based on the cabin's source. Sources "1", "3" and "4"
 * open a dialog picked by airline, and every other source goes straight to ordering.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

internal class ShareDialogAction(
    private val cabinBean: CabinInfosBean,
    private val flightBean: PlaneSearchResponse.FlightInfosBean,
    private val activity: PlaneTranListActivity,
    private val agreement: Boolean,
    private val flight: Int
) : () -> Unit {
    override fun invoke() {
        when (cabinBean.source) {
            "1", "3", "4" -> {
                // Airline "AQ" gets its own dialog; other airlines in these sources use the shared
                // source dialog.
                if ("AQ" == flightBean.airline) {
                    activity.aq9CDialog(flightBean, cabinBean, agreement, 0)
                } else {
                    activity.source134Dialog(flightBean, cabinBean, agreement, 0)
                }
            }
            else -> {
                // A flight value of 0 orders the left leg; any other value orders the right leg.
                if (flight == 0) {
                    activity.goOrderLeft(flightBean, cabinBean, agreement)
                } else {
                    activity.goOrderRight(flightBean, cabinBean, agreement)
                }
            }
        }
    }
}
