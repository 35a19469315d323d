package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * Continues ordering for the chosen leg: flight 0 orders the left leg, any other value the right.
 */
internal class ContinueOrderAction(
    private val flight: Int,
    private val activity: PlaneTranListActivity,
    private val flightBean: PlaneSearchResponse.FlightInfosBean,
    private val cabinBean: CabinInfosBean,
    private val agreement: Boolean
) : () -> Unit {
    override fun invoke() {
        if (flight == 0) {
            activity.goOrderLeft(flightBean, cabinBean, agreement)
        } else {
            activity.goOrderRight(flightBean, cabinBean, agreement)
        }
    }
}
