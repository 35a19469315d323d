/*
 * Hosts the hotel order list screen: a ViewPager2 with six HotelMyOrderFragment pages, a
 * MagicIndicator tab strip above it, and a search box. initView builds the six children with
 * status codes "0" to "5" in tab order. It then wires the pager adapter, the indicator, a page
 * listener and the search action. The selected position is kept in index and written to kv under
 * "Hotel_Order_Type". Search text and filter fields go to every child, but only the child at index
 * reloads, starting from page 1. initView uses requireView, so it must run after onCreateView has
 * returned the view.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.utils.dp
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The selected tab and the filter values live here, and the children receive copies of them,
 * either at creation or when searching and filtering.
 */
class HotelMyOrderListFragment : BaseFragment() {

    /**
     * These six references are set in initView and read by performSearch and filtrateOrder; until
     * initView runs they are null, and those methods change no child.
     */
    private var mHotelMyOrderFragmentForAll: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForIn: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForStayIn: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForRefund: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForComplete: HotelMyOrderFragment? = null
    private var mHotelMyOrderFragmentForGoPay: HotelMyOrderFragment? = null

    /**
     * Selected pager position, 0 to 5, written only by the page change callback; it decides which
     * single child performSearch and filtrateOrder reload.
     */
    var index = 0

    /**
     * Titles in pager order; the size of 6 must match getItemCount and the six entries added to
     * mFragments, or titles and pages fall out of step.
     */
    private val tabs = arrayOf("全部", "待支付", "待入住", "已入住", "已完成", "退款单")

    /**
     * Pages in tab order; createFragment hands back these same instances by position.
     */
    val mFragments = mutableListOf<Fragment>()

    /**
     * Set by newInstance before initView and passed to every child as its second argument.
     */
    var type: String = "0"
    /**
     * These filter values are passed to the children when they are created and copied into them
     * again by filtrateOrder, so callers must assign them before calling filtrateOrder.
     */
    var filtrateType: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var belongStatus: String = "0"

    companion object {
        fun newInstance(type: String): HotelMyOrderListFragment {
            return HotelMyOrderListFragment().apply {
                this.type = type
            }
        }
    }

    private var rootView: View? = null

