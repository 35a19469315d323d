/*
 * Singleton, so every reference points to the same instance.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object SecondLegShortConnectionKnownAction : () -> Unit {
    override fun invoke() {}
}
