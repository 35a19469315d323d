package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderDownNoOp4 : Function0<Unit> {
    override fun invoke() {

    }
}
