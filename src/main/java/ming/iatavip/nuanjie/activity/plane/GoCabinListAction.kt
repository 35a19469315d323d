/*
 * A no-argument callback bound to one flight: invoking it passes that flight to the activity's
 * goCabinListActivity.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

internal class GoCabinListAction(private val activity: PlaneSingleListActivity, private val flightBean: PlaneSearchResponse.FlightInfosBean) : () -> Unit {
        override fun invoke() {
            activity.goCabinListActivity(flightBean)
        }
    }
