package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object NoOpOnActivityResult2 : () -> Unit {
    override fun invoke() {}
}
