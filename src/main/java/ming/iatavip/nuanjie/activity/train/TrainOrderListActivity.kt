/*
 * Shows the train order list as a five-tab pager, with a search box, a filter screen and, when the
 * configured order mode allows it, a switch between "all" and "my" orders. initView builds an
 * OrderListFragmentAdapter into the ViewPager, and setupMagicIndicator binds the tab strip to it.
 * Each all/my switch replaces that adapter and rebinds the strip. Search text and filter values
 * live in this activity: search goes to the adapter, and filter results come back through
 * onActivityResult and go out on EventBus as FiltrateInfo. The more_filtrate label is then
 * refreshed by string events that name a tab index.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.jaeger.library.StatusBarUtil
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.OrderFiltrateActivity
import ming.iatavip.nuanjie.adapter.OrderListFragmentAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.common.FiltrateInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.train.OrderListFragment
import ming.iatavip.nuanjie.utils.dp
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class TrainOrderListActivity : BaseActivity() {
    /**
     * Tab labels for the indicator; their count is what getCount reports, so the strip shows five
     * titles regardless of how many pages the adapter holds.
     */
    private val tabs = arrayOf("全部", "待支付", "待出行", "退票单", "改签单")
    private var mOrderListFragmentAdapter: OrderListFragmentAdapter? = null
    /**
     * Filter state sent to OrderFiltrateActivity and replaced by its result; empty times with
     * belongStatus "0" are treated as no filter when the label and icon are restyled.
     */
    private var filtrateType: String? = "1"
    private var startTime: String? = ""
    private var endTime: String? = ""
    private var belongStatus: String? = "0"
    /**
     * Last submitted search, kept so onPageSelected can apply it again to the page the user moves
     * to; empty means no search.
     */
    private var searchContent: String = ""
    /**
     * Hides the shared toolbar and pads title_layout by the top system-bar inset so the custom
     * title sits below the status bar; the insets are returned unconsumed so other views still
     * receive them.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val ine = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<ConstraintLayout>(R.id.title_layout).setPadding(0, ine.top, 0, 0)
            insets
        }
    }

    override fun initView() {
        // Any ORDER_SHOW value other than "0" shows the two-option all/my header; "0" shows the
        // single plain title and leaves the switch hidden.
        if (Global.Common.ORDER_SHOW != "0") {
            findViewById<TextView>(R.id.ticket_order_list_title_one).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ticket_order_list_title_two).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.ticket_order_list_title_one).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ticket_order_list_title_two).visibility = View.GONE
        }
        // Shared field on OrderListFragment, set to "2" together with adapter argument 0 here and
        // in the "my" handler, and to "1" with argument 1 in the "all" handler, always before the
        // new adapter is attached.
        OrderListFragment.orderReserveType = "2"
        // ViewPager keeps this many pages on each side of the current one, so with five tabs every
        // page that has been created stays alive.
        findViewById<ViewPager>(R.id.order_list_viewpager).offscreenPageLimit = 4
        findViewById<ViewPager>(R.id.order_list_viewpager).adapter =
            OrderListFragmentAdapter(supportFragmentManager, 0).also { mOrderListFragmentAdapter = it }
        setupMagicIndicator()
        findViewById<EditText>(R.id.search_et).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trims spaces and control characters; an empty result still reaches searchAll,
                // which leaves searchContent empty so page changes stop searching.
                searchContent = v.text.toString().trim { it <= ' ' }
                mOrderListFragmentAdapter?.searchAll(searchContent)
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
        findViewById<ViewPager>(R.id.order_list_viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    if (searchContent.isNotEmpty()) {
                        // Only a fragment that is added, not detached and has a view is searched;
                        // a page not yet built is skipped.
                        mOrderListFragmentAdapter?.getFragment(position)
                            ?.takeIf { it.isAdded && !it.isDetached && it.view != null }
                            ?.search(searchContent)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        // Shared by the icon and the text label; request code 100 is the one onActivityResult
        // checks.
        val filtrateClick = View.OnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            startActivityForResult(intent, 100)
        }
        findViewById<ImageView>(R.id.order_filtrate).setOnClickListener(filtrateClick)
        findViewById<TextView>(R.id.more_filtrate).setOnClickListener(filtrateClick)
        findViewById<ImageView>(R.id.order_list_left_arrow).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.order_list_all).setOnClickListener {
            findViewById<TextView>(R.id.order_list_all).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            findViewById<TextView>(R.id.order_list_all).setTextColor(ContextCompat.getColor(this, R.color.btcp))
            findViewById<TextView>(R.id.order_list_my).background = null
            findViewById<TextView>(R.id.order_list_my)
                .setTextColor(ContextCompat.getColor(this, R.color.color_1f1f1f))

            // Switching to "all" swaps in a new adapter, rebinds the indicator to the pager and
            // returns to the first tab; the filter and search fields are kept as they are.
            OrderListFragment.orderReserveType = "1"
            mOrderListFragmentAdapter = null
            findViewById<ViewPager>(R.id.order_list_viewpager).adapter =
                OrderListFragmentAdapter(supportFragmentManager, 1).also { mOrderListFragmentAdapter = it }
            ViewPagerHelper.bind(
                findViewById<MagicIndicator>(R.id.magic_indicator),
                findViewById<ViewPager>(R.id.order_list_viewpager)
            )
            findViewById<ViewPager>(R.id.order_list_viewpager).setCurrentItem(0)
        }
        findViewById<TextView>(R.id.order_list_my).setOnClickListener {
            findViewById<TextView>(R.id.order_list_my).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            findViewById<TextView>(R.id.order_list_all).background = null
            findViewById<TextView>(R.id.order_list_my).setTextColor(ContextCompat.getColor(this, R.color.btcp))
            findViewById<TextView>(R.id.order_list_all)
                .setTextColor(ContextCompat.getColor(this, R.color.color_1f1f1f))

            // Mirror of the "all" handler, restoring the type "2" / argument 0 pairing used at
            // startup.
            OrderListFragment.orderReserveType = "2"
            mOrderListFragmentAdapter = null
            findViewById<ViewPager>(R.id.order_list_viewpager).adapter =
                OrderListFragmentAdapter(supportFragmentManager, 0).also { mOrderListFragmentAdapter = it }
            ViewPagerHelper.bind(
                findViewById<MagicIndicator>(R.id.magic_indicator),
                findViewById<ViewPager>(R.id.order_list_viewpager)
            )
            findViewById<ViewPager>(R.id.order_list_viewpager).setCurrentItem(0)
        }
    }

    private fun setupMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // With adjust mode off, titles keep their own width (16dp side padding) and the strip
        // scrolls instead of splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = tabs[index]
                simplePagerTitleView.textSize = 14f
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(mContext!!, R.color.color_333333)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(mContext!!, R.color.btc)
                simplePagerTitleView.setPadding(16.dp().toInt(), 0, 16.dp().toInt(), 0)
                // Tapping a title moves the pager; ViewPagerHelper.bind carries pager moves back
                // to the strip.
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.order_list_viewpager).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 28dp width under each title rather than
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = 3.dp().toFloat()
                indicator.lineWidth = 28.dp().toFloat()
                indicator.roundRadius = 2.dp().toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.btc))
                indicator.startInterpolator = AccelerateDecelerateInterpolator()
                indicator.endInterpolator = AccelerateDecelerateInterpolator()
                return indicator
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.magic_indicator),
            findViewById<ViewPager>(R.id.order_list_viewpager)
        )
    }

    override fun getContentResId(): Int {
        return R.layout.activity_train_order_list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and other request codes, so the stored filter only changes on
        // a confirmed pick.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            // getStringExtra returns null for a missing extra, and TextUtils.isEmpty treats that
            // null the same as an empty string.
            filtrateType = data.getStringExtra("filtrateType")
            startTime = data.getStringExtra("startTime")
            endTime = data.getStringExtra("endTime")
            belongStatus = data.getStringExtra("belongStatus")
            // Broadcasts the new filter to every EventBus subscriber.
            EventBus.getDefault().post(FiltrateInfo(filtrateType, startTime, endTime, belongStatus))
            // No time range and belongStatus "0" means no filter: restore the default label, grey
            // text and the untinted icon.
            if ((TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime) && belongStatus == "0")) {
                findViewById<TextView>(R.id.more_filtrate)?.text = "更多筛选"
                findViewById<TextView>(R.id.more_filtrate)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_333333
                    )
                )
                findViewById<ImageView>(R.id.order_filtrate)?.setImageResource(R.drawable.hotel_order_filtrate)
                findViewById<ImageView>(R.id.order_filtrate)?.imageTintList = null
            } else {
                // An active filter only recolours the label and icon here; the label text itself
                // is set by getString.
                findViewById<TextView>(R.id.more_filtrate)?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.btc
                    )
                )
                findViewById<ImageView>(R.id.order_filtrate)?.setImageResource(R.mipmap.hotel_order_filtrate_select)
                findViewById<ImageView>(R.id.order_filtrate)?.setImageTintList(
                    ContextCompat.getColorStateList(
                        this,
                        R.color.btc
                    )
                )
            }
        }
    }

    // Event text has the form "<tab index>===<label>"
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(orderType: String) {
        // Splits the event on "===" and compares the leading number with the current page. For
        // "1===待支付" on page 1 it continues; on any other page nothing changes.
        if (Regex("===").split(input = orderType, limit = 0).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].toInt() == findViewById<ViewPager>(R.id.order_list_viewpager).currentItem) {
            // && binds tighter than ||, so the label changes when both times are set or
            // belongStatus is not "0". Example: "1===待支付" with belongStatus "2" sets the text to
            // "待支付单". With only startTime set and belongStatus "0" it falls back to "更多筛选".
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) || belongStatus != "0") {
                findViewById<TextView>(R.id.more_filtrate)?.text =
                    Regex("===").split(input = orderType, limit = 0).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1] + "单"
            } else {
                findViewById<TextView>(R.id.more_filtrate)?.text = "更多筛选"
            }
        }
    }
}
