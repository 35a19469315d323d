/*
 * Running it returns Unit at once, leaving only the dialog's own dismissal.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Dismiss-only callback; no price check runs.
 */
class ConfirmShortConnectionKnownAction : () -> Unit {

    override fun invoke() = Unit
}
