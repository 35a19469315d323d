/*
 * A new, stateless instance is built per use, so any two instances behave the same.
 */
package ming.iatavip.nuanjie.activity.plane

/**
 * Second dismiss-only callback; it also does nothing.
 */
class ConfirmConnectionWarningCancelAction : () -> Unit {

    override fun invoke() = Unit
}
