/*
 * Hosts the trip tab: a header with today's date, a ViewPager of trip list pages, a MagicIndicator
 * strip of titles bound to that pager, and a filter button. onViewCreated runs initView, which
 * finds the views, builds the pager pages, then the title strip, then wires up the filter. The
 * choice made in the filter dialog goes to whichever page the pager is showing, so
 * contentFragments must hold the same instances the pager displays. tabTitles and contentFragments
 * are read by the same index, so the two lists must have the same length.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseInfo
import ming.iatavip.nuanjie.fragment.RouteSelectFragment
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.dp
import ming.iatavip.nuanjie.widget.BoldablePagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 行程Tab页面
 * 使用MagicIndicator实现行程Tab切换
 */
class RouteFragment : Fragment() {

    /**
     * Both views are looked up in initView and stay null until then. Every use goes through ?., so
     * a call made earlier does nothing.
     */
    private var viewPager: ViewPager? = null
    private var indicator: MagicIndicator? = null

    /**
     * The pager adapter and the title strip both read titles by page index, so this list must
     * match contentFragments in length and order.
     */
    private val tabTitles = listOf("本人行程")

    /**
     * Filled by setupViewPager. The filter callback looks up pages here by the pager's current
     * index.
     */
    private var contentFragments: List<RouteTripContentFragment> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_route_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Sets the date header from the current time in yyyy年MM月dd日 form, then two spaces, then
     * ExtendClass.getDay applied to the same instant in yyyy-MM-dd form, or to an empty string
     * when that formatting yields null.
     */
    private fun initView() {
        // 初始化日期
        requireView().findViewById<TextView>(R.id.date)?.text =
            ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy年MM月dd日") +
                    "  ${ExtendClass.getDay(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", false)}"

        indicator = view?.findViewById(R.id.route_indicator)
        viewPager = view?.findViewById(R.id.route_view_pager)

        // The pager gets its adapter before setupMagicIndicator binds the title strip to it.
        setupViewPager()
        setupMagicIndicator()
        setupFilterButton()
    }

    private fun setupFilterButton() {
        requireView().findViewById<TextView>(R.id.filtrate)?.setOnClickListener { _ ->
            val fragmentManager = activity?.supportFragmentManager ?: return@setOnClickListener
            // Option ids "0" to "3" are sent as the business_type filter. The same codes "1", "2"
            // and "3" choose the detail screen in RouteTripContentFragment.
            val dlg = RouteSelectFragment.newInstance(
                arrayListOf(
                    BaseInfo("0", "不限"),
                    BaseInfo("1", "机票"),
                    BaseInfo("2", "酒店"),
                    BaseInfo("3", "火车票")
                )
            ) { r ->
                val currentIndex = viewPager?.currentItem ?: 0
                // getOrNull means an index with no page in the list applies nothing. A null choice
                // falls back to id "0".
                val frag = contentFragments.getOrNull(currentIndex)
                frag?.applyFilter(r?.id ?: "0")
            }
            dlg.show(fragmentManager, "route_filter")
        }
    }

    /**
     * After recreation, FragmentPagerAdapter finds its existing page by the android:switcher tag
     * and does not call getItem again. The restored fragment is therefore reused here; otherwise
     * applyFilter would reach a new instance that was never shown.
     */
    private fun setupViewPager() {
        // 创建子Fragment
        contentFragments = listOf(
            (childFragmentManager.findFragmentByTag("android:switcher:${R.id.route_view_pager}:0")
                    as? RouteTripContentFragment)
                ?: RouteTripContentFragment.newInstance(RouteTripContentFragment.TRIP_TYPE_PERSONAL)
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume,
        // which is where each page loads its list.
        viewPager?.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = contentFragments.size
            override fun getItem(position: Int): Fragment = contentFragments[position]
            override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
        }
    }

    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = BoldablePagerTitleView(context)
                // Outer edges get no padding and inner edges get 10dp. With the single title,
                // index 0 is both first and last, so all four sides are 0.
                titleView.setPadding(
                    if (index == 0) 0 else 10.dp.toInt(),
                    0,
                    if (index == tabTitles.size - 1) 0 else 10.dp.toInt(),
                    0
                )
                titleView.text = tabTitles[index]
                titleView.textSize = 22f
                titleView.normalColor = context.resources.getColor(
                    R.color.indicator_normal_color_secondary,
                    null
                )
                titleView.selectedColor = context.resources.getColor(
                    R.color.text_color_primary,
                    null
                )
                // Tapping a title switches the pager. ViewPagerHelper.bind below carries pager
                // scrolling back to the strip.
                titleView.setOnClickListener { viewPager?.currentItem = index }
                return titleView
            }

            // No indicator line is drawn, so selection shows only through the title colors.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        indicator?.navigator = commonNavigator
        viewPager?.let { ViewPagerHelper.bind(indicator, it) }
    }

    /**
     * Always returns false, which leaves back handling to the caller.
     */
    fun onBackPressed(): Boolean {
        return false
    }
}
