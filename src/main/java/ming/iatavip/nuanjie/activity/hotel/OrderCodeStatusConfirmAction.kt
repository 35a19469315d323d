/*
 * Public singleton, so callers share one instance that ignores every call.
 */
package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderCodeStatusConfirmAction : Function0<Unit> {
    override fun invoke() {
    }
}
