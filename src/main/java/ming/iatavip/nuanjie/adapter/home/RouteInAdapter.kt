/*
 * Binds each trip record to one list row, showing a flight or train layout or a hotel layout
 * depending on the record's business type. The adapter's per-row binding first styles four text
 * views and hides both icons, then attaches the click callback. It fills the branch for type "1",
 * "2" or "3", and finally colors both status labels by current_status. Recycled rows are handled
 * by setting the visibility of both layouts, the icons and the check-in label inside each branch.
 * Time text is produced through ExtendClass.timeDate and the trip duration through
 * DateUtils.getDatePoor.
 */
package ming.iatavip.nuanjie.adapter.home

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.MyTripInfo
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

/**
 * The data list is handed to BaseQuickAdapter for the item layout; onclick receives the bound
 * item, which may be null because convert takes a nullable item.
 */
class RouteInAdapter(data: ArrayList<MyTripInfo>, val onclick: (MyTripInfo?) -> Unit) :
    BaseQuickAdapter<MyTripInfo, BaseViewHolder>(R.layout.item_route_in_layout, data) {
    /**
     * Called for each bound row. When item or its business_type is null, or the type is not "1",
     * "2" or "3", only the styling, the icon hiding, the click listener and the status colors are
     * applied, and no text is filled.
     */
    override fun convert(helper: BaseViewHolder, item: MyTripInfo?) {
        // FILL_AND_STROKE with a 0.7f stroke thickens the glyphs to a semi-bold look without
        // changing the font; the same setting is repeated for end_time, train_desc and
        // train_number.
        helper.itemView.findViewById<TextView>(R.id.start_time).run {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0.7f
        }
        helper.itemView.findViewById<TextView>(R.id.end_time).run {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0.7f
        }
        helper.itemView.findViewById<TextView>(R.id.train_desc).run {

            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0.7f
        }
        helper.itemView.findViewById<TextView>(R.id.train_number).run {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = 0.7f

        }

        // The listener is replaced on every bind, so it always captures the item currently shown
        // in this recycled view.
        helper.itemView.setOnClickListener {
            onclick(item)
        }

        // Both icons are hidden before branching; the flight branch re-shows flightLogoIv and the
        // train branch re-shows train_image, so an icon from a previous row type never lingers.
        helper.itemView.findViewById<ImageView>(R.id.train_image).visibility = View.GONE
        helper.itemView.findViewById<ImageView>(R.id.flightLogoIv).visibility = View.GONE
        // business type: "1" flight, "2" hotel, "3" train
        item?.business_type?.let {
            // Values other than "1", "2" and "3" match no branch and leave the row's text
            // untouched.
            when (it) {
                "1" -> {
                    helper.itemView.findViewById<ImageView>(R.id.train_left_image)
                        .setImageResource(R.drawable.ic_route_flight_18dp)
                    helper.itemView.findViewById<ImageView>(R.id.flightLogoIv).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.train_layout).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.hotel_layout).visibility =
                        View.GONE
                    helper.itemView.findViewById<TextView>(R.id.train_desc).text =
                        item?.flight_airline_name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.train_number).text =
                        item?.flight_flight_no ?: ""

                    // The code-share badge appears only when the flag is exactly true; false or
                    // null hides it.
                    if (item?.flight_is_code_share == true) {
                        helper.itemView.findViewById<TextView>(R.id.is_share).visibility =
                            View.VISIBLE
                    } else {
                        helper.itemView.findViewById<TextView>(R.id.is_share).visibility =
                            View.GONE
                    }

                    // Maps the status codes "1", "2" and "3" to their travel-status labels; any
                    // other code yields an empty label.
                    helper.itemView.findViewById<TextView>(R.id.train_status).text =
                        when (item.current_status) {
                            "1" -> "待出行"
                            "2" -> "行程中"
                            "3" -> "已完成"
                            else -> ""
                        }
                    helper.itemView.findViewById<TextView>(R.id.start).text =
                        item.start_name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.end).text = item.end_name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.start_time).text =
                        ExtendClass.timeDate(item.start_time ?: "", "HH:mm")
                    helper.itemView.findViewById<TextView>(R.id.end_time).text =
                        ExtendClass.timeDate(item.end_time ?: "", "HH:mm")
                    // A null or non-numeric discount becomes 0.0. Traced: "10" gives the
                    // full-price label, "8.5" gives "8.5折", "8" gives "8.0折" because a Double
                    // prints its decimal, "0" gives nothing, and "12" gives (12 * 10).toInt() =
                    // 120 followed by "%".
                    val discount = item.flight_discount?.toDoubleOrNull() ?: 0.0
                    // The cabin codes C, Y and F map to cabin labels, with unknown codes giving an
                    // empty label. Two spaces always separate it from the discount text.
                    helper.itemView.findViewById<EasyTextView>(R.id.train_context).text =
                        when (item.flight_base_cabin) {
                            "C" -> "公务舱"
                            "Y" -> "经济舱"
                            "F" -> "头等舱"
                            else -> ""
                        } + "  " + if (discount == 10.0) {
                            "全价"
                        } else if (discount == 0.0) {
                            ""
                        } else if (discount < 10.0) {
                            "${discount}折"
                        } else {
                            "${(discount * 10).toInt()}%"
                        }
                    // Flights have no check-in entrance, so the label shown by the train branch is
                    // hidden here.
                    helper.itemView.findViewById<TextView>(R.id.ticket_check).visibility =
                        View.GONE
                    // Both times are reformatted to "yyyy-MM-dd HH:mm" before getDatePoor computes
                    // the duration text between them.
                    helper.itemView.findViewById<EasyTextView>(R.id.sum_time).text =
                        DateUtils.getDatePoor(
                            ExtendClass.timeDate(item.start_time ?: "", "yyyy-MM-dd HH:mm"),
                            ExtendClass.timeDate(item.end_time ?: "", "yyyy-MM-dd HH:mm")
                        )
                    // Clears any relative start, top, end or bottom drawables from the label that
                    // holds the airline name.
                    helper.itemView.findViewById<TextView>(R.id.train_desc)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                    // Loads the logo for flight_airline_code into flightLogoIv, which was made
                    // visible earlier in this branch.
                    ShowAirlineUtils.showAirlineLogo(
                        mContext,
                        helper.itemView.findViewById<ImageView>(R.id.flightLogoIv),
                        item.flight_airline_code
                    )
                }
                "2" -> {
                    // For hotels the train block is hidden and the hotel block is shown, the
                    // reverse of the flight and train branches.
                    helper.itemView.findViewById<ConstraintLayout>(R.id.train_layout).visibility =
                        View.GONE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.hotel_layout).visibility =
                        View.VISIBLE
                    // Hotel statuses use check-in wording for "1" and "2" and the completed label
                    // for "3".
                    helper.itemView.findViewById<TextView>(R.id.hotel_status).text =
                        when (item.current_status) {
                            "1" -> "待入住"
                            "2" -> "已入住"
                            "3" -> "已完成"
                            else -> ""
                        }
                    helper.itemView.findViewById<TextView>(R.id.hotel_name).text =
                        item.start_name ?: ""
                    val start =
                        ExtendClass.timeDate(item.start_time ?: "", "yyyy年MM月dd日")
                    val end = ExtendClass.timeDate(item.end_time ?: "", "yyyy年MM月dd日")
                    // getWeek receives the date with its year, month and day markers turned into
                    // dashes and the day marker removed, so the "yyyy年MM月dd日" text becomes
                    // "yyyy-MM-dd".
                    val startweek = ExtendClass.getWeek(
                        start?.replace("年", "-")?.replace("月", "-")?.replace("日", "") ?: ""
                    )
                    val endweek = ExtendClass.getWeek(
                        end?.replace("年", "-")?.replace("月", "-")?.replace("日", "") ?: ""
                    )
                    // substring(5) drops the four-digit year and its marker, leaving "MM月dd日". The
                    // weekday and the check-in word follow. A null or empty date shows nothing.
                    helper.itemView.findViewById<TextView>(R.id.hotel_date).text =
                        if (start.isNullOrEmpty()) "" else start.substring(5) + " $startweek" + "入住"
                    helper.itemView.findViewById<TextView>(R.id.hotel_leave_date).text =
                        if (end.isNullOrEmpty()) "" else end.substring(5) + " $endweek" + "离店"
                    // The night count is interpolated as-is between the fixed prefix and suffix.
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_sum_time).text =
                        "共${item.hotel_night_count}晚"
                    // The room type name gets a trailing space only when present, followed by the
                    // room count.
                    helper.itemView.findViewById<EasyTextView>(R.id.hotel_context).text =
                        (item.hotel_room_type_name?.plus(" ") ?: "") + "${item.hotel_room_num}间"
                }
                "3" -> {
                    // The train branch reuses the flight layout, with a fixed train label in place
                    // of the airline name and the train code as the number.
                    helper.itemView.findViewById<ConstraintLayout>(R.id.train_layout).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<ConstraintLayout>(R.id.hotel_layout).visibility =
                        View.GONE
                    helper.itemView.findViewById<TextView>(R.id.train_desc).text =
                        "火车票"
                    helper.itemView.findViewById<TextView>(R.id.train_number).text =
                        item?.train_code ?: ""
                    helper.itemView.findViewById<TextView>(R.id.is_share).visibility =
                        View.GONE
                    helper.itemView.findViewById<ImageView>(R.id.train_image).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<ImageView>(R.id.train_left_image)
                        .setImageResource(R.drawable.ic_route_train_18dp)
                    helper.itemView.findViewById<TextView>(R.id.train_status).text =
                        when (item.current_status) {
                            "1" -> "待出行"
                            "2" -> "行程中"
                            "3" -> "已完成"
                            else -> ""
                        }
                    helper.itemView.findViewById<TextView>(R.id.start).text =
                        item.start_name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.end).text = item.end_name ?: ""
                    helper.itemView.findViewById<TextView>(R.id.start_time).text =
                        ExtendClass.timeDate(item.start_time ?: "", "HH:mm")
                    helper.itemView.findViewById<TextView>(R.id.end_time).text =
                        ExtendClass.timeDate(item.end_time ?: "", "HH:mm")

                    // Seat type, when present, is followed by two spaces and then the carriage and
                    // seat numbers.
                    helper.itemView.findViewById<EasyTextView>(R.id.train_context).text =
                        (item.train_seat_type_name?.plus("  ") ?: "") +
                                "${item.train_box_no}车厢" +
                                "  ${item.train_seat_no}号"

                    // Trains show their check-in entrance text and make the label visible, undoing
                    // the flight branch's hiding on recycled rows.
                    helper.itemView.findViewById<TextView>(R.id.ticket_check).text =
                        item.train_ticket_entrance ?: ""
                    helper.itemView.findViewById<TextView>(R.id.ticket_check).visibility =
                        View.VISIBLE
                    helper.itemView.findViewById<EasyTextView>(R.id.sum_time).text =
                        DateUtils.getDatePoor(
                            ExtendClass.timeDate(item.start_time ?: "", "yyyy-MM-dd HH:mm"),
                            ExtendClass.timeDate(item.end_time ?: "", "yyyy-MM-dd HH:mm")
                        )
                    helper.itemView.findViewById<TextView>(R.id.ticket_check).text =
                        item.train_ticket_entrance ?: ""
                }
            }
        }

        // Only status "2" gets the btc color. Both status views are recolored on every bind
        // regardless of type, so a recycled row never keeps the highlight from a previous item.
        if (item?.current_status == "2") {
            helper.itemView.findViewById<TextView>(R.id.hotel_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<TextView>(R.id.train_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            helper.itemView.findViewById<TextView>(R.id.train_status)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
        }
    }


}
