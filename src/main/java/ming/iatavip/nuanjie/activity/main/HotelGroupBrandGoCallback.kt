/*
 * Callback taking a group company string: it first calls the fragment's goToHotelGroup, then
 * starts HotelGroupBrandGoActivity from the fragment's context with the fragment's stringent flag,
 * examine id, member data and the group company as extras.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent

import ming.iatavip.nuanjie.activity.hotel.HotelGroupBrandGoActivity

internal class HotelGroupBrandGoCallback(hotelMainFragment: HotelFragment) :
    (String) -> Unit {
    private val hotelFragment: HotelFragment

    init {
        hotelFragment = hotelMainFragment
    }

    override fun invoke(groupCompany: String) {
        hotelFragment.goToHotelGroup()
        val mContext = hotelFragment.mContext
        mContext.startActivity(Intent(hotelFragment.mContext, HotelGroupBrandGoActivity::class.java).apply {
            putExtra("hotel_is_stringent", hotelFragment.isStringent)
            putExtra("hotel_examine_id", hotelFragment.tempExamineId)
            putExtra("member", hotelFragment.memberBean)
            putExtra("member_list", hotelFragment.memberListInfo)
            putExtra("group_company", groupCompany)
            // The examine bean extra is added only when non-null, so the started activity finds it
            // absent rather than null.
            if (hotelFragment.mExamineBean != null) {
                putExtra("hotel_examine_bean", hotelFragment.mExamineBean)
            }
        })
    }
}
