/*
 * Feeds a ViewPager from a fixed fragment list, where page n is data[n] and the page count is the
 * list size.
 */
package ming.iatavip.nuanjie.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VpAdapter(fm: FragmentManager, val data: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = data[position]

    override fun getCount(): Int = data.size
}
