/*
 * Shows a car-use order list in one of two fragments: "my" orders, built with "2" and shown first,
 * and all orders, built with "1". The user switches between them with two tabs, which appear only
 * when Global.Common.ORDER_SHOW is "1". The filter values live in this activity. Tapping either
 * filter control sends them to OrderFiltrateActivity under request code 100, and onActivityResult
 * stores what comes back, pushes it into the fragments, calls filtrateOrder and restyles the
 * filter control. Tab taps copy the same values into the chosen fragment before swapping it into
 * content_layout, and a String event can replace the filter label with a count taken from the
 * event text.
 */
package ming.iatavip.nuanjie.activity.newcar

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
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
import ming.iatavip.nuanjie.fragment.newcar.UseCarOrderListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The EventBus binding annotation goes with getString below, which is the subscriber receiving
 * String events on the main thread.
 */
@BindEventBus
class UseCarOrderListActivity : BaseActivity() {

    /**
     * This fragment is the one initView places in content_layout and the one the my tab shows
     * again.
     */
    private var mMyUseCarOrderListFragment: UseCarOrderListFragment? = null
    /**
     * This fragment becomes visible only after the all tab is tapped.
     */
    private var mUseCarOrderListFragment: UseCarOrderListFragment? = null

    /**
     * These filter values are copied into whichever fragment is refreshed. They start as type "1"
     * with no time range and belongStatus "0", which the label logic treats as unfiltered.
     */
    private var filtrateType: String = "1"
    private var startTime: String = ""
    private var endTime: String = ""
    private var belongStatus: String = "0"

    /**
     * The current tab is "2" for my and "1" for all. It starts as "2" to match the fragment
     * initView shows first, and getString uses it to match event text.
     */
    private var type: String = "2"

    override fun getContentResId(): Int {
        return R.layout.activity_common_order_list_layout
    }

