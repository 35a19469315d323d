package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object NoOpInitView7First : () -> Unit {
    override fun invoke() {}
}
