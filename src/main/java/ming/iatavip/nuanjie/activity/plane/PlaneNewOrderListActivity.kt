/*
 * Shows flight orders in a tab switcher that holds one order-list fragment per tab, and lets the
 * user narrow the list with filters chosen in a separate filter screen. The five filter fields
 * live here: they are sent to the filter screen, read back from its result, and copied into each
 * fragment before that fragment re-queries through filtrateOrder. onclickIndex records the visible
 * tab so that EventBus count messages are applied only when they belong to that tab. The filter
 * label and icon are highlighted from the returned result, while the count text arrives later
 * through the EventBus event.
 */
package ming.iatavip.nuanjie.activity.plane

import android.annotation.SuppressLint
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
import ming.iatavip.nuanjie.fragment.plane.PlaneOrderListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PlaneNewOrderListActivity : BaseActivity() {
    /**
     * Fragment created with argument "2", the "all" tab; it is replaced by a new instance each
     * time that tab is tapped.
     */
    private var mPlaneOrderAllFragment: PlaneOrderListFragment? = null
    /**
     * Fragment created with argument "1", the "my" tab, which is also the one shown first.
     */
    private var mPlaneOrderMyFragment: PlaneOrderListFragment? = null
    override fun getContentResId(): Int = R.layout.activity_common_order_list_layout
    /**
     * Filter state starts with filtrateType "1" and belongStatus "0". A returned result with
     * missing extras resets filtrateType to "" but belongStatus to "0".
     */
    private var filtrateType = "1"
    private var startTime = ""
    private var endTime = ""
    private var belongStatus = "0"
    private var ticketUseStatus = ""
    /**
     * 1 while the "my" tab is showing and 2 while the "all" tab is showing; getString matches this
     * number against the tab part of each event.
     */
    private var onclickIndex = 1

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext)
        // Pads title_layout by the top system-bar inset so the title sits below the status bar.
        // The insets are returned as they are, so the decor view still applies them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<ConstraintLayout>(R.id.title_layout).setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The tab switcher (all_layout) appears only when ORDER_SHOW is "1"; otherwise only the
        // plain title shows, and only the "my" fragment is ever attached.
        if (Global.Common.ORDER_SHOW == "1") {
            findViewById<TextView>(R.id.title_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.all_layout).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.title_tv).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.all_layout).visibility = View.GONE
        }
        mPlaneOrderMyFragment = PlaneOrderListFragment.newInstance("1")
        mPlaneOrderAllFragment = PlaneOrderListFragment.newInstance("2")
        findViewById<ImageView>(R.id.order_list_left_arrow).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // The icon and the text label below open the same filter screen with request code 100 and
        // the current filters, so onActivityResult handles both in the same way.
        findViewById<ImageView>(R.id.order_filtrate)
            .setOnClickListener {
                val intent = Intent(mContext, OrderFiltrateActivity::class.java)
                intent.putExtra("filtrateType", filtrateType)
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                intent.putExtra("belongStatus", belongStatus)
                intent.putExtra("ticketUseStatus", ticketUseStatus)
                startActivityForResult(intent, 100)
            }
        findViewById<TextView>(R.id.more_filtrate).setOnClickListener {
            val intent = Intent(mContext, OrderFiltrateActivity::class.java)
            intent.putExtra("filtrateType", filtrateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("belongStatus", belongStatus)
            intent.putExtra("ticketUseStatus", ticketUseStatus)
            startActivityForResult(intent, 100)
        }

        findViewById<ConstraintLayout>(R.id.title_layout).setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.white
            )
        )

        // Switching to "all" builds a new fragment, copies the current filters into it and calls
        // filtrateOrder before replacing the content. This way the tab opens with the filters
        // already in force instead of the defaults.
        findViewById<TextView>(R.id.all_tv).setOnClickListener {
            onclickIndex = 2
            findViewById<TextView>(R.id.all_tv).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            findViewById<TextView>(R.id.all_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.btcp
                )
            )
            findViewById<TextView>(R.id.my_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_1f1f1f
                )
            )
            findViewById<TextView>(R.id.my_tv).background = null
            // A new instance is made on every tap, so onActivityResult only reaches the fragment
            // from the latest tap.
            mPlaneOrderAllFragment = PlaneOrderListFragment.newInstance("2")
            mPlaneOrderAllFragment?.filtrateType = filtrateType
            mPlaneOrderAllFragment?.startTime = startTime
            mPlaneOrderAllFragment?.endTime = endTime
            mPlaneOrderAllFragment?.belongStatus = belongStatus
            mPlaneOrderAllFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderAllFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mPlaneOrderAllFragment ?: PlaneOrderListFragment.newInstance("1")
                )
                .commit()
        }

        // Same as the "all" handler but for tab 1, with the highlight drawable and colours swapped
        // back.
        findViewById<TextView>(R.id.my_tv).setOnClickListener {
            onclickIndex = 1
            findViewById<TextView>(R.id.all_tv).background = null
            findViewById<TextView>(R.id.all_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_1f1f1f
                )
            )
            findViewById<TextView>(R.id.my_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.btcp
                )
            )
            findViewById<TextView>(R.id.my_tv).setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            mPlaneOrderMyFragment = PlaneOrderListFragment.newInstance("1")
            mPlaneOrderMyFragment?.filtrateType = filtrateType
            mPlaneOrderMyFragment?.startTime = startTime
            mPlaneOrderMyFragment?.endTime = endTime
            mPlaneOrderMyFragment?.belongStatus = belongStatus
            mPlaneOrderMyFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderMyFragment?.filtrateOrder()
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_layout,
                    mPlaneOrderMyFragment ?: PlaneOrderListFragment.newInstance("1")
                )
                .commit()
        }

        // The first content is the "my" fragment with no filters copied in.
        // commitAllowingStateLoss lets this commit go through even if the state has already been
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_layout,
                mPlaneOrderMyFragment ?: PlaneOrderListFragment.newInstance("1")
            )
            .commitAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request 100 from the filter screen changes the filters; a
        // cancelled screen keeps the old ones.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            filtrateType = data?.getStringExtra("filtrateType") ?: ""
            startTime = data?.getStringExtra("startTime") ?: ""
            endTime = data?.getStringExtra("endTime") ?: ""
            belongStatus = data?.getStringExtra("belongStatus") ?: "0"
            ticketUseStatus = data?.getStringExtra("ticketUseStatus") ?: ""

            // The "my" fragment always receives the new filters. The "all" fragment receives them
            // only when the tab switcher is enabled.
            mPlaneOrderMyFragment?.filtrateType = filtrateType
            mPlaneOrderMyFragment?.startTime = startTime
            mPlaneOrderMyFragment?.endTime = endTime
            mPlaneOrderMyFragment?.belongStatus = belongStatus
            mPlaneOrderMyFragment?.ticketUseStatus = ticketUseStatus
            mPlaneOrderMyFragment?.filtrateOrder()

            if (Global.Common.ORDER_SHOW == "1") {
                mPlaneOrderAllFragment?.filtrateType = filtrateType
                mPlaneOrderAllFragment?.startTime = startTime
                mPlaneOrderAllFragment?.endTime = endTime
                mPlaneOrderAllFragment?.belongStatus = belongStatus
                mPlaneOrderAllFragment?.ticketUseStatus = ticketUseStatus
                mPlaneOrderAllFragment?.filtrateOrder()
            }

            // Because && binds tighter than ||, the ticket part reads as conf "0" OR (conf "1" AND
            // ticketUseStatus empty). For example, empty dates, belongStatus "0", conf "1" and
            // ticketUseStatus "2" give the highlighted branch.
            if ((startTime.isEmpty() && endTime.isEmpty() && belongStatus == "0") && (Global.Common.ticketUseStatusConf == "0" || Global.Common.ticketUseStatusConf == "1" && ticketUseStatus.isEmpty())) {
                findViewById<TextView>(R.id.more_filtrate).text = "更多筛选"
                findViewById<TextView>(R.id.more_filtrate).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.drawable.hotel_order_filtrate)
            } else {
                findViewById<TextView>(R.id.more_filtrate).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
                findViewById<ImageView>(R.id.order_filtrate).setImageResource(R.mipmap.hotel_order_filtrate_select)
                findViewById<ImageView>(R.id.order_filtrate).imageTintList = ContextCompat.getColorStateList(this, R.color.btc)
            }
        }
    }

    /**
     * Runs on the main thread for every String posted on the bus. Unlike onActivityResult, it
     * treats filters as active only when both dates are set, and it does not look at
     * ticketUseStatusConf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if ((startTime.isNotEmpty() && endTime.isNotEmpty()) || belongStatus != "0" || ticketUseStatus.isNotEmpty()) {
            // Event text format: "机票-<tab index>-<order type>-<count>"
            if (str.contains("机票-${onclickIndex}-${kv.decodeString("plan_order_type", "")}")) {
                findViewById<TextView>(R.id.more_filtrate).text =
                    "${str.split("-")[3]}单"
            }
        } else {
            // With no active filters, every event resets the label to its default text, whatever
            // tab or type the event names.
            findViewById<TextView>(R.id.more_filtrate).text = "更多筛选"
        }
    }
}
