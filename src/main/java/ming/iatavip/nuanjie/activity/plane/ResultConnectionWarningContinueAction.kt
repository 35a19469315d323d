/*
 * Holds a PlaneTranListActivity and forwards each invocation to its public planeVerifyPrice
 * method.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Callback that reruns the price check on the activity when invoked.
 */
internal class ResultConnectionWarningContinueAction(private val activity: PlaneTranListActivity) : () -> Unit {
    override fun invoke() = activity.planeVerifyPrice()
}
