/*
 * Singleton function object used where a callback argument is required.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object ResultShortConnectionKnownAction : () -> Unit {
    override fun invoke() {}
}
