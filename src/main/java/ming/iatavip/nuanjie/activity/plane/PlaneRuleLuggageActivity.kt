/*
 * Shows a flight's change, refund and luggage rules on a transparent screen, filled from the
 * "rule", "luggage" and "cabin" intent extras in initView. A non-empty cabin string swaps the
 * detailed rules for fixed text, and a non-empty change_refund_text then overrides both change and
 * refund wording. Each rule section shows either an adapter-backed list or a single text block. A
 * two-tab strip and the scroll view stay in step through the shared height and isScrollView
 * fields: tab taps drive scrolling, and scrolling moves the tab indicator only after the user
 * touches the page.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneRuleAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.widget.DividerDecoration

class PlaneRuleLuggageActivity : BaseTransparentActivity() {
    private var ruleBean: PlaneRuleResponse? = null
    private var luggageBean: PlaneLuggageResponse? = null
    /**
     * Pixel height of luggage_layout, measured once after the first layout pass; it stays 0 until
     * then, so early tab taps or scrolls use only the 15dp offset.
     */
    private var height = 0
    /**
     * True while scroll position may move the tab indicator; a tab tap clears it so its own scroll
     * does not move the tabs back.
     */
    private var isScrollView = true
    private var product: String? = ""

    override fun initView() {
        if (intent.hasExtra("rule")) {
            // A missing or null "rule" extra falls back to an empty PlaneRuleResponse, so later
            // reads see null fields rather than a null bean.
            ruleBean = (intent.getSerializableExtra("rule") ?: PlaneRuleResponse()) as PlaneRuleResponse
        }

        if (intent.hasExtra("luggage")) {
            luggageBean = intent.getSerializableExtra("luggage") as PlaneLuggageResponse
        }

        if (intent.hasExtra("cabin")) {
            product = intent.getStringExtra("cabin")
        }

        // With a cabin product the detailed rules are replaced by the airline's own terms
        if (!product.isNullOrEmpty()) {
            // Clearing the lists forces both sections below into text mode, which shows the text
            // set next.
            ruleBean?.change_amount_list = null
            ruleBean?.refund_amount_list = null

            ruleBean?.change_text = "以航司规定为准"
            ruleBean?.refund_text = "以航司规定为准"

            luggageBean?.free_shipment = "以航司规定为准"
            luggageBean?.free_hand_luggage = "以航司规定为准"
            luggageBean?.over_load_content_remark = "以航司规定为准"
        }

        findViewById<TextView>(R.id.sign_tv).text = ruleBean?.allowed_sign ?: ""

        // Runs after the cabin override, so a combined change/refund text wins over the fixed
        // cabin text in both sections and in sign_tv.
        if (!ruleBean?.change_refund_text.isNullOrEmpty()) {
            ruleBean?.change_text = ruleBean?.change_refund_text
            ruleBean?.refund_text = ruleBean?.change_refund_text

            findViewById<TextView>(R.id.sign_tv).text = ruleBean?.change_refund_text
        }

        val refundAdapter = PlaneRuleAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.refund_lv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.refund_lv).addItemDecoration(createDividerDecoration())
        findViewById<RecyclerView>(R.id.refund_lv).adapter = refundAdapter
        // A non-empty list hides the plain text; otherwise each full-width semicolon becomes a
        // line break, so "A；B" shows as two lines.
        if (ruleBean?.refund_amount_list != null && (ruleBean?.refund_amount_list?.size ?: 0) > 0) {
            refundAdapter.setNewData(ruleBean?.refund_amount_list)
            findViewById<TextView>(R.id.refund_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.refund_tv).text = (ruleBean?.refund_text ?: "").replace(
                "；",
                "\n"
            )
            findViewById<TextView>(R.id.refund_tv).visibility = View.VISIBLE
        }

        val changeAdapter = PlaneRuleAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.change_lv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.change_lv).addItemDecoration(createDividerDecoration())
        findViewById<RecyclerView>(R.id.change_lv).adapter = changeAdapter
        // Same rule as the refund section: zero or null size falls through to text mode.
        if ((ruleBean?.change_amount_list?.size ?: 0) > 0) {
            changeAdapter.setNewData(ruleBean?.change_amount_list)
            findViewById<TextView>(R.id.change_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.change_tv).text = (ruleBean?.change_text ?: "").replace(
                "；",
                "\n"
            )
            findViewById<TextView>(R.id.change_tv).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.shipment_tv).text = luggageBean?.free_shipment ?: ""
        findViewById<TextView>(R.id.hand_tv).text = luggageBean?.free_hand_luggage ?: ""
        findViewById<TextView>(R.id.over_load_tv).text =
            luggageBean?.over_load_content_remark ?: ""

        // The listener removes itself on its first call, so height records the first measured size
        // and later layout changes do not update it.
        findViewById<LinearLayout>(R.id.luggage_layout).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findViewById<LinearLayout>(R.id.luggage_layout).viewTreeObserver.removeGlobalOnLayoutListener(
                    this
                )
                height = findViewById<LinearLayout>(R.id.luggage_layout).height
            }
        })

        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Any tap suspends scroll-to-tab syncing until the next touch on the scroll view; tab
            // 0 jumps to the top, any other tab scrolls by a relative amount.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                isScrollView = false
                if (tab?.position == 0) {
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_UP)
                } else {
                    // The offset is relative to the current position: with height 600px and 15dp
                    // equal to 45px, this scrolls down 645px from wherever the page is.
                    findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollBy(
                        0,
                        height + PixelUtil.dip2px(this@PlaneRuleLuggageActivity, 15f)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Two thresholds with a dead zone: with the numbers above, scrollY of 645px or more
        // selects tab 1, 105px or less (35dp at 3x density) selects tab 0, and values in between
        // leave the indicator as it is.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isScrollView) {
                if (scrollY >= height + PixelUtil.dip2px(this@PlaneRuleLuggageActivity, 15f)) {
                    findViewById<TabLayout>(R.id.tab_layout).setScrollPosition(1, 0f, true)
                } else if (scrollY <= PixelUtil.dip2px(this@PlaneRuleLuggageActivity, 35f)) {
                    findViewById<TabLayout>(R.id.tab_layout).setScrollPosition(0, 0f, true)
                }
            }
        })

        // A manual touch on the page hands tab syncing back to the scroll listener.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isScrollView = true
            }
            // Returning false lets NestedScrollView still receive the touch and scroll normally.
            false
        }

        // Both the area outside the panel and the close icon end the screen.
        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }

        // Luggage type "1" shows one free-text remark in place of the three itemised luggage rows;
        // any other value, including null, shows the rows.
        if ("1" == luggageBean?.luggage_type) {
            findViewById<LinearLayout>(R.id.luggage_aa_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.luggage_bb_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.luggage_cc_layout).visibility = View.GONE

            findViewById<TextView>(R.id.show_text_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.show_text_tv).text = luggageBean?.free_content_remark ?: ""
        } else {
            findViewById<LinearLayout>(R.id.luggage_aa_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.luggage_bb_layout).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.luggage_cc_layout).visibility = View.VISIBLE

            findViewById<TextView>(R.id.show_text_tv).visibility = View.GONE
        }
    }

    /**
     * A new decoration is built for each list, so each RecyclerView gets its own 1dp divider
     * instance.
     */
    private fun createDividerDecoration(): DividerDecoration {
        return DividerDecoration.from(this)
            .dividerColor(ContextCompat.getColor(this, R.color.color_f4f4f4))
            .dividerHeightByDP(1)
            .build()
    }

    /**
     * Supplies the layout resource that holds every view id looked up in initView.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_plane_rule_luggage
    }
}
