package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderDownNoOp3 : Function0<Unit> {//No op

    override fun invoke() {

    }
}
