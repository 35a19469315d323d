/*
 * Singleton, so every use shares one instance passed as () -> Unit.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object ResultConnectionWarningCancelAction : () -> Unit {
    override fun invoke() {}
}
