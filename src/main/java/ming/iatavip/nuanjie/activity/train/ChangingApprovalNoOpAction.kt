/*
 * Zero-argument callback whose invoke does nothing when called.
 */
package ming.iatavip.nuanjie.activity.train

object ChangingApprovalNoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
