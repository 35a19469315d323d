/*
 * Zero-argument callback whose invoke does nothing when called.
 */
package ming.iatavip.nuanjie.activity.train

object CancelPanelNoOpAction : Function0<Unit> {

    override fun invoke() {
    }
}
