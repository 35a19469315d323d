/*
 * Binds each itinerary leg, one InitFlightInfo per row, into a list row: times, airports with
 * terminals, airline logo, a summary line and optional stop-over, operating-carrier and cross-day
 * date labels. Transfer text between legs comes from the two constructor strings, not the items:
 * one value when there are two legs, or semicolon-separated values indexed by row position when
 * there are more. Each row's transfer label depends on the size of the data property.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InitFlightInfo
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

class InternationPlanLegInAdapter(data: ArrayList<InitFlightInfo>, var transferCityNames: String? = "", private var transferDurations: String? = "") :
        BaseQuickAdapter<InitFlightInfo, BaseViewHolder>(R.layout.item_internation_plan_leg_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InitFlightInfo?) {
        helper.apply {
            //出发时间
            itemView.findViewById<TextView>(R.id.start_time).text = item?.dpt_time?.substring(11, 16)
            //出发城市
            itemView.findViewById<TextView>(R.id.start_city).text = item?.dpt_airport?.plus(" ")?.plus(item.dpt_airport_name)?.plus(" ")?.plus(item.dpt_terminal
                    ?: "")

            //到达时间
            itemView.findViewById<TextView>(R.id.end_time).text = item?.arr_time?.substring(11, 16)
            //到达城市
            itemView.findViewById<TextView>(R.id.end_city).text = item?.arr_airport?.plus(" ")?.plus(item.arr_airport_name)?.plus(" ")?.plus(item.arr_terminal
                    ?: "")

            //航空logo icon
            ShowAirlineUtils.showAirlineLogo(mContext, itemView.findViewById(R.id.flight_icon), item?.airline ?: "")
            //航空描述信息
            itemView.findViewById<TextView>(R.id.airline_desc).text = item?.run {
                // When airline_name is null the whole description is null and the view shows no
                // text; the other fields only fall back to empty strings.
                airline_name?.let { name ->
                    StringBuilder().run {
                        append("${name} ")
                        append("${flight_no ?: ""} | ")
                        append("${if (is_code_share == true) "共享 | " else ""}")
                        append("${plane_type ?: ""} | ")
                        // The meal label follows is_food.
                        append(if (is_food == true) "有餐食" else "无餐食")
                        append(" | ")
                        when {
                            !cabins.isNullOrEmpty() -> {
                                // Only the first cabin's base_cabin code is used: C, F and Y map
                                // to class labels, any other code appends nothing, and cabin_name
                                // is used only when cabins is null or empty.
                                append(when (cabins?.get(0)?.base_cabin ?: "") {
                                    "C" -> "公务舱"
                                    "F" -> "头等舱"
                                    "Y" -> "经济舱"
                                    else -> ""
                                })
                            }
                            else -> {
                                append(cabin_name ?: "")
                            }
                        }
                    }.toString()
                }
            }
            // Every row except the last can show a transfer label, since a transfer sits between
            // this leg and the next one.
            if (helper.adapterPosition != data.size - 1) {
                if (transferDurations?.isNotBlank() == true) {
                    itemView.findViewById<TextView>(R.id.transfer_message).visibility = View.VISIBLE
                    when {
                        data.size == 2 -> {
                            // With two legs, transferDurations is a single count of minutes, e.g.
                            // "135" gives 2h15m; it must parse as an integer or toInt throws.
                            itemView.findViewById<TextView>(R.id.transfer_message).text = "中转${transferCityNames} ${(transferDurations?.toInt() ?: 0) / 60}h${(transferDurations?.toInt() ?: 0) % 60}m"
                        }
                        data.size > 2 -> {
                            // With more legs both strings are split on ';' and indexed by row,
                            // e.g. three legs with durations "90;45" show 1h30m under row 0 and
                            // 0h45m under row 1, so each list needs one entry per non-last row.
                            if (transferCityNames?.isNotBlank() == true) {
                                itemView.findViewById<TextView>(R.id.transfer_message).text =
                                        "中转${transferCityNames!!.split(";")[helper.adapterPosition]} ${transferDurations!!.split(";")[helper.adapterPosition].toInt() / 60}h${transferDurations!!.split(";")[helper.adapterPosition].toInt() % 60}m"
                            }
                        }
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.transfer_message).visibility = View.GONE
                }
            } else {
                itemView.findViewById<TextView>(R.id.transfer_message).visibility = View.GONE
            }
            val stops = item?.stop_over_infos
            if (stops != null && stops.size > 0) {
                itemView.findViewById<TextView>(R.id.stop_stand).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.stop_dot).visibility = View.GONE
                // stop_times is read as minutes and split the same way, e.g. 75 gives 1h15m; only
                // the first stop is described.
                itemView.findViewById<TextView>(R.id.stop_stand).text = "经停${stops[0].stop_city}"+
                        StringBuilder().run {
                    append(stops[0].stop_times?.div(60) ?: 0)
                    append("h")
                    append(stops[0].stop_times?.rem(60) ?: 0)
                    append("m")
                }.toString()
            } else {
                itemView.findViewById<TextView>(R.id.stop_stand).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.stop_dot).visibility = View.GONE
            }
            if (item?.is_code_share == true && !item?.carrier_name.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.reality_cabin).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.reality_cabin).text = "实际承运: ${item?.carrier_name}" + "  ${item?.share_flight_no}"
            } else {
                itemView.findViewById<TextView>(R.id.reality_cabin).visibility = View.GONE
            }
            //相隔天数提示
            if (!item?.dpt_cross_day.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.start_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.start_date).text = item?.dpt_cross_day?.subSequence(5, 10)
            } else {
                itemView.findViewById<TextView>(R.id.start_date).visibility = View.GONE
            }
            if (!item?.arr_cross_day.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.end_date).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.end_date).text = item?.arr_cross_day?.subSequence(5, 10)
            } else {
                itemView.findViewById<TextView>(R.id.end_date).visibility = View.GONE
            }
        }
    }

    /**
     * The JVM getter is renamed so it does not clash with the base adapter's getData(); the
     * property starts as the list given to the base constructor, and convert reads its size.
     */
    @get:JvmName("getData_2")
    var data: ArrayList<InitFlightInfo> = data

}
