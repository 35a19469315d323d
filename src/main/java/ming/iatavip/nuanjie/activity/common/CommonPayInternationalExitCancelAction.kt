/*
 * Visible only in this file; one instance serves every use.
 */
package ming.iatavip.nuanjie.activity.common

/**
 * No-op callback for a dialog choice that needs no follow-up.
 */
private object CommonPayInternationalExitCancelAction : () -> Unit {
    override fun invoke() {
    }
}
