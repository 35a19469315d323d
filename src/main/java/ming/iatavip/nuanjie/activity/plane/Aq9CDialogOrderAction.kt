/*
 * Resumes ordering a chosen cabin once the dialog is confirmed, sending the flight, cabin and
 * agreement flag to the left or right order path on the activity.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

class Aq9CDialogOrderAction(private val positiOnActionFlight: Int,
                            private val activity: PlaneTranListActivity,
                            private val bean: PlaneSearchResponse.FlightInfosBean,
                            private val cabinInfosBean: CabinInfosBean,
                            private val agreement: Boolean) : () -> Unit {

    override fun invoke() {
        // Position 0 goes to goOrderLeft; any other value, not only 1, goes to goOrderRight with
        // the same arguments.
        if (positiOnActionFlight == 0) {
            activity.goOrderLeft(bean, cabinInfosBean, agreement)
        } else {
            activity.goOrderRight(bean, cabinInfosBean, agreement)
        }
    }
}
