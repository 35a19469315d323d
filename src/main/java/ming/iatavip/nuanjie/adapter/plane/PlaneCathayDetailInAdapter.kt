/*
 * Binds each segment of a connecting itinerary to a detail row showing times, airports with
 * terminals, the airline logo, name and flight number, aircraft type, age, meals, cabin and a
 * discount label. Only the first row also shows the transfer city, the layover computed by
 * DateUtils.getDatePoor from its arrival and the next segment's departure, and the
 * virtualFlightNumber passed in. Every row forwards taps to onStopClick. The cross-day date labels
 * appear only when a segment has those values.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.CathaySegmentG5Info
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

//航班详情 内adapter
@SuppressLint("NewApi", "SetTextI18n")
class PlaneCathayDetailInAdapter(
    data: ArrayList<CathaySegmentG5Info>,
    private val virtualFlightNumber: String,
    val onStopClick: () -> Unit
) : BaseQuickAdapter<CathaySegmentG5Info, BaseViewHolder>(
    R.layout.flight_item_cathay_in_detail_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: CathaySegmentG5Info?) {
        // substring(11, 16) keeps the five characters starting at index 11. The time string must
        // therefore be at least 16 characters long, or substring throws.
        helper.itemView.findViewById<TextView>(R.id.dpt_time_tv).text =
            item?.deptime?.substring(11, 16)
        // A null name or terminal becomes an empty string, and the two are joined with no
        // separator.
        helper.itemView.findViewById<TextView>(R.id.dpt_port_tv).text =
            (item?.depairportname ?: "") + (item?.depterminal ?: "")
        helper.itemView.findViewById<TextView>(R.id.arr_time_tv).text =
            item?.arrtime?.substring(11, 16)
        helper.itemView.findViewById<TextView>(R.id.arr_port_tv).text =
            (item?.arrairportname ?: "") + (item?.arrterminal ?: "")


        //航空公司logo
        ShowAirlineUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById<ImageView>(R.id.logo_iv),
            item?.carrier
        )
        //航空公司
        helper.itemView.findViewById<TextView>(R.id.airline_tv).text =
            (item?.carriername ?: "") + item?.flightnumber
        //机型
        helper.itemView.findViewById<TextView>(R.id.plane_tv).text = item?.aircraftcode ?: ""
        //机龄
        helper.itemView.findViewById<TextView>(R.id.age_tv).text = item?.age ?: ""
        //餐食
        helper.itemView.findViewById<TextView>(R.id.food_tv).text =
            if (item?.isfood == true) "有餐食" else "无餐食"
        //座次
        helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).text = item?.cabinname ?: ""
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = "/" + item?.cabin
        //折扣、舱位等级
        val discount = item?.discount?.toDoubleOrNull() ?: 0.0
        // The order of the branches matters because each is checked in turn. 10.0 is shown as full
        // price. 0.0 also covers a missing or unparseable discount and shows a blank label. Values
        // below 10, for example 8.5, show as "8.5折". Values above 10, for example 12.0, become
        // (12.0 * 10).toInt() = 120 and show as "120%".
        when {
            discount == 10.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            discount == 0.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
            }
            discount < 10.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "$discount" + "折"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }
            else -> {
                //10以上按百分比显示
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "${(discount * 10).toInt()}%"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
        }

        //转乘
        if (helper.adapterPosition == 0) {
            // Only position 0 shows the transfer text. It reads data[1], so the list must hold at
            // least two segments whenever the first row is bound.
            helper.itemView.findViewById<TextView>(R.id.transfer_city).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.virtual_flight_number).visibility =
                View.VISIBLE
            //第一段到达时间减去第二段起飞时间
            helper.itemView.findViewById<TextView>(R.id.transfer_city).text =
                "通程 ${item?.arrcityname} ${DateUtils.getDatePoor(
                    item?.arrtime ?: "",
                    data[1].deptime
                )}"
            //第一段
            helper.itemView.findViewById<TextView>(R.id.virtual_flight_number).text =
                "华夏通程：$virtualFlightNumber"
        } else {
            // Other rows hide both transfer labels. Visibility is set in both branches so that
            // recycled rows do not keep the first row's labels.
            helper.itemView.findViewById<TextView>(R.id.transfer_city).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.virtual_flight_number).visibility =
                View.GONE
        }

        //联程停留详情
        helper.itemView.setOnClickListener {
            // Every row fires the same callback without passing its segment, so the caller decides
            // what stop details to show.
            onStopClick()
        }

        //日期
        if (!item?.dpt_cross_day.isNullOrEmpty()) {
            // A non-empty dpt_cross_day is shown as subSequence(5, 10), the five characters from
            // index 5, so it needs at least ten characters. A null or empty value hides the label.
            helper.itemView.findViewById<TextView>(R.id.start_date).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.start_date).text =
                (item?.dpt_cross_day?.subSequence(5,10))
        } else {
            helper.itemView.findViewById<TextView>(R.id.start_date).visibility = View.GONE
        }
        // The arrival label follows the same rule, using arr_cross_day: a non-empty value shows
        // characters 5 to 9, and null or empty hides the label.
        if (!item?.arr_cross_day.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.end_date).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.end_date).text =
                (item?.arr_cross_day?.subSequence(5,10))
        } else {
            helper.itemView.findViewById<TextView>(R.id.end_date).visibility = View.GONE
        }
    }
}
