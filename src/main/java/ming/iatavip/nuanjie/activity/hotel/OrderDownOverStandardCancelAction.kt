/*
 * One shared instance; invoking it has no side effects at all.
 */
package ming.iatavip.nuanjie.activity.hotel

/**
 * Callback that does nothing when invoked.
 */
object OrderDownOverStandardCancelAction : Function0<Unit> {//No op

    override fun invoke() {

    }
}
