package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object NoOpInitView7Second : () -> Unit {
    override fun invoke() {}
}
