/*
 * Only code in this file can reach it; invoke returns immediately.
 */
package ming.iatavip.nuanjie.activity.common

/**
 * No-op callback for a dialog choice that needs no follow-up.
 */
private object CommonPayTrainExitCancelAction : () -> Unit {
    override fun invoke() {
    }
}
