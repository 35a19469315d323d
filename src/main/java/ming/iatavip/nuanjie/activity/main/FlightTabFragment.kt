/*
 * Sets up a flight channel fragment that pairs a classic ViewPager holding the domestic and
 * international flight fragments with a MagicIndicator tab strip. The pager is configured first,
 * then the navigator builds one bold-capable title per entry in tabTitles and a gradient line
 * indicator, and ViewPagerHelper binds the two so that scrolling moves the indicator. When a page
 * becomes selected, its fragment is notified if it implements ScrollableFragment.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.dp
import ming.iatavip.nuanjie.widget.BoldablePagerTitleView
import ming.iatavip.nuanjie.widget.GradientLinePagerIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 机票频道 Tab 容器：ViewPager 分国内、中国港澳台/国际 2 个 Tab。
 */
class FlightTabFragment : Fragment() {

    /**
     * Both views are looked up in onViewCreated and are null before that; the click handlers and
     * the binding read them through safe calls.
     */
    private var indicator: MagicIndicator? = null
    private var viewPager: ViewPager? = null

    /**
     * The position of each title must match the order of the fragments in setupViewPager, because
     * both the pager and the navigator index by position.
     */
    private val tabTitles = listOf("国内机票", "中国港澳台/国际")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flight_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        indicator = view.findViewById(R.id.flightTabIndicator)
        viewPager = view.findViewById(R.id.flightVp)

        // The pager gets its adapter before setupMagicIndicator binds the indicator to it.
        setupViewPager()
        setupMagicIndicator()
    }

    private fun setupViewPager() {
        val fragments = mutableListOf<Fragment>(
            FlightHomeFragment(),
            FlightHomeInternationalFragment()
        )
        // Uses the child fragment manager, so the pages belong to this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
        viewPager?.adapter = object : androidx.fragment.app.FragmentPagerAdapter(
            childFragmentManager,
            androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // FragmentPagerAdapter may reuse a fragment already held by the fragment manager, for
            // example after recreation, instead of calling getItem. Writing that instance back
            // into the list means onPageSelected notifies the live fragment and not the unused new
            // one.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { if (it is Fragment) fragments[position] = it }
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions outside the list, and pages that do not implement
                // ScrollableFragment are silently ignored.
                fragments.getOrNull(position)?.let { (it as? ScrollableFragment)?.onFragmentSelected() }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(context).apply {
            // In adjust mode, the titles share the navigator width instead of scrolling.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = BoldablePagerTitleView(context).apply {
                        text = tabTitles[index]
                        textSize = 15f
                        normalColor = context.resources.getColor(R.color.indicator_normal_color_secondary, null)
                        selectedColor = context.resources.getColor(R.color.text_color_primary, null)
                        // A tap only changes the pager's current item; the indicator then follows
                        // through the binding below.
                        setOnClickListener { viewPager?.currentItem = index }
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = GradientLinePagerIndicator(context).apply {
                        // The dp values are converted to pixels: a 28dp by 3dp line with 2dp
                        // corner radius.
                        setLineWidth(dp(28).toFloat())
                        setLineHeight(dp(3).toFloat())
                        setRoundRadius(dp(2).toFloat())
                        setGradientColors(
                            context.resources.getColor(R.color.brand_color_gradient_start, null),
                            context.resources.getColor(R.color.brand_color_gradient_end, null)
                        )
                        // These curves shape how the line's start and end edges move between tabs
                        // during a scroll.
                        startInterpolator = AccelerateDecelerateInterpolator()
                        endInterpolator = AccelerateDecelerateInterpolator()
                    }
                    return linePagerIndicator
                }
            }
        }

        indicator?.navigator = commonNavigator
        // The binding is skipped when the pager was not found in the layout.
        viewPager?.let { ViewPagerHelper.bind(indicator, it) }
    }

    companion object {
        fun newInstance(): FlightTabFragment = FlightTabFragment()
    }
}
