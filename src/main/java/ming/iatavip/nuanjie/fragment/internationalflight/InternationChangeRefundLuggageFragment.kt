/*
 * Shows a no-title dialog with an international fare's refund and change rules above its baggage
 * list. newInstance stores the context, rule and baggage list in fields, and onViewCreated reads
 * them once to fill the views. The baggage list goes straight to a RecyclerView adapter. Only the
 * first entry of the rule's refund and change lists fills the before- and after-departure texts,
 * with fee amounts colored inside each remark. The tab bar does not switch pages; it scrolls one
 * shared scroll view to its top or bottom.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationLuggageOutAdapter
import ming.iatavip.nuanjie.bean.InterBaggageInfo
import ming.iatavip.nuanjie.bean.RuleInfo

/**
 * @Description:    国际机票的退改签以及行李规则的展示
 */
class InternationChangeRefundLuggageFragment : DialogFragment() {
    /**
     * Read only as the context for the baggage list's LinearLayoutManager.
     */
    var mContext: Context? = null
    /**
     * Source of the city text and the four refund and change texts; when null, every rule view
     * keeps its layout text.
     */
    var mRule: RuleInfo? = null
    /**
     * Starts as an empty list, but newInstance overwrites it with whatever is passed, including
     * null.
     */
    var baggageInfoList: ArrayList<InterBaggageInfo>? = ArrayList<InterBaggageInfo>()

    companion object {
        // Assigns the three values straight to fields; nothing is put into the fragment's
        // arguments Bundle.
        fun newInstance(
            mContext: Context,
            rule: RuleInfo?,
            baggageInfoList: ArrayList<InterBaggageInfo>?
        ): InternationChangeRefundLuggageFragment {
            val fragment = InternationChangeRefundLuggageFragment()
            fragment.mContext = mContext
            fragment.mRule = rule
            fragment.baggageInfoList = baggageInfoList
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before super.onCreateDialog so that the dialog built there already uses the
        // no-title style and this theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.dialog_international_flight_luggage, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close)
            .setOnClickListener { v -> dismiss() }
        // The list is handed over without copying, so the adapter shows exactly the entries passed
        // to newInstance.
        val adapter = InternationLuggageOutAdapter(baggageInfoList)
        requireView().findViewById<RecyclerView>(R.id.luggage_rv).layoutManager =
            LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.luggage_rv).adapter = adapter
        // A null rule or null city leaves the city view blank.
        requireView().findViewById<TextView>(R.id.city).setText(mRule?.city ?: "")
        //退票费
        if (mRule?.refund_list != null && mRule?.refund_list?.size ?:0 > 0) {
            // Only element 0 of refund_list is read. Each SimpleText chain colors matching text in
            // the remark: a remark containing "CNY 500" with refund_fee "CNY 500" shows that part
            // in the accent color, and the no-show fee is highlighted the same way.
            if (mRule?.refund_list?.get(0)?.before_refund != null) {
                requireView().findViewById<TextView>(R.id.refund_before).setText(
                    SimpleText.from(mRule?.refund_list?.get(0)?.before_refund?.cn_ref_remark ?: "")
                        .all(mRule?.refund_list?.get(0)?.before_refund?.refund_fee ?: "").textColor(R.color.color_ef6e33)
                        .all( mRule?.refund_list?.get(0)?.before_refund?.ref_noshow_fee ?: "").textColor(R.color.color_ef6e33)
                );
            }
        }
        // Checked separately from the before-refund block, so a null before_refund still lets the
        // after-refund text be set.
        if (mRule?.refund_list != null) {
            if (mRule?.refund_list?.size ?: 0 > 0) {
                if (mRule?.refund_list?.get(0)?.after_refund != null) {
                    requireView().findViewById<TextView>(R.id.refund_after).setText(
                        SimpleText.from(mRule?.refund_list?.get(0)?.after_refund?.cn_ref_remark ?: "")
                            .all(mRule?.refund_list?.get(0)?.after_refund?.refund_fee ?: "").textColor(R.color.color_ef6e33)
                            .all(mRule?.refund_list?.get(0)?.after_refund?.ref_noshow_fee ?: "")
                            .textColor(R.color.color_ef6e33)
                    );
                }
            }
        }
        //更改费
        if (mRule?.changes_list != null) {
            if (mRule?.changes_list?.size ?: 0 > 0) {
                if (mRule?.changes_list?.get(0)?.before_change != null) {
                    // An empty or missing before-change remark falls back to a fixed notice about
                    // airline rules before departure; the refund and after-change texts have no
                    // such fallback and keep the layout's text.
                    val cnChgRemark =
                        mRule?.changes_list?.get(0)?.before_change?.cn_chg_remark ?: ""
                    if (cnChgRemark.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.change_before).setText("起飞前以航司规定为准")
                    } else {
                        requireView().findViewById<TextView>(R.id.change_before).setText(
                            SimpleText.from(mRule?.changes_list?.get(0)?.before_change?.cn_chg_remark ?: "")
                                .all(mRule?.changes_list?.get(0)?.before_change?.change_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                                .all(mRule?.changes_list?.get(0)?.before_change?.chg_noshow_fee ?: "")
                                .textColor(R.color.color_ef6e33)
                        );

                    }
                }
            }
        }
        if (mRule?.changes_list != null) {
            if (mRule?.changes_list?.size ?: 0 > 0) {
                // Same first-entry and highlight pattern, using the change fee and the no-show
                // change fee.
                if (mRule?.changes_list?.get(0)?.after_change != null) {
                    requireView().findViewById<TextView>(R.id.change_after).setText(
                        SimpleText.from(mRule?.changes_list?.get(0)?.after_change?.cn_chg_remark ?: "")
                            .all(mRule?.changes_list?.get(0)?.after_change?.change_fee ?: "").textColor(R.color.color_ef6e33)
                            .all(mRule?.changes_list?.get(0)?.after_change?.chg_noshow_fee ?: "")
                            .textColor(R.color.color_ef6e33)
                    );
                }
            }
        }
        // Position 0 scrolls to the top and any other position scrolls to the bottom; re-selecting
        // the current tab does nothing because onTabReselected is empty.
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                            .fullScroll(View.FOCUS_UP)
                    } else {
                        requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                            .fullScroll(View.FOCUS_DOWN)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
    }
}
