/*
 * Supplies a no-op callback for a dialog choice that needs no action.
 */
package ming.iatavip.nuanjie.activity.plane

class Aq9CDialogNoAction : () -> Unit {

    override fun invoke() = Unit
}
