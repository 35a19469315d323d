package ming.iatavip.nuanjie.activity.plane

/**
 * Dialog button that reruns the price check.
 */
class InitView14VerifyPriceAction(private val activity: PlaneTranListActivity) : () -> Unit {

    override fun invoke() {
        activity.planeVerifyPrice()
    }
}
