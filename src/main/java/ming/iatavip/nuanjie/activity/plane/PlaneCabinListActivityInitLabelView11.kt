package ming.iatavip.nuanjie.activity.plane

/**
 * No-op callback; invoking it does nothing.
 */
private object PlaneCabinListActivityInitLabelView11 : () -> Unit {
    override fun invoke() {}
}
