package ming.iatavip.nuanjie.activity.train

/**
 * Empty callback for a dialog button that only closes.
 */
object RefundModeNoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
