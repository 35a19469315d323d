package ming.iatavip.nuanjie.activity.plane

/**
 * No-op callback; invoking it does nothing.
 */
private object PlaneCabinListActivityGoOrder2 : () -> Unit {
    override fun invoke() {}
}
