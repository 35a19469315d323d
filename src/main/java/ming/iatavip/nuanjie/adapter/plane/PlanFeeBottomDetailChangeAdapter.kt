/*
 * Renders one row per itinerary segment of a flight change fee breakdown, each row backed by a map
 * whose changeFeeList holds per-passenger-type entries. Each entry fills one of three fixed slot
 * groups with an original fare line and a changed fare line that share the same head count.
 * Visibility is handled in two passes: every slot group beyond the entry count is hidden first,
 * then each filled group is made visible. Rebinding a recycled row therefore leaves only the
 * current entries showing. A trip label appears only when a segment lists more than one entry.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.CommonUtil

class PlanFeeBottomDetailChangeAdapter(
    data: ArrayList<HashMap<String, Any>>
) : BaseQuickAdapter<HashMap<String, Any>, BaseViewHolder>(
    R.layout.item_plan_fee_detail_change_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: HashMap<String, Any>?) {
        // The unchecked cast requires the map to carry an ArrayList under changeFeeList. Each
        // entry is itself a map read through the passengerType, oldTicketFare, ticketFare and num
        // keys.
        val changeFeeList = item?.get("changeFeeList") as ArrayList<HashMap<String, Any>>
        // With an empty list this block is skipped and router_type keeps whatever visibility it
        // had. The drop below then hides all 18 slots, since drop(0) keeps the full list.
        if (changeFeeList.isNotEmpty()){
            if (changeFeeList.size>1){
                helper.itemView.findViewById<TextView>(R.id.router_type).visibility=View.VISIBLE
                // The trip label text reads "第" + multiTrip + "程", so a multiTrip of 2 (a JSON
                // number, read as 2.0) gives "第2程". A missing key gives "第null程".
                helper.itemView.findViewById<TextView>(R.id.router_type).text="第"+((item?.get("multiTrip") as? Number)?.toInt() ?: item?.get("multiTrip"))+"程"
            }else{
                // A single entry hides the trip label entirely rather than showing one numbered
                // trip.
                helper.itemView.findViewById<TextView>(R.id.router_type).visibility=View.GONE
            }
        }
        // The layout has only three fixed slot groups, so entries at index 3 and beyond are
        // silently ignored. Slots past this row's entries are hidden, so a recycled row shows no
        // slot of an earlier item with more entries.
        listOf(R.id.top_title_tv1, R.id.top_price_tv1, R.id.top_person_num1, R.id.bottom_title_tv1, R.id.bottom_price_tv1, R.id.bottom_person_num1,
            R.id.top_title_tv2, R.id.top_price_tv2, R.id.top_person_num2, R.id.bottom_title_tv2, R.id.bottom_price_tv2, R.id.bottom_person_num2,
            R.id.top_title_tv3, R.id.top_price_tv3, R.id.top_person_num3, R.id.bottom_title_tv3, R.id.bottom_price_tv3, R.id.bottom_person_num3)
            .drop(6 * changeFeeList.size).forEach { helper.itemView.findViewById<TextView>(it).visibility=View.GONE }
        // Each index branch fills one slot group and sets its six views VISIBLE, undoing a GONE
        // from the hiding pass above or from a previous bind. For example, two entries give
        // drop(12), which hides the six views of group 3, while branches 0 and 1 reveal groups 1
        // and 2.
        changeFeeList.forEachIndexed { i, p ->
            when(i){
                0->{
                    // A missing passengerType falls back to 0 before
                    // CommonUtil.getPassengerTypeName supplies the label. The top line gets the
                    // original-fare suffix and the bottom line gets the changed-fare suffix.
                    helper.itemView.findViewById<TextView>(R.id.top_title_tv1).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}原票价"
                    // Fares and counts are appended by string concatenation of the raw map value,
                    // so no number formatting happens here, and a missing key shows as null after
                    // the currency sign.
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv1).text="￥"+p["oldTicketFare"]
                    // The same num value is shown on both the original and changed fare lines of
                    // this group.
                    helper.itemView.findViewById<TextView>(R.id.top_person_num1).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv1).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}改签票价"
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv1).text="￥"+p["ticketFare"]
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num1).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.top_title_tv1).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv1).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_person_num1).visibility=View.VISIBLE

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv1).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv1).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num1).visibility=View.VISIBLE
                }
                // Same layout as branch 0, writing to the second slot group's views.
                1->{
                    helper.itemView.findViewById<TextView>(R.id.top_title_tv2).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}原票价"
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv2).text="￥"+p["oldTicketFare"]
                    helper.itemView.findViewById<TextView>(R.id.top_person_num2).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv2).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}改签票价"
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv2).text="￥"+p["ticketFare"]
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num2).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.top_title_tv2).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv2).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_person_num2).visibility=View.VISIBLE

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv2).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv2).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num2).visibility=View.VISIBLE
                }
                // Same layout as branch 0, writing to the third slot group's views.
                2->{
                    helper.itemView.findViewById<TextView>(R.id.top_title_tv3).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}原票价"
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv3).text="￥"+p["oldTicketFare"]
                    helper.itemView.findViewById<TextView>(R.id.top_person_num3).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv3).text="${CommonUtil.getPassengerTypeName(p["passengerType"]?:0)}改签票价"
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv3).text="￥"+p["ticketFare"]
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num3).text="*"+p["num"]+"人"

                    helper.itemView.findViewById<TextView>(R.id.top_title_tv3).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_price_tv3).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.top_person_num3).visibility=View.VISIBLE

                    helper.itemView.findViewById<TextView>(R.id.bottom_title_tv3).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_price_tv3).visibility=View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.bottom_person_num3).visibility=View.VISIBLE
                }
            }
        }

    }
}
