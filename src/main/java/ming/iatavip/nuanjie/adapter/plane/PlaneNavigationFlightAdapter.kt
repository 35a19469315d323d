/*
 * Binds each flight segment to a row that has a collapsed form (big_group) and an expanded form
 * (small_group), filling in times, airports, airline, cabin, discount, stop and leg labels.
 * Everything happens in convert, which reads each field null-safely from the item and writes it
 * into views found by id. Visibility, colours and listeners are reset on every bind because rows
 * are recycled. The expanded state is stored in the item's isExpand flag and not in the views, so
 * tapping a row flips that flag and rebinds the whole list.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.SimpleDateFormat

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/**
 * mFlightType chooses the leg labels: "1" means one-way, "2" means outbound or return by
 * route_type, and "3" means first or second leg; any other value leaves the labels as a previous
 * bind set them. onStopClick receives a flight number and the date part of the departure time.
 */
class PlaneNavigationFlightAdapter(data: ArrayList<SegmentListInfo>, private val mFlightType: String,val onStopClick: (flightNo: String,monthData: String?) -> Unit) :
        BaseQuickAdapter<SegmentListInfo, BaseViewHolder>(
                R.layout.item_navigation_flight_detail_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SegmentListInfo?) {
        val infoStrBuilder = StringBuffer()
        // dpt_time is read as "date time" with a space between. The date part loses its first five
        // characters (year and dash), which leaves month and day. If dpt_time is null, the chain
        // yields null and the buffer appends the text "null".
        infoStrBuilder.append(item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0)?.substring(5)).append("\r")
        var weekStr = ""
        // A missing dpt_time parses the empty default, and a malformed one fails to parse; both
        // throw, and the catch keeps weekStr empty.
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            weekStr = DateUtils.formatDate("E", format.parse(item?.dpt_time ?: ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        infoStrBuilder.append(weekStr).append("\r")
        infoStrBuilder.append(item?.dpt_city_name ?: "").append("-")
                .append(item?.arr_city_name ?: "")
        // The collapsed title holds date, weekday and route, with "国际" and "机场" stripped from the
        // whole text.
        helper.itemView.findViewById<TextView>(R.id.info_big_tv).text = infoStrBuilder.toString().replace("国际", "").replace("机场", "")
        helper.itemView.findViewById<TextView>(R.id.time_small_tv)
                .text = DateUtils.getDatePoor(item?.dpt_time, item?.arr_time)
        infoStrBuilder.append("\r").append(item?.airline_name).append("\r").append(item?.flight_no ?: "")
        helper.itemView.findViewById<TextView>(R.id.info_small_tv).text = infoStrBuilder.toString().replace("国际", "").replace("机场", "")
        // The procurement tag takes priority over the airline-sale tag. When neither applies, null
        // clears any drawable left from a recycled row.
        helper.itemView.findViewById<TextView>(R.id.info_big_tv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null,
                        if (item?.is_procurement == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag)
                        else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan)
                        else null, null)
        helper.itemView.findViewById<TextView>(R.id.info_small_tv)
                .setCompoundDrawablesWithIntrinsicBounds(null, null,
                        if (item?.is_procurement == true) ContextCompat.getDrawable(mContext, R.mipmap.gov_tag)
                        else if (item?.air_line_sale_flag == true) ContextCompat.getDrawable(mContext, R.mipmap.guan)
                        else null, null)

        helper.itemView.findViewById<TextView>(R.id.dpt_time_tv)
                .text = item?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        helper.itemView.findViewById<TextView>(R.id.arr_time_tv)
                .text = item?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        // The terminal is appended directly to the airport name. A null airport name gives null
        // text even when a terminal is present.
        helper.itemView.findViewById<TextView>(R.id.dpt_port_tv)
                .text = item?.dpt_airport_name?.let { it + (item?.dpt_terminal ?: "") }
        helper.itemView.findViewById<TextView>(R.id.arr_port_tv)
                .text = item?.arr_airport_name?.let { it + (item?.arr_terminal ?: "") }
        ShowAirlineUtils.showAirlineLogo(mContext,helper.itemView.findViewById<ImageView>(R.id.logo_iv),item?.airline)
        helper.itemView.findViewById<TextView>(R.id.airline_tv)
                .text = StringBuilder().append(item?.airline_name).append('\r').append(item?.flight_no ?: "").toString()
        // Code-share rows show the operating airline and flight number; other rows hide this line.
        if (item?.is_code_share == true) {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv)
                    .visibility = View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv)
                    .text = StringBuilder("实际承运：").append(item.share_airline_name
                    ?: "").append(item.share_flight_no ?: "").toString()
        } else {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv)
                    .visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.plane_tv)
                .text = StringBuilder().append(item?.plane_type ?: "").append(item?.plane_size
                ?: "").toString()
        helper.itemView.findViewById<TextView>(R.id.food_tv).text = if (item?.is_food == true) "有餐食" else "无餐食"
        helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).text = item?.cabin_name ?: ""
        val jsonDescribe = item?.describe_content ?: ""
        // A non-empty describe_content turns the cabin name into a tappable link that opens a
        // dialog with that content. The cast requires mContext to be an AppCompatActivity. With no
        // content, the colour and listener are reset so a recycled row doesn't keep an old dialog.
        if (jsonDescribe.isNotEmpty()){
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).setOnClickListener {
                CommonDialogFragment.Builder()
                    .header((item?.cabin_name?:"")+"权益")
                    .message(item?.describe_content ?: "")
                    .setPositiveButton("知道了") {
                    }.build().show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        }else{
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
            helper.itemView.findViewById<TextView>(R.id.cabin_name_tv).setOnClickListener(null)
        }
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = StringBuilder("/").append(item?.cabin
                ?: "").toString()
        // The discount maps as follows: 10.0 gives "全价", 0.0 or null gives empty text, 8.5 gives
        // "8.5折", and 12.0 gives "120%".
        val discount = item?.discount?.toDouble() ?: 0.0
        if (discount == 10.0) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
        } else if (discount == 0.0) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
        } else if (discount < 10) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "$discount" + "折"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_fe8f00))
        } else {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "${(discount * 10).toInt()}%"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_666666))
        }
        // The stop label is shown only when stop_city is non-empty.
        if (item == null || item.stop_city.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.VISIBLE
            // AQ stops are greyed and any listener left from a recycled row is cleared, so they
            // are not clickable.
            if (item.airline == "AQ") {
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener(null)
                helper.itemView.findViewById<TextView>(R.id.stop_tv).isClickable = false
            } else {
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                helper.itemView.findViewById<TextView>(R.id.stop_tv).setOnClickListener {
                    // For code-share flights the operating flight number is reported. monthData is
                    // the date part of dpt_time, or null when dpt_time is null.
                    val flightNo = (if (item.is_code_share == true) item.share_flight_no else item.flight_no) ?: ""
                    val monthData = item.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0)
                    onStopClick.invoke(flightNo,monthData)
                }
            }
        }
        // In both round-trip and multi-leg modes, route_type "1" selects the first label; any
        // other value, null included, selects the second.
        when (mFlightType) {
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "单程"
                helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "单程"
            }
            "2" -> {
                if (item?.route_type == "1") {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "去程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "去程"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "返程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "返程"
                }
            }
            "3" -> {
                if (item?.route_type == "1") {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第1程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第1程"
                } else {
                    helper.itemView.findViewById<TextView>(R.id.type_big_tv).text = "第2程"
                    helper.itemView.findViewById<TextView>(R.id.type_small_tv).text = "第2程"
                }
            }

        }

        // Product views and navigation_group are always hidden in this adapter.
        helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.age_tv).text = "${item?.age}年"
        // The expanded form hides the share, stop and flight-change views even if they were made
        // visible above, so this block must run after those steps. The collapsed form shows the
        // flight-change notice only when its content is non-empty.
        if (item?.isExpand == true) {
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.GONE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.share_tv)
                    .visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.stop_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.flight_change_text).visibility = View.GONE
        } else {
            helper.itemView.findViewById<Group>(R.id.big_group).visibility = View.VISIBLE
            helper.itemView.findViewById<Group>(R.id.small_group).visibility = View.GONE
            if ((item?.is_flight_change_content
                    ?: "").isNotEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.flight_change_text).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<TextView>(R.id.flight_change_text).visibility = View.GONE
            }
        }
        // The listener captures this row's item, so a tap always toggles the data object that was
        // bound here.
        helper.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setOnClickListener {
            // A null isExpand counts as collapsed. The whole list is refreshed rather than only
            // this position.
            item?.isExpand = item?.isExpand != true
            notifyDataSetChanged()
        }

        // The age view is visible only for a non-null, non-empty age.
        helper.itemView.findViewById<TextView>(R.id.age_tv).visibility = if (item?.age != null && item?.age!!.isNotEmpty()) View.VISIBLE else View.GONE
        helper.itemView.findViewById<Group>(R.id.navigation_group).visibility = View.GONE
        // Only the notice text is set here; whether it shows was decided in the expand block.
        helper.itemView.findViewById<TextView>(R.id.flight_change_text).text = item?.is_flight_change_content ?: ""
    }
}
