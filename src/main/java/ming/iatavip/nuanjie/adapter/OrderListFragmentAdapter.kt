/*
 * Supplies five order-list pages built from one shared stateType and caches each created page by
 * its position, so a search can be pushed to every live page.
 */
package ming.iatavip.nuanjie.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ming.iatavip.nuanjie.fragment.train.OrderListFragment

class OrderListFragmentAdapter(
        fragment: FragmentManager,
        private var stateType: Int
) : FragmentPagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableMapOf<Int, OrderListFragment>()

    override fun getItem(position: Int): Fragment {
        // Each call builds a new page and replaces any cached page at that position.
        val instance = OrderListFragment.getInstance(stateType, position)
        fragments[position] = instance as OrderListFragment
        return instance
    }

    override fun getCount() = 5

    /**
     * Returns null for a position whose page has not been created yet.
     */
    fun getFragment(position: Int) = fragments[position]

    fun searchAll(searchContent: String) {
        fragments.values.forEach {
            // Pages that are not added, are detached or have no view are skipped, so search only
            // reaches pages with a view.
            if (it.isAdded && !it.isDetached && it.view != null) {
                it.search(searchContent)
            }
        }
    }

}
