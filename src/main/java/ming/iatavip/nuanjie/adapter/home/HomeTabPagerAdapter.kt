/*
 * Supplies the home tab pager with four fixed pages, flight, hotel, train and car, resuming only
 * the visible one.
 */
package ming.iatavip.nuanjie.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ming.iatavip.nuanjie.activity.main.CarTabFragment
import ming.iatavip.nuanjie.activity.main.FlightTabFragment
import ming.iatavip.nuanjie.activity.main.HotelTabFragment
import ming.iatavip.nuanjie.activity.main.TrainTabFragment

class HomeTabPagerAdapter(fm : FragmentManager)
    :FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Created once with the adapter, so getItem returns the same instances.
     */
    private val fragments: List<Fragment> = listOf(FlightTabFragment.newInstance(), HotelTabFragment.newInstance(),
        TrainTabFragment.newInstance(), CarTabFragment.newInstance())

    private val titles = listOf("机票", "酒店", "火车票", "用车")

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * Shares positions with fragments: position 2 gives TrainTabFragment and 火车票, so both lists
     * must stay in step.
     */
    override fun getPageTitle(position: Int) = titles[position]
}
