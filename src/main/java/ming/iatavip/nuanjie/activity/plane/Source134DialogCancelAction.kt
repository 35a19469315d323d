package ming.iatavip.nuanjie.activity.plane

/**
 * Empty callback used by source134Dialog.
 */
internal object Source134DialogCancelAction : () -> Unit {
    /** Does nothing. */
    override fun invoke() = Unit
}
