/*
 * Callback that asks the screen to delete its current member by passenger id, which may be null.
 */
package ming.iatavip.nuanjie.activity.usandload

internal class DeleteMemberAction(private val activity: AddMemberAndEditActivity) : Function0<Unit>
{
    override fun invoke()
    {
        val info = activity.memberBean
        activity.deleteOftenMember(info?.common_passenger_id)
    }
}
