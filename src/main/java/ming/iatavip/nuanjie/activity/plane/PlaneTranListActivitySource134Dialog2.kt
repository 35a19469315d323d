package ming.iatavip.nuanjie.activity.plane

/**
 * Empty callback used by source134Dialog.
 */
internal object PlaneTranListActivitySource134Dialog2 : () -> Unit {
    /** Does nothing. */
    override fun invoke() = Unit
}
