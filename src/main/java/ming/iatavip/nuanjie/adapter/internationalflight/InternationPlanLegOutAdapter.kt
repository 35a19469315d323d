/*
 * Binds each SegmentResInfo, one leg of an international itinerary, to a list row with a date,
 * weekday and route header, a total duration, a nested flight list, a rules button and a trip-type
 * tag. The source argument picks the duration label and the click action. With "order_detail", the
 * click opens InitPlaneRuleLuggageActivity with the leg's lists as extras. Otherwise it groups the
 * baggage rules by passenger type and shows InternationChangeRefundLuggageFragment. convert writes
 * cross-day strings onto the flight objects before it builds InternationPlanLegInAdapter, so the
 * nested adapter sees those changed objects.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_internation_plan_leg_out_layout.view.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.internationalflight.InitPlaneRuleLuggageActivity
import ming.iatavip.nuanjie.bean.BaggageInfo
import ming.iatavip.nuanjie.bean.InterBaggageInfo
import ming.iatavip.nuanjie.bean.SegmentResInfo
import ming.iatavip.nuanjie.fragment.internationalflight.InternationChangeRefundLuggageFragment
import ming.iatavip.nuanjie.utils.ExtendClass

/**
 * flightType selects the tag in convert: "1", "2" and "3" show a label, and any other value leaves
 * air_type as it is. integral_price is stored but not read in convert.
 */
