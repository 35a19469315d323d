/*
 * Packages the activity's gotoTwoJudge call as a no-argument function to be run later.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse

/**
 * The flight, cabin and agreement values passed in are the ones forwarded on invoke.
 */
internal class GotoTwoJudgeAction(
    private val activity: PlaneTranListActivity,
    private val flightBean: PlaneSearchResponse.FlightInfosBean,
    private val cabinBean: CabinInfosBean,
    private val agreement: Boolean
) : () -> Unit {
    override fun invoke() = activity.gotoTwoJudge(flightBean, cabinBean, agreement)
}
