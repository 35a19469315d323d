package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing when invoked.
 */
internal object NoOpInitView6 : () -> Unit {
    override fun invoke() {}
}
