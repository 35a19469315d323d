package ming.iatavip.nuanjie.activity.plane

/**
 * No-op callback; invoking it does nothing.
 */
private object PlaneCabinListActivityGoOrder5 : () -> Unit {
    override fun invoke() {}
}
