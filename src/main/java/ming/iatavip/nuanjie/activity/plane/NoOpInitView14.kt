package ming.iatavip.nuanjie.activity.plane

/**
 * Stateless callback that does nothing, for choices needing no action.
 */
internal object NoOpInitView14 : () -> Unit {
    override fun invoke() {}
}
