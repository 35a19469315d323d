package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.OrderFiltrateActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.hotel.HotelMyOrderListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class HotelMyOrderListActivity : BaseActivity() {

    /**
     * Each tab click replaces these fields with newly created instances, so each field refers to
     * the latest fragment built for its tab.
     */
    private var mHotelOrderMyFragment: HotelMyOrderListFragment? = null
    private var mHotelOrderAllFragment: HotelMyOrderListFragment? = null

    /**
     * The tab in use: 0 for the my_tv tab and 1 for the all_tv tab. getString embeds this number
     * in the event text it looks for.
     */
    private var onclickIndex = 0;

    /**
     * Empty startTime and endTime together with belongStatus "0" count as no filter. Both
     * getString and onActivityResult test for this state when choosing the filter label and style.
     */
    private var filtrateType = "1"
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"

    override fun initToolBar() {
        mCommonToolbar.visibility=View.GONE
        setToolBar()

        //沉浸式抬头
        StatusBarUtil.setLightMode(mContext)
        // Pads title_layout by the top system bar inset so the title sits below the status bar.
        // The insets are returned unconsumed so other views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            //按系统栏高度给标题栏加顶部内边距
            findViewById<ConstraintLayout>(R.id.title_layout).setPadding(0, systemBars.top, 0, 0)
            // 原样返回 Insets
            return@setOnApplyWindowInsetsListener insets
        }
    }

    override fun getContentResId(): Int = R.layout.activity_common_order_list_layout

    override fun initView() {
        // When ORDER_SHOW is "1", the my/all tab switcher replaces the plain title. Only in that
        // case are results also pushed to the all-orders fragment later.
        if (Global.Common.ORDER_SHOW == "1") {
            findViewById<TextView>(R.id.title_tv).visibility=View.GONE
            findViewById<LinearLayout>(R.id.all_layout).visibility=View.VISIBLE
        } else {
            findViewById<TextView>(R.id.title_tv).visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.all_layout).visibility=View.GONE
        }

        // Argument "0" is paired with the my_tv tab (onclickIndex 0) and "1" with the all_tv tab
        // (onclickIndex 1).
        mHotelOrderMyFragment = HotelMyOrderListFragment.newInstance("0")
        mHotelOrderAllFragment = HotelMyOrderListFragment.newInstance("1")

        findViewById<ImageView>(R.id.order_list_left_arrow).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }

        // One listener serves both the filter icon and the "more filter" text. It sends the
        // current criteria plus a fixed check-in-time label. Request code 100 is the one
        // onActivityResult checks for.
        val onclickFiltrate = View.OnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("hotel_filtrate_type", "按入住时间筛选");
            startActivityForResult(intent, 100)
        }

        findViewById<ImageView>(R.id.order_filtrate).setOnClickListener(onclickFiltrate)
        findViewById<TextView>(R.id.more_filtrate).setOnClickListener(onclickFiltrate)
        findViewById<ConstraintLayout>(R.id.title_layout).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        // Highlights all_tv and clears my_tv. It then builds a fresh "1" fragment, copies the
        // current criteria into it and calls filtrateOrder. Only after that does it swap the
        // fragment into content_layout.
        findViewById<TextView>(R.id.all_tv).setOnClickListener {
            onclickIndex = 1;
            findViewById<TextView>(R.id.all_tv).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            findViewById<TextView>(R.id.all_tv).setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
            findViewById<TextView>(R.id.my_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            findViewById<TextView>(R.id.my_tv).background = null

            mHotelOrderAllFragment = HotelMyOrderListFragment.newInstance("1")
            mHotelOrderAllFragment?.filtrateType = filtrateType
            mHotelOrderAllFragment?.startTime = startTime
            mHotelOrderAllFragment?.endTime = endTime
            mHotelOrderAllFragment?.belongStatus = belongStatus
            mHotelOrderAllFragment?.filtrateOrder()

            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.content_layout, mHotelOrderAllFragment
                    ?: HotelMyOrderListFragment.newInstance("1")).commit()
        }

        // Mirror of the all_tv handler for the "0" fragment. Switching tabs keeps the active
        // filter because the criteria fields are copied again.
        findViewById<TextView>(R.id.my_tv).setOnClickListener {
            onclickIndex = 0;
            findViewById<TextView>(R.id.all_tv).background = null
            findViewById<TextView>(R.id.all_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            findViewById<TextView>(R.id.my_tv).setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
            findViewById<TextView>(R.id.my_tv).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)

            mHotelOrderMyFragment = HotelMyOrderListFragment.newInstance("0")
            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()

            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.content_layout, mHotelOrderMyFragment
                    ?: HotelMyOrderListFragment.newInstance("0")).commit()
        }

        // The "0" fragment is shown first, which matches the onclickIndex default of 0.
        // commitAllowingStateLoss avoids an exception if state has already been saved.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.content_layout, mHotelOrderMyFragment
                ?: HotelMyOrderListFragment.newInstance("0")).commitAllowingStateLoss()
    }

    /**
     * When no filter is active, any event resets the label to "more filter". Otherwise the label
     * changes only if the text contains "酒店-<tab>-<n>", where n is the value kv.decodeInt returns
     * for Hotel_Order_Type. The label then becomes the fourth dash-separated part plus 单. For
     * example, with tab 0 and n = 2, the text "酒店-0-2-15" gives the label "15单".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ((startTime.isNotEmpty() && endTime.isNotEmpty()) || belongStatus != "0") {
            if (str.contains("酒店-${onclickIndex}-${kv.decodeInt("Hotel_Order_Type")}")) {
                findViewById<TextView>(R.id.more_filtrate).text = "${str.split("-")[3]}单"
            }
        } else {
            findViewById<TextView>(R.id.more_filtrate).text = "更多筛选"
        }

    }

    /**
     * Runs only for request 100 with RESULT_OK. Missing extras fall back to filtrateType "" (not
     * the initial "1"), empty times and belongStatus "0". The my-orders fragment always receives
     * the new criteria, while the all-orders fragment receives them only when ORDER_SHOW is "1".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"

            mHotelOrderMyFragment?.filtrateType = filtrateType
            mHotelOrderMyFragment?.startTime = startTime
            mHotelOrderMyFragment?.endTime = endTime
            mHotelOrderMyFragment?.belongStatus = belongStatus
            mHotelOrderMyFragment?.filtrateOrder()

            if (Global.Common.ORDER_SHOW == "1") {
                mHotelOrderAllFragment?.filtrateType = filtrateType
                mHotelOrderAllFragment?.startTime = startTime
                mHotelOrderAllFragment?.endTime = endTime
                mHotelOrderAllFragment?.belongStatus = belongStatus
                mHotelOrderAllFragment?.filtrateOrder()
            }

            // The no-filter case restores the default text color and icon and clears the tint. Any
            // other case colors both the text and the icon with R.color.btc to mark the filter as
            // active.
            if ((startTime.isEmpty() && endTime.isEmpty()) && belongStatus == "0") {
                findViewById<TextView>(R.id.more_filtrate).text = "更多筛选"
                findViewById<TextView>(R.id.more_filtrate).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.drawable.hotel_order_filtrate)
                findViewById<ImageView>(R.id.order_filtrate).imageTintList=null
            } else {
                findViewById<TextView>(R.id.more_filtrate).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.mipmap.hotel_order_filtrate_select)
                findViewById<ImageView>(R.id.order_filtrate).imageTintList=ContextCompat.getColorStateList(this,R.color.btc)
            }

        }
    }

}
