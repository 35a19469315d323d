/*
 * A singleton, so every dialog can share this one empty callback.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing, for choices needing no action.
 */
internal object ConfirmNearDepartureCancelAction : () -> Unit {
    override fun invoke() {}
}
