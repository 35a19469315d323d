/*
 * Singleton usable directly as a () -> Unit callback argument.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Holds no state, and calling it does nothing and returns Unit.
 */
internal object PlaneOrderCancelDismissAction : () -> Unit {
    override fun invoke() { }
}
