/*
 * Supplies a no-op callback for a dialog choice that needs no action.
 */
package ming.iatavip.nuanjie.activity.plane

class AqMemberDialogNoAction : () -> Unit {

    override fun invoke() = Unit
}
