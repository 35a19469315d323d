/*
 * Binds each flight segment into a list row: departure and arrival times, airport names with the
 * terminal highlighted, transfer stops, the airline logo, a one-line flight summary and an
 * optional leg badge. BaseQuickAdapter calls convert for every row it binds, and convert reads
 * only the item and the constructor's flightType. Transfer data arrives as two semicolon-joined
 * strings that are paired by index into TransferInfo objects, then shown either in a nested grid
 * or as a plain count. Rows are recycled, so each branch sets the visibility of every view it
 * toggles.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.SegmentResInfo
import ming.iatavip.nuanjie.bean.TransferInfo
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

class InternationPlanInAdapter(var data: ArrayList<SegmentResInfo>, val onClick: () -> Unit, private val flightType: String? = "") : BaseQuickAdapter<SegmentResInfo, BaseViewHolder>(R.layout.item_internation_plan_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SegmentResInfo?) {
        // Characters 11 to 15 are taken as HH:mm, which assumes a "yyyy-MM-dd HH:mm…" layout; a
        // shorter string throws StringIndexOutOfBoundsException.
        helper.itemView.findViewById<TextView>(R.id.start_time).text= item?.dpt_time?.substring(11,16)
        // Duration is in minutes: 135 gives "2h15m", 125 gives "2h5m" (minutes are not padded),
        // and null gives "0h0m".
        helper.itemView.findViewById<TextView>(R.id.sum_time).text = "${(item?.duration?:0)/60}h${(item?.duration?:0)%60}m"
        // Characters 5 to 9 give the MM-dd part of the arrival timestamp.
        helper.itemView.findViewById<TextView>(R.id.end_date).text = item?.arr_time?.substring(5,10)
        helper.itemView.findViewById<TextView>(R.id.end_time).text = item?.arr_time?.substring(11,16)
        // Two fixed words are removed from the airport name, and the terminal is appended after a
        // space so that it can be coloured on its own.
        val airport_arr = "${(item?.dpt_airport_name?:"").replace("机场","").replace("国际","")} ${item?.dpt_terminal?:""}"
        // Only the first occurrence of the terminal text gets the brand colour.
        helper.itemView.findViewById<TextView>(R.id.start_city).text = SimpleText.from(airport_arr).first("${item?.dpt_terminal?:""}").textColor(R.color.brand_text_color)
        if (item?.transfer_city_names != null && item.transfer_city_names.isNotEmpty()){
            val transferTimeList = ArrayList<String>()
            val transferAirportList = ArrayList<String>()
            val transferInfoList = ArrayList<TransferInfo>()
            // Splitting on ";" keeps empty pieces, so "a;;b" yields three entries.
            item.transfer_durations?.split(";")?.forEach {
                transferTimeList.add(it)
            }
            item.transfer_city_names.split(";")?.forEach {
                transferAirportList.add(it)
            }
            // Durations drive the loop and index into the city list, so there must be at least as
            // many city names as durations.
            transferTimeList.forEachIndexed { index, s ->
                transferInfoList.add(index,TransferInfo(s,transferAirportList[index]))
            }
            // More than two stops collapse into a "transfer N times" label instead of the grid.
            if (transferInfoList.size>2){
                helper.itemView.findViewById<View>(R.id.view1).visibility = View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.transfer_recycler_view).visibility = View.GONE
                helper.itemView.findViewById<ConstraintLayout>(R.id.transfer_greater_than_2_layout).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.transfer_number).text = "转${transferInfoList.size}次"
            }else{
                // The span count equals the transfer count (at least 1), so all stops share one
                // row.
                helper.itemView.findViewById<RecyclerView>(R.id.transfer_recycler_view).layoutManager = GridLayoutManager(mContext,maxOf(1, transferInfoList.size))
                // A new nested adapter is built on every bind, so recycled rows never show a
                // previous item's stops.
                helper.itemView.findViewById<RecyclerView>(R.id.transfer_recycler_view).adapter = InternationPlanTransferAdapter(transferInfoList)
                helper.itemView.findViewById<View>(R.id.view1).visibility = View.GONE
                helper.itemView.findViewById<RecyclerView>(R.id.transfer_recycler_view).visibility = View.VISIBLE
                helper.itemView.findViewById<ConstraintLayout>(R.id.transfer_greater_than_2_layout).visibility = View.GONE
            }
        }else{
            // With no transfer cities, view1 takes the place of both transfer displays.
            helper.itemView.findViewById<View>(R.id.view1).visibility = View.VISIBLE
            helper.itemView.findViewById<RecyclerView>(R.id.transfer_recycler_view).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.transfer_greater_than_2_layout).visibility = View.GONE
        }
        val airport_des = "${(item?.arr_airport_name?:"").replace("机场","").replace("国际","")} ${item?.arr_terminal?:""}"
        helper.itemView.findViewById<TextView>(R.id.end_city).text = SimpleText.from(airport_des).first("${item?.arr_terminal?:""}").textColor(R.color.brand_text_color)
        ShowAirlineUtils.showAirlineLogo(mContext,helper.itemView.findViewById(R.id.flight_icon),item?.out_airline)
        var flight_info = "${item?.out_airline_cn?:""}"
        // Three or more flights show only the first flight number plus a suffix. Fewer are joined
        // by the fold: "CA1" and "CA2" give " |  CA1  CA2". An empty or null list gives " |".
        flight_info += if ((item?.intlflight_infos?.size?:0)>=3){
            " | ${item?.intlflight_infos?.get(0)?.flight_no?:""} 等其他航班"
        }else{
            item?.intlflight_infos?.fold(" |") { initial, i ->
                "$initial  ${i.flight_no?:""}"
            } ?: " |"
        }
        //判断是否共享
        if ((item?.intlflight_infos?.size?:0)>0){
            // Code-share status and the operating carrier are read from the first flight only.
            if (item?.intlflight_infos?.get(0)?.is_code_share == true){
                flight_info += " | 共享"
                helper.itemView.findViewById<TextView>(R.id.reality_cabin).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.reality_cabin).text = "实际承运:${item?.intlflight_infos?.get(0)?.carrier_name} ${item?.intlflight_infos?.get(0)?.share_flight_no}"
            }else{
                flight_info += ""
                helper.itemView.findViewById<TextView>(R.id.reality_cabin).visibility = View.GONE
            }
            // The cabin label comes from the first cabin of the first flight. F, C and Y map to
            // labels, and any other code leaves just " |".
            if ((item?.intlflight_infos?.get(0)?.cabins?.size?:0)>0){
                flight_info += " |"
                flight_info += when(item?.intlflight_infos?.get(0)?.cabins?.get(0)?.base_cabin){
                    "F"-> " 头等舱"
                    "C"-> " 公务舱"
                    "Y"-> " 经济舱"
                    else-> ""
                }
                // Seats are shown only when 9 or fewer remain; a null seat_num counts as 0 and
                // prints as zero seats.
                if ((item?.seat_num?:0)<=9 ){
                    flight_info += " | 剩${item?.seat_num?:0}张"
                }
            }
        }
        // Every occurrence of the share marker and of the seat text is coloured; if neither was
        // added, nothing is highlighted.
        helper.itemView.findViewById<TextView>(R.id.flight_info).text = SimpleText.from(flight_info).all("共享").textColor(R.color.brand_text_color).all("剩${item?.seat_num?:0}张").textColor(R.color.brand_text_color)
        // The callback receives no position or item, so callers can't tell which row was tapped.
        helper.itemView.setOnClickListener { onClick() }
        // flightType is fixed per adapter. "1" hides the badge and uses a 10dp icon margin. "2"
        // and "3" show the badge with a 5dp margin. Any other value leaves the badge and margin
        // exactly as the layout or an earlier bind left them.
        when(flightType){
            "1"-> {
                helper.itemView.findViewById<TextView>(R.id.go_back_type).visibility = View.GONE
                val params = helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = PixelUtil.dip2px(mContext ,10f)
                helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams = params
            }
            "2"->{
                val params = helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = PixelUtil.dip2px(mContext ,5f)
                helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams = params
                helper.itemView.findViewById<TextView>(R.id.go_back_type).visibility = View.VISIBLE
                // Only adapter position 0 gets the outbound label and gradient; every later row is
                // labelled as the return leg with the reversed gradient.
                if (helper.adapterPosition == 0){
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).text = "去"
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                }else{
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).text = "返"
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient_reverse)
                }
            }
            "3"->{
                val params = helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams as ConstraintLayout.LayoutParams
                params.leftMargin = PixelUtil.dip2px(mContext ,5f)
                helper.itemView.findViewById<ImageView>(R.id.flight_icon).layoutParams = params
                helper.itemView.findViewById<TextView>(R.id.go_back_type).visibility = View.VISIBLE
                // Same position rule as the "2" case, but the legs are numbered "1" and "2"
                // instead.
                if (helper.adapterPosition == 0){
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).text = "1"
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient)
                }else{
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).text = "2"
                    helper.itemView.findViewById<TextView>(R.id.go_back_type).setBackgroundResource(R.drawable.bg_corner_3dp_brand_gradient_reverse)
                }
            }
            else->{}
        }
    }
}