    override fun initView() {
        // Stores 0 each time initView runs, matching the pager's first page; onPageSelected
        // overwrites it on later page changes.
        kv.encode("Hotel_Order_Type", 0)

        // 初始化子 Fragment
        mHotelMyOrderFragmentForAll = HotelMyOrderFragment.newInstance(
            "0", type, filtrateType, startTime, endTime, belongStatus
        )
        mHotelMyOrderFragmentForGoPay = HotelMyOrderFragment.newInstance(
            "1", type, filtrateType, startTime, endTime, belongStatus
        )
        mHotelMyOrderFragmentForStayIn = HotelMyOrderFragment.newInstance(
            "2", type, filtrateType, startTime, endTime, belongStatus
        )
        mHotelMyOrderFragmentForIn = HotelMyOrderFragment.newInstance(
            "3", type, filtrateType, startTime, endTime, belongStatus
        )
        mHotelMyOrderFragmentForRefund = HotelMyOrderFragment.newInstance(
            "4", type, filtrateType, startTime, endTime, belongStatus
        )
        mHotelMyOrderFragmentForComplete = HotelMyOrderFragment.newInstance(
            "5", type, filtrateType, startTime, endTime, belongStatus
        )

        // Clearing first keeps the list at exactly six entries if initView runs again, so
        // positions 0 to 5 keep pointing at the newly built children.
        mFragments.clear()
        mFragments.add(mHotelMyOrderFragmentForAll ?: HotelMyOrderFragment.newInstance("0", type, filtrateType, startTime, endTime, belongStatus))
        mFragments.add(mHotelMyOrderFragmentForGoPay ?: HotelMyOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus))
        mFragments.add(mHotelMyOrderFragmentForStayIn ?: HotelMyOrderFragment.newInstance("2", type, filtrateType, startTime, endTime, belongStatus))
        mFragments.add(mHotelMyOrderFragmentForIn ?: HotelMyOrderFragment.newInstance("3", type, filtrateType, startTime, endTime, belongStatus))
        mFragments.add(mHotelMyOrderFragmentForRefund ?: HotelMyOrderFragment.newInstance("4", type, filtrateType, startTime, endTime, belongStatus))
        mFragments.add(mHotelMyOrderFragmentForComplete ?: HotelMyOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus))

        // 页面适配器
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).adapter = object : FragmentStateAdapter(this@HotelMyOrderListFragment) {
            // Fixed at 6, matching tabs.size and the six entries in mFragments.
            override fun getItemCount(): Int = 6
            // Returns the pre-built instance, so the page shown is the same object that
            // performSearch and filtrateOrder update.
            override fun createFragment(position: Int): Fragment = mFragments[position]
        }

        // The indicator callback is registered here, before the one below, so ViewPager2 reports
        // each page event to the indicator before index is updated.
        setupMagicIndicator()

        // 关闭内部 RecyclerView 的预取与缓存
        val pageChild = requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
        (pageChild as RecyclerView).layoutManager?.isItemPrefetchEnabled = false

        // ViewPager2 keeps its RecyclerView as child 0. With prefetch off and a view cache size of
        // 0, neighbouring pages are not prepared ahead of a swipe, and pages scrolled away are not
        // kept bound in the cache.
        val pageChildForCache = requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
        (pageChildForCache as RecyclerView).setItemViewCacheSize(0)

        // 页面切换时记录当前标签
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Swipes and title taps both end here. For example, tapping the third title sets
                // currentItem to 2, so index becomes 2 and 2 is written to kv.
                index = position
                kv.encode("Hotel_Order_Type", index)
                super.onPageSelected(position)
            }
        })
        // The pager neither saves nor restores its own state, so after recreation it does not
        // return to the previous page or restore the adapter's fragments, and initView resets kv
        // to 0.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).setSaveEnabled(false)

        // 设置搜索功能
        setupSearch()
    }

    /**
     * Sets the hint text and listens for the keyboard's search action.
     */
    private fun setupSearch() {
        requireView().findViewById<EditText>(R.id.search_tv)?.apply {
            hint = "查询酒店/城市/入住人"
        }
        requireView().findViewById<EditText>(R.id.search_tv)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = v.text.toString()
                performSearch(searchKey)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs; any action other than search is ignored.
            false
        }
    }

    /**
     * The key reaches all six children, but only the selected one reloads now; the others just
     * hold the key.
     */
    private fun performSearch(searchKey: String) {
        // 将搜索关键词传递给所有子页面
        mHotelMyOrderFragmentForAll?.searchKey = searchKey
        mHotelMyOrderFragmentForGoPay?.searchKey = searchKey
        mHotelMyOrderFragmentForStayIn?.searchKey = searchKey
        mHotelMyOrderFragmentForIn?.searchKey = searchKey
        mHotelMyOrderFragmentForRefund?.searchKey = searchKey
        mHotelMyOrderFragmentForComplete?.searchKey = searchKey

        // 根据当前选中的标签刷新对应页面
        when (index) {
            // Each branch sets the child's page to 1 and requests page 1, so the list restarts
            // under the new key. For example, searching "abc" on tab 2 stores "abc" in all six
            // children but reloads only mHotelMyOrderFragmentForStayIn. An index outside 0 to 5
            // reloads none.
            0 -> {
                mHotelMyOrderFragmentForAll?.page = 1
                mHotelMyOrderFragmentForAll?.getHotelOrderList(1)
            }
            1 -> {
                mHotelMyOrderFragmentForGoPay?.page = 1
                mHotelMyOrderFragmentForGoPay?.getHotelOrderList(1)
            }
            2 -> {
                mHotelMyOrderFragmentForStayIn?.page = 1
                mHotelMyOrderFragmentForStayIn?.getHotelOrderList(1)
            }
            3 -> {
                mHotelMyOrderFragmentForIn?.page = 1
                mHotelMyOrderFragmentForIn?.getHotelOrderList(1)
            }
            4 -> {
                mHotelMyOrderFragmentForRefund?.page = 1
                mHotelMyOrderFragmentForRefund?.getHotelOrderList(1)
            }
            5 -> {
                mHotelMyOrderFragmentForComplete?.page = 1
                mHotelMyOrderFragmentForComplete?.getHotelOrderList(1)
            }
        }
    }

    private fun setupMagicIndicator() {
        val navigator = CommonNavigator(requireContext()).apply {
            // With adjust mode off, titles keep their padded width and the strip scrolls, instead
            // of splitting the screen width evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                // The index parameter is the title's position and hides the field index inside
                // this method.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        text = tabs[index]
                        textSize = 14f
                        // Unselected titles use this opaque dark grey; selected titles and the
                        // underline both use R.color.btc.
                        normalColor = 0xFF333333.toInt()
                        selectedColor = ContextCompat.getColor(context, R.color.btc)
                        // dp is converted to Int here because setPadding takes pixels as Int,
                        // giving 16 dp of space on each side of a title.
                        setPadding(dp(16).toInt(), 0, dp(16).toInt(), 0)
                        setOnClickListener {
                            // Setting currentItem fires onPageSelected, so a tap updates index and
                            // kv through the same path as a swipe.
                            requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at lineWidth, 28 dp, under each title,
                        // whatever the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = dp(3)
                        lineWidth = dp(28)
                        roundRadius = dp(2)
                        setColors(ContextCompat.getColor(context, R.color.btc))
                        startInterpolator = AccelerateDecelerateInterpolator()
                        endInterpolator = AccelerateDecelerateInterpolator()
                    }
                }
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)?.apply {
            this.navigator = navigator
        }
        // MagicIndicator gets its navigator first and is then fed the pager's events.
        bindViewPager2WithMagicIndicator(requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)
        )
    }

    /**
     * MagicIndicator takes ViewPager-style events, so the three ViewPager2 callbacks are forwarded
     * one to one. If either view is null, nothing is registered and the strip does not follow
     * swipes.
     */
    private fun bindViewPager2WithMagicIndicator(magicIndicator: MagicIndicator?, viewPager2: ViewPager2?) {
        if (magicIndicator != null && viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    magicIndicator.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    magicIndicator.onPageScrollStateChanged(state)
                }
            })
        }
    }

    // 筛选订单
    fun filtrateOrder() {
        // 将筛选条件传递给所有子页面
        mHotelMyOrderFragmentForAll?.apply {
            // Each child gets page 1 and the four filter fields; searchKey is left as it was, so a
            // search and a filter can apply together.
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }
        mHotelMyOrderFragmentForGoPay?.apply {
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }
        mHotelMyOrderFragmentForStayIn?.apply {
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }
        mHotelMyOrderFragmentForIn?.apply {
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }
        mHotelMyOrderFragmentForRefund?.apply {
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }
        mHotelMyOrderFragmentForComplete?.apply {
            page = 1
            this.filtrateType = this@HotelMyOrderListFragment.filtrateType
            this.startTime = this@HotelMyOrderListFragment.startTime
            this.endTime = this@HotelMyOrderListFragment.endTime
            this.belongStatus = this@HotelMyOrderListFragment.belongStatus
        }

        // 根据当前选中的标签刷新对应页面
        when (index) {
            // Only the selected tab reloads now; the other children keep the new filters and page
            // 1 until their next load.
            0 -> mHotelMyOrderFragmentForAll?.getHotelOrderList(1)
            1 -> mHotelMyOrderFragmentForGoPay?.getHotelOrderList(1)
            2 -> mHotelMyOrderFragmentForStayIn?.getHotelOrderList(1)
            3 -> mHotelMyOrderFragmentForIn?.getHotelOrderList(1)
            4 -> mHotelMyOrderFragmentForRefund?.getHotelOrderList(1)
            5 -> mHotelMyOrderFragmentForComplete?.getHotelOrderList(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once; later calls return the same view, so the listeners
        // attached by the first initView stay on it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_out_layout, container, false)
        }
        return rootView
    }

    /**
     * Returns false for every back press.
     */
    override fun onBackPressed(): Boolean = false
}
