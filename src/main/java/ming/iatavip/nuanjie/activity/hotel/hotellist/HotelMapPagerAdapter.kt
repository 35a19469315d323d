/*
 * Backs a ViewPager2 with one HotelMapListFragment per hotel in infoList, and forwards each
 * fragment's item click to the activity's onListItemClick.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelMapListFragment

internal class HotelMapPagerAdapter(
    private val activity: HotelListActivity,
    private val infoList: ArrayList<HotelListInfo>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        // Page count is read from the list's current size on each call.
        return infoList.size
    }

    override fun createFragment(position: Int): Fragment {
        return HotelMapListFragment.newInstance(
            infoList[position]
        ) { info, str, hotelBusinessDistance ->
            activity.onListItemClick(info, str, hotelBusinessDistance)
        }
    }
}