    override fun initToolBar() {
        mCommonToolbar?.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity?)
        // Pads the title bar's top by the system bar inset so the header sits below the status
        // bar, and returns the insets unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, windowInsets: WindowInsetsCompat ->
            val insets1 = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<ConstraintLayout>(R.id.title_layout)
                .setPadding(0, insets1.top, 0, 0)
            windowInsets
        }
    }

    override fun initView() {


        // With ORDER_SHOW "1" the two tabs replace the plain title. Any other value hides the
        // tabs, so only the my list can be reached.
        if (Global.Common.ORDER_SHOW == "1") {
            findViewById<TextView>(R.id.title_tv)
                .visibility = View.GONE
            findViewById<LinearLayout>(R.id.all_layout)
                .visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.title_tv)
                .visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.all_layout)
                .visibility = View.GONE
        }

        // Both fragments are built once here so tab switches reuse the same instances. The elvis
        // fallbacks below take effect only if these are null.
        mMyUseCarOrderListFragment = UseCarOrderListFragment.newInstance("2")
        mUseCarOrderListFragment = UseCarOrderListFragment.newInstance("1")

        findViewById<ImageView>(R.id.order_list_left_arrow).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }

        // Both filter controls open the same screen with the current values so it opens
        // pre-filled, plus two fixed label texts that are passed through as they are.
        findViewById<ImageView>(R.id.order_filtrate).setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java).apply {
                putExtra("filtrateType", filtrateType)
                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("belongStatus", belongStatus)
                putExtra("use_car_filtrate_type", "按出发时间筛选")
                putExtra("hotel_filtrate_type", "按约车时间筛选")
            }
            startActivityForResult(intent, 100)
        }

        findViewById<TextView>(R.id.more_filtrate).setOnClickListener {

            val intent = Intent(mContext, OrderFiltrateActivity::class.java).apply {
                putExtra("filtrateType", filtrateType)
                putExtra("startTime", startTime)
                putExtra("endTime", endTime)
                putExtra("belongStatus", belongStatus)
                putExtra("use_car_filtrate_type", "按出发时间筛选")
                putExtra("hotel_filtrate_type", "按约车时间筛选")
            }
            startActivityForResult(intent, 100)
        }

        // mContext!! throws if the context is still null at this point.
        findViewById<ConstraintLayout>(R.id.title_layout)
            .setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))

        supportFragmentManager.beginTransaction().replace(
            R.id.content_layout,
            mMyUseCarOrderListFragment ?: UseCarOrderListFragment.newInstance("2")
        )
            .commit()

        //all
        findViewById<TextView>(R.id.all_tv).setOnClickListener {

            // Highlights the all tab and clears the my tab's style. It then pushes the filter
            // values and calls filtrateOrder before replacing the content, so the list shown
            // reflects the current filter.
            type = "1"

            findViewById<TextView>(R.id.all_tv)
                .setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            findViewById<TextView>(R.id.all_tv)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.btcp))

            findViewById<TextView>(R.id.my_tv)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_1f1f1f))
            findViewById<TextView>(R.id.my_tv)
                .background = null

            //刷新数据
            mUseCarOrderListFragment?.filtrateType = filtrateType
            mUseCarOrderListFragment?.startTime = startTime
            mUseCarOrderListFragment?.endTime = endTime
            mUseCarOrderListFragment?.belongStatus = belongStatus
            mUseCarOrderListFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mUseCarOrderListFragment ?: UseCarOrderListFragment.newInstance("1")
                )
                .commit()
        }

        //my
        findViewById<TextView>(R.id.my_tv).setOnClickListener {
            // Mirrors the all tab with the roles swapped: it styles my as active, refreshes the my
            // fragment with the current filter and swaps it back in.
            type = "2"

            findViewById<TextView>(R.id.all_tv)
                .background = null
            findViewById<TextView>(R.id.all_tv)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_1f1f1f))

            findViewById<TextView>(R.id.my_tv)
                .setTextColor(ContextCompat.getColor(mContext!!, R.color.btcp))
            findViewById<TextView>(R.id.my_tv)
                .setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)

            //刷新数据
            mMyUseCarOrderListFragment?.filtrateType = filtrateType
            mMyUseCarOrderListFragment?.startTime = startTime
            mMyUseCarOrderListFragment?.endTime = endTime
            mMyUseCarOrderListFragment?.belongStatus = belongStatus
            mMyUseCarOrderListFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mMyUseCarOrderListFragment
                        ?: UseCarOrderListFragment.newInstance("2")
                )
                .commit()
        }
    }

    /**
     * Acts only on request code 100 with RESULT_OK, so a cancelled filter screen leaves the state
     * untouched. Missing extras become "" for the type and times and "0" for belongStatus, so
     * filtrateType falls back to "" rather than its initial "1".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"
            mMyUseCarOrderListFragment?.filtrateType = filtrateType
            mMyUseCarOrderListFragment?.startTime = startTime
            mMyUseCarOrderListFragment?.endTime = endTime
            mMyUseCarOrderListFragment?.belongStatus = belongStatus
            mMyUseCarOrderListFragment?.filtrateOrder()

            // The all fragment is refreshed only when the tabs are shown, since otherwise it is
            // never displayed. The my fragment is refreshed every time.
            if (TextUtils.equals("1", Global.Common.ORDER_SHOW)) {
                mUseCarOrderListFragment?.filtrateType = filtrateType
                mUseCarOrderListFragment?.startTime = startTime
                mUseCarOrderListFragment?.endTime = endTime
                mUseCarOrderListFragment?.belongStatus = belongStatus
                mUseCarOrderListFragment?.filtrateOrder()
            }

            // Both times empty with belongStatus "0" counts as no filter and restores the default
            // label, colour and icon. Any other combination, for example only a start time set,
            // switches to the tinted selected icon.
            if (startTime.isEmpty() && endTime.isEmpty() && "0" == belongStatus) {
                findViewById<TextView>(R.id.more_filtrate)
                    .text = "更多筛选"
                findViewById<TextView>(R.id.more_filtrate)
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                findViewById<ImageView>(R.id.order_filtrate)
                    .setImageResource(R.drawable.hotel_order_filtrate)
            } else {
                findViewById<TextView>(R.id.more_filtrate)
                    .setTextColor(ContextCompat.getColor(mContext!!, R.color.btc))
                findViewById<ImageView>(R.id.order_filtrate)
                    .setImageResource(R.mipmap.hotel_order_filtrate_select)
                findViewById<ImageView>(R.id.order_filtrate)
                    .imageTintList = ContextCompat.getColorStateList(this, R.color.btc)
            }

        }
    }

    /**
     * Changes the label only while a filter is active, meaning both times are set or belongStatus
     * is not "0"; && binds tighter than ||. Otherwise the default label is restored whatever the
     * message says.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (startTime.isNotEmpty() && endTime.isNotEmpty() || "0" != belongStatus) {
            //更多筛选
            if (str.contains("用车" + "-" + type + "-" + kv.decodeInt("UseCar_Order_Type"))) {
                findViewById<TextView>(R.id.more_filtrate)
                    .text = str.split("-")[3] + "单"
            }
        } else {
            findViewById<TextView>(R.id.more_filtrate)
                .text = "更多筛选"
        }
    }
}
