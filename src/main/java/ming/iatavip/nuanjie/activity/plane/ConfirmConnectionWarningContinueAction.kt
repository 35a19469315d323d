/*
 * Function object that sends the user back through the list activity's price verification each
 * time it runs.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Dialog button that reruns the price check.
 */
class ConfirmConnectionWarningContinueAction(private val activity: PlaneTranListActivity) : () -> Unit {

    override fun invoke() {
        activity.planeVerifyPrice()
    }
}
