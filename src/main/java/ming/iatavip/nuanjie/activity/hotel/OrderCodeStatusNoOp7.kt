package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderCodeStatusNoOp7 : Function0<Unit> {
    override fun invoke() {
    }
}
