package ming.iatavip.nuanjie.activity.plane

/**
 * Cancel choice; dismissing the dialog is all it needs.
 */
internal object CancelOrderAction : () -> Unit {
    override fun invoke() {
    }
}