class InternationPlanLegOutAdapter(
    data: ArrayList<SegmentResInfo>,
    private val flightType: String? = "",
    private val integral_price: String? = "",
    private val source: String? = ""
) : BaseQuickAdapter<SegmentResInfo, BaseViewHolder>(
    R.layout.item_internation_plan_leg_out_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: SegmentResInfo?) {
        // substring(5, 11) takes characters 5 to 10 of dpt_time. A non-empty dpt_time shorter than
        // 11 characters throws here. A null or empty dpt_time gives blank date and weekday parts
        // and skips getWeek.
        helper.itemView.week_desc.text =
            "".plus(if (item?.dpt_time?.isEmpty() != false) "" else item.dpt_time?.substring(
                5,
                11
            )).plus("  ")
                .plus(if (item?.dpt_time?.isEmpty() != false) "" else ExtendClass.getWeek(item.dpt_time ?: "", true))
                .plus("  ")
                .plus(item?.dpt_city_name).plus('-').plus(item?.arr_city_name)
        if ("order_detail" == source) {
            // duration is split by 60, so 135 gives "2h15m". Minutes are not zero-padded, so 65
            // gives "1h5m", and a null duration shows "0h0m".
            helper.itemView.sum.text =
                "总飞行时长".plus((item?.duration ?: 0) / 60).plus('h').plus((item?.duration ?: 0) % 60)
                    .plus('m')
        } else {
            helper.itemView.sum.text =
                "总时长".plus((item?.duration ?: 0) / 60).plus('h').plus((item?.duration ?: 0) % 60)
                    .plus('m')
        }
        helper.itemView.recycle_view.layoutManager = LinearLayoutManager(mContext)
        // Each flight adds two entries, the first 11 characters of its departure time and then of
        // its arrival time. Index 2k is therefore flight k's departure and 2k+1 its arrival.
        val list = arrayListOf<String>()
        item?.intlflight_infos?.forEach {
            val s = if (it.dpt_time?.isEmpty() != false) "" else it.dpt_time?.substring(0, 11) ?: ""
            val t = if (it.arr_time?.isEmpty() != false) "" else it.arr_time?.substring(0, 11) ?: ""
            list.add(s)
            list.add(t)
        }
        // Each entry is compared with the one before it, and a changed value is written to its
        // owner. Example: flights A (X to X) and B (Y to Y) give [X, X, Y, Y]. At i = 1, list[2] =
        // Y differs, 2 is even, so flight 1 (B) gets dpt_cross_day = Y. Unchanged entries leave
        // earlier values in place, so a rebind never clears them.
        for (i in list.indices) {
            if (i == list.size - 1) break
            if (list[i + 1] != list[i]) {
                if ((i + 1) % 2 == 0) {
                    item?.intlflight_infos?.get((i + 1) / 2)?.dpt_cross_day = list[i + 1]
                } else {
                    item?.intlflight_infos?.get((i + 1) / 2)?.arr_cross_day = list[i + 1]
                }
            }
        }
        helper.itemView.recycle_view.adapter = InternationPlanLegInAdapter(
            item?.intlflight_infos ?: arrayListOf(),
            item?.transfer_city_names,
            item?.transfer_durations
        )
        // The try covers only this setup. Code inside the click lambda runs later and is outside
        // it.
        try {
            // The rule's city is set to "departure-arrival" before the listener exists, so the
            // dialog receives the route with the rule.
            item?.rule?.apply { city = (item?.dpt_city_name ?: "").plus('-').plus(item?.arr_city_name ?: "") }

            helper.itemView.change_refund.setOnClickListener {
                if ("order_detail" == source) {
                    val intent = Intent(mContext, InitPlaneRuleLuggageActivity::class.java)
                    intent.putExtra("luggage", item?.intlFlightLuggageList)
                    intent.putExtra("refund", item?.refundList)
                    intent.putExtra("change", item?.changeList)
                    mContext.startActivity(intent)
                    return@setOnClickListener
                }
                val list2 = arrayListOf<InterBaggageInfo>()
                // This fixed order makes list2 run ADT, CNN, INF. A type gets a group only if
                // baggage_list has an entry for it.
                val arrayListOf = arrayListOf<String>("ADT", "CNN", "INF")
                arrayListOf.forEach {
                    if (item?.rule?.baggage_list?.any { baggage -> baggage.passenger_type == it } == true) {
                        val interBaggageInfo = InterBaggageInfo()
                        interBaggageInfo.passenger_type = it
                        val baggageRule = arrayListOf<BaggageInfo>()
                        item.rule?.baggage_list?.filter { baggage -> baggage.passenger_type == it }
                            ?.sortedBy { baggage -> baggage.segment_no ?: 0 }
                            ?.forEach { baggage ->
                                if ((baggage.segment_no ?: 0) - 1 in 0 until (item.intlflight_infos?.size
                                        ?: 0)
                                ) {
                                    // Entries are taken in ascending segment order and inserted
                                    // at segment_no - 1, capped at baggageRule.size so gaps do
                                    // not break the insert. A missing or zero segment_no is
                                    // skipped by the range check.
                                    baggageRule.add(
                                        minOf((baggage.segment_no ?: 0) - 1, baggageRule.size),
                                        BaggageInfo(
                                            (item.intlflight_infos?.get((baggage.segment_no ?: 0) - 1)?.dpt_airport_name ?: "").plus(" - ").plus(item.intlflight_infos?.get((baggage.segment_no ?: 0) - 1)?.arr_airport_name),
                                            free_baggage_info = baggage.free_baggage_info,
                                            baggage_info = baggage.baggage_info
                                        )
                                    )
                                }
                                // The same baggageRule list is assigned after every kept entry. A
                                // type whose entries all fail the range check still gets an
                                // InterBaggageInfo, but its BaggageInfoList is never set.
                                interBaggageInfo.BaggageInfoList = baggageRule
                            }
                        list2.add(interBaggageInfo)
                    }
                }
                val dialogFragment = InternationChangeRefundLuggageFragment.newInstance(
                    mContext,
                    item?.rule,
                    list2
                )
                // The cast requires the adapter's context to be an AppCompatActivity.
                dialogFragment.show(
                    (mContext as AppCompatActivity).supportFragmentManager,
                    ""
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //订单列表的航程标签,flightType =1单程，2往返，3多程
        when (flightType) {
            "1" -> {
                helper.itemView.air_type.visibility = View.VISIBLE
                helper.itemView.air_type.text = "单程"
            }
            "2" -> {
                helper.itemView.air_type.visibility = View.VISIBLE
                // For a round trip, position 0 is the outbound leg and every later position is
                // labelled as the return.
                if (helper.adapterPosition == 0) {
                    helper.itemView.air_type.text = "去程"
                    helper.itemView.air_type.setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                } else {
                    helper.itemView.air_type.text = "返程"
                    helper.itemView.air_type.setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                }
            }
            "3" -> {
                helper.itemView.air_type.visibility = View.VISIBLE
                // For a multi-leg trip, only position 0 gets "第1程", and every later row gets
                // "第2程".
                if (helper.adapterPosition == 0) {
                    helper.itemView.air_type.text = "第1程"
                    helper.itemView.air_type.setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                } else {
                    helper.itemView.air_type.text = "第2程"
                    helper.itemView.air_type.setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                }
            }
        }

    }
}
