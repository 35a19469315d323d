/*
 * Shows five flight-order list pages in a ViewPager2 under a MagicIndicator tab strip and passes
 * search keywords and filter values down to them. initView reads the "type" argument, builds one
 * PlaneOrderFragment per tab, each keyed by a status code ("", "1", "5", "13", "12"), and hands
 * them to a FragmentStateAdapter. A page-change callback keeps the selected position in index and
 * writes that page's status code to kv under "plan_order_type". performSearch and filtrateOrder
 * copy values into all five pages but reload only the page at index. Both rely on initView having
 * run first, because the page fields stay null until then.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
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

class PlaneOrderListFragment : BaseFragment() {
    companion object {
        /**
         * The value is stored under the "type" key, which initView reads back into the type field.
         */
        fun newInstance(type: String): PlaneOrderListFragment {
            val fragment = PlaneOrderListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The inflated view is cached here, so later onCreateView calls return the same view instead
     * of inflating again.
     */
    private var rootView: View? = null
    /**
     * The tab order must match the order of mFragments and the position cases in onPageSelected,
     * performSearch and filtrateOrder. Position 0 is all orders and position 4 is the change
     * orders.
     */
    private var tabs = arrayOf("全部", "待支付", "未使用", "退票单", "改签单")
    /**
     * Holds the selected page position. Only onPageSelected updates it, and performSearch and
     * filtrateOrder read it to choose which page to reload.
     */
    var index = 0

    @JvmField
    var mFragments: MutableList<Fragment> = ArrayList()

    /**
     * Direct references to the five pages, so search and filter can reach them without going
     * through the adapter. Each is null until initView assigns it.
     */
    private var mPlaneOrderFragmentForAll: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForGoPay: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForUsed: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForBack: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForChange: PlaneOrderFragment? = null
    
    // 筛选参数
    var type: String = "1"
    /**
     * These filter values are passed to each page when it is created and again in filtrateOrder. A
     * caller sets them first and then calls filtrateOrder.
     */
    var filtrateType: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var belongStatus: String = "0"
    var ticketUseStatus: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated only the first time. If the fragment's view is rebuilt, the
        // existing rootView is returned as it is.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_out_layout, container, false)
        }
        return rootView
    }

    override fun initView() {
        // If arguments is null, type keeps its default of "1". If arguments exist but have no
        // "type" key, type becomes "".
        arguments?.let { type = it.getString("type") ?: "" }
        // Resets the stored status code to "", the code for the first tab, because the pager opens
        // on position 0.
        kv.encode("plan_order_type", "")

        // 初始化所有订单列表Fragment
        mPlaneOrderFragmentForAll = PlaneOrderFragment.newInstance("", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        // The pages differ only in their first argument, the status code. The all-orders page
        // above uses "", and this page and the three after it use "1", "5", "13" and "12".
        mPlaneOrderFragmentForGoPay = PlaneOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForUsed = PlaneOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForBack = PlaneOrderFragment.newInstance("13", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForChange = PlaneOrderFragment.newInstance("12", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)

        // 按顺序添加到Fragment列表
        mFragments.clear()
        // The order of these adds sets the position of each fragment in the adapter, so it must
        // stay in step with tabs.
        mFragments.add(mPlaneOrderFragmentForAll ?: PlaneOrderFragment.newInstance("", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus))
        mFragments.add(mPlaneOrderFragmentForGoPay ?: PlaneOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus))
        mFragments.add(mPlaneOrderFragmentForUsed ?: PlaneOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus))
        mFragments.add(mPlaneOrderFragmentForBack ?: PlaneOrderFragment.newInstance("13", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus))
        mFragments.add(mPlaneOrderFragmentForChange ?: PlaneOrderFragment.newInstance("12", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus))
        
        // 初始化ViewPager
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mFragments.size

            // Returns the prebuilt instance instead of creating a new one, so the fragment shown
            // is the same object that the page fields point to.
            override fun createFragment(position: Int): Fragment = mFragments[position]
        })
        
        // 设置导航指示器
        setupMagicIndicator()
        
        // 关闭预取和视图缓存
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
            .let { (it as RecyclerView).layoutManager?.isItemPrefetchEnabled = false }

        // ViewPager2's first child is a RecyclerView. Turning off prefetch and setting the cache
        // size to 0 means neighbouring pages are not prepared ahead, and detached page views are
        // not kept in the view cache.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
            .let { (it as RecyclerView).setItemViewCacheSize(0) }
        
        // 添加页面切换监听
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // For example, moving to position 3 sets index to 3 and stores "13".
                override fun onPageSelected(position: Int) {
                    index = position
                    when (index) {
                        0 -> {
                            kv.encode("plan_order_type", "")
                        }
                        1 -> {
                            kv.encode("plan_order_type", "1")
                        }
                        2 -> {
                            kv.encode("plan_order_type", "5")
                        }
                        3 -> {
                            kv.encode("plan_order_type", "13")
                        }
                        4 -> {
                            kv.encode("plan_order_type", "12")
                        }
                        else -> {
                            // Any position other than 0 to 4 falls back to "", the code for all
                            // orders.
                            kv.encode("plan_order_type", "")
                        }
                    }
                    super.onPageSelected(position)
                }
            })
        
        // Turning off saving stops ViewPager2 from saving and restoring its own state, such as the
        // current page.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).isSaveEnabled = false
        
        setupSearch()
    }
    
    /**
     * 设置搜索功能
     */
    private fun setupSearch() {
        val searchTv = requireView().findViewById<EditText>(R.id.search_tv)
        searchTv?.hint = "查询出行人"

        // 监听回车键进行搜索
        searchTv?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                // An empty box gives an empty keyword, and that still starts a reload.
                val searchKey = v.text.toString()
                performSearch(searchKey)
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
    }

    /**
     * 执行搜索
     */
    private fun performSearch(searchKey: String) {
        // 设置所有Fragment的搜索关键词
        mPlaneOrderFragmentForAll?.searchKey = searchKey
        // Every page gets the keyword, but only the page at index is reloaded below.
        mPlaneOrderFragmentForGoPay?.searchKey = searchKey
        mPlaneOrderFragmentForUsed?.searchKey = searchKey
        mPlaneOrderFragmentForBack?.searchKey = searchKey
        mPlaneOrderFragmentForChange?.searchKey = searchKey

        // 重新加载当前页面数据
        when (index) {
            // page is reset to 1 before the reload, so any later paging starts again from the
            // first page.
            0 -> {
                mPlaneOrderFragmentForAll?.let {
                    it.page = 1
                    it.getOrderList(1)
                }
            }
            1 -> {
                mPlaneOrderFragmentForGoPay?.let {
                    it.page = 1
                    it.getOrderList(1)
                }
            }
            2 -> {
                mPlaneOrderFragmentForUsed?.let {
                    it.page = 1
                    it.getOrderList(1)
                }
            }
            3 -> {
                mPlaneOrderFragmentForBack?.let {
                    it.page = 1
                    it.getOrderList(1)
                }
            }
            4 -> {
                mPlaneOrderFragmentForChange?.let {
                    it.page = 1
                    it.getOrderList(1)
                }
            }
        }
    }

    private fun setupMagicIndicator() {
        // 设置导航指示器
        val commonNavigator = CommonNavigator(requireContext())
        // With adjust mode off, each title keeps its own width instead of sharing the strip's
        // width equally.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = tabs.size

            // Inside this method, index is the tab position parameter, not the fragment's index
            // field.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    text = tabs[index]
                    textSize = 14f
                    // 0xFF333333 is too large for an Int, so Kotlin reads the literal as a Long,
                    // and toInt() turns it back into the ARGB colour int.
                    normalColor = 0xFF333333.toInt()
                    selectedColor = ContextCompat.getColor(context, R.color.btc)
                    setPadding(16.dp().toInt(), 0, 16.dp().toInt(), 0)
                    setOnClickListener {
                        // Changing the current item fires onPageSelected, which updates index and
                        // the stored status code.
                        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).setCurrentItem(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed lineWidth, 28dp, instead of
                    // matching the width of the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 3.dp()
                    lineWidth = 28.dp()
                    roundRadius = 2.dp()
                    setColors(ContextCompat.getColor(context, R.color.btc))
                    startInterpolator = AccelerateDecelerateInterpolator()
                    endInterpolator = AccelerateDecelerateInterpolator()
                }
            }
        }

        // The navigator must be set before binding, so that the forwarded scroll events reach this
        // tab strip.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = commonNavigator

        // 绑定ViewPager2和MagicIndicator
        bindViewPager2WithMagicIndicator(
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator),
            requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)
        )
    }

    /**
     * 绑定ViewPager2和MagicIndicator
     */
    private fun bindViewPager2WithMagicIndicator(magicIndicator: MagicIndicator?, viewPager2: ViewPager2?) {
        // If either view is missing, no callback is registered, and the tabs will not follow
        // swipes.
        if (magicIndicator == null || viewPager2 == null) return

        // This callback runs alongside the one registered in initView, and both receive every page
        // change.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Forwards scroll position and offset so the indicator line slides along during a
                // swipe.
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
    
    /**
     * 筛选订单
     */
    fun filtrateOrder() {
        // Every page gets the new filter values and page 1, but none of them reloads until the
        // when block below.
        mPlaneOrderFragmentForAll?.let {
            it.page = 1
            it.filtrateType = filtrateType
            it.startTime = startTime
            it.endTime = endTime
            it.belongStatus = belongStatus
            it.ticketUseStatus = ticketUseStatus
        }
        mPlaneOrderFragmentForGoPay?.let {
            it.page = 1
            it.filtrateType = filtrateType
            it.startTime = startTime
            it.endTime = endTime
            it.belongStatus = belongStatus
            it.ticketUseStatus = ticketUseStatus
        }
        mPlaneOrderFragmentForUsed?.let {
            it.page = 1
            it.filtrateType = filtrateType
            it.startTime = startTime
            it.endTime = endTime
            it.belongStatus = belongStatus
            it.ticketUseStatus = ticketUseStatus
        }
        mPlaneOrderFragmentForBack?.let {
            it.page = 1
            it.filtrateType = filtrateType
            it.startTime = startTime
            it.endTime = endTime
            it.belongStatus = belongStatus
            it.ticketUseStatus = ticketUseStatus
        }
        mPlaneOrderFragmentForChange?.let {
            it.page = 1
            it.filtrateType = filtrateType
            it.startTime = startTime
            it.endTime = endTime
            it.belongStatus = belongStatus
            it.ticketUseStatus = ticketUseStatus
        }
        // Only the visible page is reloaded here. The other pages keep the new values without
        // loading them yet.
        when (index) {
            0 -> {
                mPlaneOrderFragmentForAll?.getOrderList(1)
            }

            1 -> {
                mPlaneOrderFragmentForGoPay?.getOrderList(1)
            }

            2 -> {
                mPlaneOrderFragmentForUsed?.getOrderList(1)
            }

            3 -> {
                mPlaneOrderFragmentForBack?.getOrderList(1)
            }

            4 -> {
                mPlaneOrderFragmentForChange?.getOrderList(1)
            }
        }
    }

    /**
     * Returns false, so the back press is reported as not handled by this fragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }
}
