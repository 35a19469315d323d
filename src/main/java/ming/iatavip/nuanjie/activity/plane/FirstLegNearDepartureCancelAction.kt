/*
 * One shared instance serves every first-leg near-departure dialog choice that needs no action.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object FirstLegNearDepartureCancelAction : () -> Unit {
    override fun invoke() {}
}
