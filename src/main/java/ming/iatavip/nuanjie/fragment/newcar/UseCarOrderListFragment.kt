/*
 * Shows car-use orders in five tabs, one child list fragment per status code "0" to "4", on a
 * ViewPager2 with a MagicIndicator tab strip above it. initView builds the children from the
 * "type" argument and the current filter fields, then wires up the pager, the tab strip and the
 * search box. Page-change callbacks keep the selected position in index and also store it through
 * kv under "UseCar_Order_Type". A search or a filter change pushes its values into every child,
 * but only the child at index is reset to page 1 and reloaded.
 */
package ming.iatavip.nuanjie.fragment.newcar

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class UseCarOrderListFragment: BaseFragment() {
    /**
     * Position of the selected page, set only by the pager callback in initView. performSearch and
     * filtrateOrder use it to choose which child reloads; a value outside 0..4 reloads nothing.
     */
    var index: Int = 0
    private var rootView: View? = null
    /**
     * Tab order must match the order of mFragments and the status codes "0".."4", because tab
     * position, page position and index all refer to the same slot.
     */
    private var tabs: Array<String> = arrayOf("全部", "预约中","预约成功","已完成","已取消")

    private var mUseCarOrderFragmentForAll: UseCarOrderInFragment? =
        null
    private var mUseCarOrderFragmentForGoPay: UseCarOrderInFragment? =
        null
    private var mUseCarOrderFragmentForNoTrip: UseCarOrderInFragment? =
        null
    private var mUseCarOrderFragmentForComplete: UseCarOrderInFragment? =
        null
    private var mUseCarOrderFragmentForCancel: UseCarOrderInFragment? =
        null

    /**
     * Backing list for the pager adapter. createFragment hands back these exact instances rather
     * than building new ones, so the fields and the pages refer to the same child objects.
     */
    internal val mFragments: MutableList<Fragment> = ArrayList()
    var type: String? = ""
    /**
     * These filter values go to the children when they are created and again in filtrateOrder. A
     * caller sets them on this fragment first and then calls filtrateOrder.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"

    companion object{
        /**
         * The type is stored under the "type" key, and initView reads it back from that key.
         */
        fun newInstance(type: String):UseCarOrderListFragment{
            val fragment=UseCarOrderListFragment()
            val bundle=Bundle()
            bundle.putString("type",type)
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * Returning false leaves back handling to whatever called this.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached in rootView. A later onCreateView returns the same view
        // instead of inflating a new one.
        if (rootView == null) {
            //设置内容
            rootView = inflater.inflate(R.layout.fragment_order_out_layout, container, false)
        }
        return rootView
    }

    override fun initView() {
        // A missing bundle or a null value leaves type as "".
        arguments?.let { type = it.getString("type") ?: "" }

        // Resets the stored tab to 0, matching the pager's starting page, before any page callback
        // has run.
        kv.encode("UseCar_Order_Type", 0)
        // Each child gets the same type and filters and differs only in its status code; here the
        // code is "0", the "all" tab.
        mUseCarOrderFragmentForAll =
            UseCarOrderInFragment.newInstance(type?:"", 0.toString(),
                filtrateType, startTime, endTime, belongStatus
            )
        mUseCarOrderFragmentForGoPay =
            UseCarOrderInFragment.newInstance(type?:"", "1",
                filtrateType, startTime, endTime, belongStatus
            )
        mUseCarOrderFragmentForNoTrip =
            UseCarOrderInFragment.newInstance(type?:"", "2",
                filtrateType, startTime, endTime, belongStatus
            )
        mUseCarOrderFragmentForComplete =
            UseCarOrderInFragment.newInstance(type?:"", "3",
                filtrateType, startTime, endTime, belongStatus
            )
        mUseCarOrderFragmentForCancel =
            UseCarOrderInFragment.newInstance(type?:"", "4",
                filtrateType, startTime, endTime, belongStatus
            )
        // Clearing first keeps the list at exactly five entries if initView runs again.
        mFragments.clear()
        // The add order below fixes page positions 0 to 4. The when branches in performSearch and
        // filtrateOrder depend on that order.
        var forAll = mUseCarOrderFragmentForAll
        if (forAll == null) {
            forAll =
                UseCarOrderInFragment.newInstance(type?:"", 0.toString(),
                    filtrateType, startTime, endTime, belongStatus
                )
        }
        mFragments.add(forAll)
        var forGoPay = mUseCarOrderFragmentForGoPay
        if (forGoPay == null) {
            forGoPay =
                UseCarOrderInFragment.newInstance(type?:"", "1",
                    filtrateType, startTime, endTime, belongStatus
                )
        }
        mFragments.add(forGoPay)
        var forNoTrip = mUseCarOrderFragmentForNoTrip
        if (forNoTrip == null) {
            forNoTrip =
                UseCarOrderInFragment.newInstance(type?:"", "2",
                    filtrateType, startTime, endTime, belongStatus
                )
        }
        mFragments.add(forNoTrip)
        var forComplete = mUseCarOrderFragmentForComplete
        if (forComplete == null) {
            forComplete =
                UseCarOrderInFragment.newInstance(type?:"", "3",
                    filtrateType, startTime, endTime, belongStatus
                )
        }
        mFragments.add(forComplete)
        var forCancel = mUseCarOrderFragmentForCancel
        if (forCancel == null) {
            forCancel =
                UseCarOrderInFragment.newInstance(type?:"", "4",
                    filtrateType, startTime, endTime, belongStatus
                )
        }
        mFragments.add(forCancel)

        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to this fragment's lifecycle.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)
            .setAdapter(object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = mFragments.size

                override fun createFragment(position: Int): Fragment = mFragments[position]
            })
        setupMagicIndicator()
        // The cast depends on ViewPager2 holding its internal RecyclerView as child 0.
        val childAt: View = requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
        val layoutManager = (childAt as RecyclerView).getLayoutManager()

        if (layoutManager != null) {
            // With prefetch off, neighbouring pages are not created ahead of time while the user
            // swipes.
            layoutManager.isItemPrefetchEnabled = false
        }
        // A view cache size of 0 stops off-screen page views from being kept in the RecyclerView's
        // view cache.
        val childAt2: View = requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).getChildAt(0)
        (childAt2 as RecyclerView).setItemViewCacheSize(0)
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This is one of two page callbacks on the pager; the other, registered in
                // bindViewPager2WithMagicIndicator, moves the indicator. Both fire on each
                // selection.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    index = position
                    kv.encode("UseCar_Order_Type", index)
                }
            })

        // With saving disabled, the pager does not restore its own state, such as the current
        // item, after recreation.
        requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).setSaveEnabled(false)
        setupSearch()

    }

    private fun setupSearch() {
        requireView().findViewById<EditText?>(R.id.search_tv)?.hint = "查询城市/约车人/乘车人/部门"
        // The listener returns false, so the editor action is never marked as consumed.
        requireView().findViewById<EditText?>(R.id.search_tv)?.setOnEditorActionListener { v, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs only for the IME search action; other actions, such as Done, are ignored.
                performSearch(v.text.toString())
            }
            false
        }
    }

    private fun performSearch(searchKey: String) {
        // 将搜索关键字传递给所有子Fragment
        mUseCarOrderFragmentForAll?.searchKey = searchKey
        mUseCarOrderFragmentForGoPay?.searchKey = searchKey
        mUseCarOrderFragmentForNoTrip?.searchKey = searchKey
        mUseCarOrderFragmentForComplete?.searchKey = searchKey
        mUseCarOrderFragmentForCancel?.searchKey = searchKey
        
        // 重置当前页并重新加载数据
        when (index) {
            0 -> {
                mUseCarOrderFragmentForAll?.apply {
                    page = 1
                    getUseCarOrderList(1)
                }
            }
            1 -> {
                mUseCarOrderFragmentForGoPay?.apply {
                    page = 1
                    getUseCarOrderList(1)
                }
            }
            2 -> {
                mUseCarOrderFragmentForNoTrip?.apply {
                    page = 1
                    getUseCarOrderList(1)
                }
            }
            3 -> {
                mUseCarOrderFragmentForComplete?.apply {
                    page = 1
                    getUseCarOrderList(1)
                }
            }
            4 -> {
                mUseCarOrderFragmentForCancel?.apply {
                    page = 1
                    getUseCarOrderList(1)
                }
            }
        }
    }

    private fun setupMagicIndicator() {
        val navigator = CommonNavigator(requireContext())
        // With adjust mode off, the titles are not stretched to fill the width. Their spacing
        // comes from the 16dp padding set on each title.
        navigator.isAdjustMode = false  // 禁用自动调整，使用自定义间距
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // An anonymous subclass with no overrides, so it behaves like the base title view.
                val titleView = object : ColorTransitionPagerTitleView(context) {}
                titleView.text = tabs[index]
                titleView.textSize = 14f
                
                // 0xFF333333 is a Long literal in Kotlin, so toInt() is needed to pass it as a
                // color int.
                titleView.setNormalColor(0xFF333333.toInt()) // 未选中：深灰色
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.btc))
                titleView.setPadding(dp(16).toInt(), 0, dp(16).toInt(), 0) // 添加左右间距
                
                titleView.setOnClickListener {
                    // This index is the getTitleView parameter, not the field. The field changes
                    // afterwards through the pager's onPageSelected callback.
                    requireView().findViewById<ViewPager2>(R.id.common_order_list_viewpager).setCurrentItem(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line uses the fixed 28dp lineWidth instead of following the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dp(3).toFloat()
                indicator.lineWidth = dp(28).toFloat()
                indicator.roundRadius = dp(2).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.btc))
                // 设置插值器，使过渡更平滑
                indicator.startInterpolator = AccelerateDecelerateInterpolator()
                indicator.endInterpolator = AccelerateDecelerateInterpolator()
                return indicator
            }
        }

        // Both views are looked up as nullable. If the magic_indicator view is absent, no
        // navigator is attached and the binding below registers nothing.
        requireView().findViewById<MagicIndicator?>(R.id.magic_indicator)?.navigator = navigator
        bindViewPager2WithMagicIndicator(
            requireView().findViewById<MagicIndicator?>(R.id.magic_indicator),
            requireView().findViewById<ViewPager2?>(R.id.common_order_list_viewpager)
        )
    }

    /**
     * Forwards the pager's scroll offsets and selections to the indicator, so the line slides with
     * a swipe. Scroll-state changes are not forwarded. The callback is only registered when both
     * views are non-null.
     */
    private fun bindViewPager2WithMagicIndicator(magicIndicator: MagicIndicator?, viewPager2: ViewPager2?) {
        viewPager2?.apply {
            magicIndicator?.let { indicator ->
                val listener = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {
                        indicator.onPageSelected(position)
                    }
                }
                registerOnPageChangeCallback(listener)
            }
        }
    }

    /**
     * Copies this fragment's filter fields into all five children and resets each to page 1, then
     * reloads only the child at index. For example, with index 3 only the "3" child, the "已完成"
     * tab, fetches page 1. The other children keep the new values but do not fetch here.
     */
    fun filtrateOrder() {
        mUseCarOrderFragmentForAll?.page = 1
        mUseCarOrderFragmentForAll?.filtrateType = filtrateType
        mUseCarOrderFragmentForAll?.startTime = startTime
        mUseCarOrderFragmentForAll?.endTime = endTime
        mUseCarOrderFragmentForAll?.belongStatus = belongStatus

        mUseCarOrderFragmentForGoPay?.page = 1
        mUseCarOrderFragmentForGoPay?.filtrateType = filtrateType
        mUseCarOrderFragmentForGoPay?.startTime = startTime
        mUseCarOrderFragmentForGoPay?.endTime = endTime
        mUseCarOrderFragmentForGoPay?.belongStatus = belongStatus

        mUseCarOrderFragmentForNoTrip?.page = 1
        mUseCarOrderFragmentForNoTrip?.filtrateType = filtrateType
        mUseCarOrderFragmentForNoTrip?.startTime = startTime
        mUseCarOrderFragmentForNoTrip?.endTime = endTime
        mUseCarOrderFragmentForNoTrip?.belongStatus = belongStatus

        mUseCarOrderFragmentForComplete?.page = 1
        mUseCarOrderFragmentForComplete?.filtrateType = filtrateType
        mUseCarOrderFragmentForComplete?.startTime = startTime
        mUseCarOrderFragmentForComplete?.endTime = endTime
        mUseCarOrderFragmentForComplete?.belongStatus = belongStatus

        mUseCarOrderFragmentForCancel?.page = 1
        mUseCarOrderFragmentForCancel?.filtrateType = filtrateType
        mUseCarOrderFragmentForCancel?.startTime = startTime
        mUseCarOrderFragmentForCancel?.endTime = endTime
        mUseCarOrderFragmentForCancel?.belongStatus = belongStatus
        when (index) {
            0 -> {
                mUseCarOrderFragmentForAll?.getUseCarOrderList(1)
            }
            1 -> {
                mUseCarOrderFragmentForGoPay?.getUseCarOrderList(1)
            }
            2 -> {
                mUseCarOrderFragmentForNoTrip?.getUseCarOrderList(1)
            }
            3 -> {
                mUseCarOrderFragmentForComplete?.getUseCarOrderList(1)
            }
            4 -> {
                mUseCarOrderFragmentForCancel?.getUseCarOrderList(1)
            }
        }
    }


}
