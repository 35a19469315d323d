/*
 * Shows the user's applications in a ViewPager2 with one ExamineNewListFragment page per tab, each
 * built from flag and the tab's status value. A MagicIndicator title bar follows the pager and
 * also drives it. Subclasses override flag, pageTitle and tabs to show a different list on the
 * same screen. The search box sends its text to the current page, and the create button opens
 * CreateExamineActivity.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.databinding.ActivityMyExamineListBinding
import ming.iatavip.nuanjie.fragment.examine.ExamineNewListFragment
import ming.iatavip.nuanjie.utils.dp

/**
 * 我的申请: applications of the user (list flag "0"), one tab per approval status.
 */
open class MyExamineListActivity : BaseActivity() {
    /**
     * Binds the first child of mPublicLayout, so it is valid only after BaseActivity inflates
     * getContentResId; lazy defers binding until initView.
     */
    protected val vb by lazy { ActivityMyExamineListBinding.bind(mPublicLayout.getChildAt(0)) }
    /**
     * Passed to every page's fragment along with that page's status.
     */
    protected open val flag = "0"
    protected open val pageTitle = "我的申请"
    // 0待送审 1、2审批中 3审批通过 4驳回
    protected open val tabs = listOf("全部" to "", "待送审" to "0", "审批中" to "1", "已同意" to "3", "已驳回" to "4")
    private val fragments by lazy { tabs.map { ExamineNewListFragment.newInstance(flag, it.second) } }

    override fun getContentResId() = R.layout.activity_my_examine_list

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        vb.titleTv.text = pageTitle
        vb.backIv.setOnClickListener { finish() }
        vb.createTv.setOnClickListener { startActivity(Intent(mContext, CreateExamineActivity::class.java)) }
        // Pages are created on demand from flag and the tab status. FragmentStateAdapter's default
        // item id is the position, so pages are tagged "f" plus position, which the search lookup
        // below relies on.
        vb.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment = ExamineNewListFragment.newInstance(flag, tabs[position].second)
        }
        vb.magicIndicator.navigator = CommonNavigator(this).apply {
            // Adjust mode spreads the titles evenly across the indicator's width instead of
            // scrolling them.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = tabs.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = tabs[index].first
                        textSize = 14f
                        normalColor = ContextCompat.getColor(context, R.color.color_333333)
                        selectedColor = ContextCompat.getColor(context, R.color.btc)
                        // A title tap only moves the pager; the page callback below then moves the
                        // indicator.
                        setOnClickListener { vb.commonOrderListViewpager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws a fixed 28dp line under the selected title whatever the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 3.dp()
                    lineWidth = 28.dp()
                    roundRadius = 2.dp()
                    setColors(ContextCompat.getColor(context, R.color.btc))
                }
            }
        }
        // Forwarding pager events is what keeps the indicator in step when the user swipes between
        // pages.
        vb.commonOrderListViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                vb.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            override fun onPageSelected(position: Int) = vb.magicIndicator.onPageSelected(position)
            override fun onPageScrollStateChanged(state: Int) = vb.magicIndicator.onPageScrollStateChanged(state)
        })
        // Only the IME search action triggers a search. If the current page's fragment has not
        // been created, or is not an ExamineNewListFragment, nothing happens.
        vb.searchTv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                (supportFragmentManager.findFragmentByTag("f${vb.commonOrderListViewpager.currentItem}") as? ExamineNewListFragment)
                    ?.performSearch(vb.searchTv.text.toString().trim())
            }
            // Returning false leaves the event unconsumed, so the default editor action handling
            // still runs.
            false
        }
    }
}
