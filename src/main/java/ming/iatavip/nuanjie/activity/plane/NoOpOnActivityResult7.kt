package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object NoOpOnActivityResult7 : () -> Unit {
    override fun invoke() {}
}
