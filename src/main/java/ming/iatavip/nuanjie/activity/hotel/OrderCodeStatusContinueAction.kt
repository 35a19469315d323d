/*
 * Stateless object; passing it where a Function0 is required changes nothing.
 */
package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderCodeStatusContinueAction : Function0<Unit> {
    override fun invoke() {
    }
}
