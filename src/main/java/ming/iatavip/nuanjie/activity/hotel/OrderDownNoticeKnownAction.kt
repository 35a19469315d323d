/*
 * Singleton whose invoke returns at once and touches no state.
 */
package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderDownNoticeKnownAction : Function0<Unit> {
    override fun invoke() {

    }
}
