package ming.iatavip.nuanjie.activity.plane

/** No-op callback used by the low-price label view. */
internal object PlaneLowPriceLabelAction : () -> Unit {
    /**
     * Does nothing when called.
     */
    override fun invoke() {
    }
}
