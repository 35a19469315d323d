/*
 * Collects each member ID from the activity's memberListInfo and requests the hotel standard for
 * those IDs with mExamineId; with no members it sends an empty list.
 */
package ming.iatavip.nuanjie.activity.hotel

internal class LoadStandardAction(private val activity: HotelDetailActivity) : () -> Unit {

    override fun invoke() {
        if (activity.memberListInfo?.memberBeans?.isNotEmpty() == true) {
            val mList = ArrayList<String>()
            (activity.memberListInfo?.memberBeans ?: ArrayList()).forEach {
                mList.add(it.memberId)
            }
            activity.getHotelStandard(mList, activity.mExamineId)
        } else {
            activity.getHotelStandard(ArrayList<String>(), activity.mExamineId)
        }
    }
}
