/*
 * Lets the different-airline notice's acknowledge button go straight to the activity's
 * requestVerify.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Callback that starts the verify request on the activity.
 */
internal class DiffAirlineKnownVerifyAction(private val activity: PlaneTranListActivity) : () -> Unit {
    override fun invoke() = activity.requestVerify()
}
