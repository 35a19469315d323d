/*
 * Binds one flight order record into one row of the plane order list, filling route, departure
 * time, airline, cabin, price, passengers and status views from a PlanOrderInfo. convert runs each
 * time a row is bound, and mostly sets both the shown and the hidden state of a view, so a
 * recycled row does not keep the look of an earlier order. The order status code picks the label
 * colour and the label text in two separate when blocks, so a new code must be added to both. Up
 * to two flight segments are shown, and flight_type decides whether the second block appears and
 * which price slot holds the total. A tap on the row hands the order number to the onclick
 * callback, while the approval button opens the approval detail screen itself.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.bean.invoice.PlanOrderInfo

/**
 * The data list may be null and goes straight to BaseQuickAdapter; onclick receives the tapped
 * row's order_no, or an empty string when that is null.
 */
class PlaneOrderListAdapter(data: ArrayList<PlanOrderInfo>?, val onclick: (String) -> Unit) :
    BaseQuickAdapter<PlanOrderInfo, BaseViewHolder>(R.layout.item_plane_order_layout, data) {
    override fun convert(helper: BaseViewHolder, item: PlanOrderInfo?) {
        // The changing_tv marker shows only for orders that carry a parent_order_id; null and
        // empty both hide it.
        if (item?.parent_order_id.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.changing_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.changing_tv).visibility = View.VISIBLE
        }
        // Drops the last three characters of order_time, so a 19-character value is shown as its
        // first 16 characters after the prefix.
        helper.itemView.findViewById<TextView>(R.id.order_time_tv).text =
            "预订时间："+item?.order_time?.substring(0, item.order_time.length - 3)
        // Colour and text are chosen separately: codes "8", "10" and "11" get a grey colour here
        // but no label in the next block, and any unknown code falls to grey.
        helper.itemView.findViewById<TextView>(R.id.status_tv)?.setTextColor(
            ContextCompat.getColor(
                mContext, when (item?.order_status) {
                    "00" -> R.color.color_ff5f13
                    "-1" -> android.R.color.holo_red_dark//被驳回
                    "1" -> R.color.color_ff5f13//待付款
                    "2" -> R.color.color_999999//已取消
                    "0" -> R.color.color_2871ff//审批中
                    "4" -> android.R.color.holo_red_dark//待出票
                    "5" -> R.color.color_33A689//订票成功
                    "6" -> android.R.color.holo_red_dark//订票失败
                    "8" -> R.color.color_999999
                    "10" -> R.color.color_999999
                    "11" -> R.color.color_999999
                    "12" -> R.color.color_33A689//改签完成
                    "13" -> R.color.color_ff5f13//退票完成
                    "14" -> R.color.color_33A689//退改完成
                    "15" -> android.R.color.holo_red_dark//部分退票
                    "16" -> R.color.color_ff5f13//部分改签
                    "17" -> android.R.color.holo_red_dark//部分退改
                    else -> R.color.color_999999
                }
            )
        )
        // Unlisted codes get an empty label here, so a recycled row does not keep an earlier text.
        when (item?.order_status) {
            "-1" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text = "被驳回"
            "2" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "已取消"

            "1" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "待付款"

            "00" ->helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "待送审"

            "0" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "审批中"

            "4" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "待出票"

            "5" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "订票成功"

            "6" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "订票失败"

            "12" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "改签完成"
            "13" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "退票完成"
            "14" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "退改完成"
            "15" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "部分退票"
            "16" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "部分改签"
            "17" -> helper.itemView.findViewById<TextView>(R.id.status_tv).text =
                "部分退改"
            else -> helper.itemView.findViewById<TextView>(R.id.status_tv).text = ""
        }

        // Only segment 0 is read here; when the list is null or empty, the first-segment views are
        // not touched at all.
        if (!item?.air_ticket_segment_list_infos.isNullOrEmpty()) {
            val info = item?.air_ticket_segment_list_infos?.get(0)
            // Each airport name is cut to its first two characters and placed right after its city
            // name, with the two ends joined by a dash.
            helper.itemView.findViewById<TextView>(R.id.city_tv1).text =
                "${info?.dpt_city_name ?: ""}${info?.dpt_airport_name?.substring(
                    0,
                    2
                )} — ${info?.arr_city_name}${info?.arr_airport_name?.substring(0, 2)}"
            // Every space in dpt_time is doubled, widening the gap between its parts, and the text
            // ends with the departure word.
            helper.itemView.findViewById<TextView>(R.id.time_tv1).text =
                "${info?.dpt_time?.replace(" ", "  ") ?: ""} 出发"

            helper.itemView.findViewById<TextView>(R.id.info_tv1).text =
                "${info?.airline_name ?: ""} ${info?.flight_no ?: ""} ${info?.cabin_name ?: ""}"
            // The discount string picks the cabin wording: below 10, for example "8.5", it is
            // shown as "8.5折"; exactly 10 gives "全价"; above 10, for example "12", it is multiplied
            // by ten and shown as "120.0%".
            helper.itemView.findViewById<TextView>(R.id.cabin_tv1).text =
                "/${info?.cabin} ${if (info?.discount?.toDouble() ?: (0.0) < 10.0) "${info?.discount}折" else if (info?.discount?.toDouble() == 10.0) "全价" else "${(info?.discount?.toDouble() ?: 0.00) * 10}%"}"
        }

        // Only types "1", "2" and "3" are handled; any other flight_type leaves the layout and
        // price views as the last binding set them.
        when (item?.flight_type) {
            "1" -> {
                // Type "1" hides the second block and the leg tag, and puts the total in the first
                // price slot while clearing the second, so a recycled row shows a single price.
                helper.itemView.findViewById<LinearLayout>(R.id.layout2).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.tv1).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.price_tv1).text =
                    item?.total_money?.replace(".00", "")
                helper.itemView.findViewById<TextView>(R.id.priceSymbol1).text = "¥"
                helper.itemView.findViewById<TextView>(R.id.price_tv2).text = ""
                helper.itemView.findViewById<TextView>(R.id.priceSymbol2).text = ""
            }
            "2" -> {
                // Types "2" and "3" show the second block and move the total into the second price
                // slot, clearing the first one; only the leg tags differ, "去"/"返" here and "1"/"2"
                // below.
                helper.itemView.findViewById<LinearLayout>(R.id.layout2).visibility =
                    View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv1).text = "去"
                helper.itemView.findViewById<TextView>(R.id.tv2).text = "返"

                helper.itemView.findViewById<TextView>(R.id.price_tv1).text = ""
                helper.itemView.findViewById<TextView>(R.id.priceSymbol1).text = ""
                helper.itemView.findViewById<TextView>(R.id.priceSymbol2).text = "¥"
                helper.itemView.findViewById<TextView>(R.id.price_tv2).text =
                    item?.total_money?.replace(".00", "")
            }
            "3" -> {
                // Same layout as type "2" but with numbered leg tags.
                helper.itemView.findViewById<LinearLayout>(R.id.layout2).visibility =
                    View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tv1).text = "1"
                helper.itemView.findViewById<TextView>(R.id.tv2).text = "2"

                helper.itemView.findViewById<TextView>(R.id.price_tv1).text = ""
                helper.itemView.findViewById<TextView>(R.id.priceSymbol1).text = ""
                helper.itemView.findViewById<TextView>(R.id.priceSymbol2).text = "¥"
                helper.itemView.findViewById<TextView>(R.id.price_tv2).text =
                    item?.total_money?.replace(".00", "")
            }
        }

        // The second segment is read only when the list has at least two entries, and it is
        // formatted like the first.
        if ((item?.air_ticket_segment_list_infos?.size ?: 0) > 1) {
            val info = item?.air_ticket_segment_list_infos?.get(1)
            helper.itemView.findViewById<TextView>(R.id.city_tv2).text =
                "${info?.dpt_city_name}${info?.dpt_airport_name?.substring(
                    0,
                    2
                )} - ${info?.arr_city_name ?: ""}${info?.arr_airport_name?.substring(0, 2)}"
            helper.itemView.findViewById<TextView>(R.id.time_tv2).text =
                "${info?.dpt_time?.replace(" ", "  ")} 出发"

            helper.itemView.findViewById<TextView>(R.id.info_tv2).text =
                "${info?.airline_name ?: ""} ${info?.flight_no ?: ""} ${info?.cabin_name ?: ""}"
            // Uses the same discount rule as the first segment: below 10 as a 折 value, exactly 10
            // as 全价, otherwise times ten as a percent.
            helper.itemView.findViewById<TextView>(R.id.cabin_tv2).text =
                "/${info?.cabin} ${if (info?.discount?.toDouble() ?: (0.0) < 10) "${info?.discount}折" else if (info?.discount?.toDouble() == 10.0) "全价" else "${(info?.discount?.toDouble() ?: 0.0) * 10}%"}"

        }

        // Each passenger name is followed by one space, so the text ends with a trailing space; a
        // null list leaves only the prefix.
        var member = ""
        item?.psg_names?.forEach {
            member += "${it} "
        }

        helper.itemView.findViewById<TextView>(R.id.member_tv).text = "出行人：$member"
        // Status "2" greys the route text, prices, price symbols, passenger line and both flight
        // icons; the else branch puts the normal colours and icons back, which a recycled row
        // needs after showing a status "2" order.
        if (item?.order_status == "2") {
            helper.itemView.findViewById<TextView>(R.id.city_tv1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_777777
                )
            )
            helper.itemView.findViewById<TextView>(R.id.price_tv1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcs
                )
            )
            helper.itemView.findViewById<TextView>(R.id.priceSymbol1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcs
                )
            )
            helper.itemView.findViewById<TextView>(R.id.member_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcs
                )
            )

            helper.itemView.findViewById<TextView>(R.id.city_tv2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_777777
                )
            )
            helper.itemView.findViewById<TextView>(R.id.price_tv2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcs
                )
            )
            helper.itemView.findViewById<TextView>(R.id.priceSymbol2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcs
                )
            )
            helper.itemView.findViewById<ImageView>(R.id.flightIv2).setImageResource(
                R.drawable.ic_flight_gray_18dp
            )
            helper.itemView.findViewById<ImageView>(R.id.flightIv1).setImageResource(
                R.drawable.ic_flight_gray_18dp
            )
        } else {
            // These colours must mirror the views greyed above, so a view added to one branch
            // should also be reset in the other.
            helper.itemView.findViewById<TextView>(R.id.city_tv1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_1f1f1f
                )
            )
            helper.itemView.findViewById<TextView>(R.id.price_tv1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.price_color
                )
            )
            helper.itemView.findViewById<TextView>(R.id.priceSymbol1).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.price_color
                )
            )
            helper.itemView.findViewById<TextView>(R.id.member_tv).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcp
                )
            )

            helper.itemView.findViewById<TextView>(R.id.city_tv2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_1f1f1f
                )
            )
            helper.itemView.findViewById<TextView>(R.id.price_tv2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.price_color
                )
            )
            helper.itemView.findViewById<TextView>(R.id.priceSymbol2).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.price_color
                )
            )
            helper.itemView.findViewById<ImageView>(R.id.flightIv2).setImageResource(
                R.drawable.ic_route_flight_18dp
            )
            helper.itemView.findViewById<ImageView>(R.id.flightIv1).setImageResource(
                R.drawable.ic_route_flight_18dp
            )
        }

        // is_private equal to "1" shows "因公"; any other value, null included, shows "因私".
        helper.itemView.findViewById<TextView>(R.id.personal_tv).text =
            if ("1" == item?.is_private) "因公" else "因私"
        // The approval button is shown only when an apply_id is present and the status is "0", the
        // code labelled as under approval.
        if (!item?.apply_id.isNullOrEmpty() && item?.order_status == "0") {
            //需要审批
            helper.itemView.findViewById<TextView>(R.id.examine_tv).visibility = View.VISIBLE
            // The intent carries flag "0", the apply_id as "id" and handle_id as "h_id"; the
            // listener is set only in this branch, and in the other branch the button is hidden.
            helper.itemView.findViewById<TextView>(R.id.examine_tv).setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        ExamineDetailActivity::class.java
                    ).putExtra("flag", "0").putExtra(
                        "id",
                        item?.apply_id
                    ).putExtra("h_id", item?.handle_id)
                )
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.examine_tv).visibility = View.GONE
        }
        // The belong_status badge is shown only for the value "1" and is hidden for any other
        // value, null included.
        if ("1" == item?.belong_status) {
            helper.itemView.findViewById<EasyTextView>(R.id.belong_status).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<EasyTextView>(R.id.belong_status).visibility = View.GONE
        }
        // The listener is set again on each bind, so it always reports the order now shown in this
        // row.
        helper.itemView.setOnClickListener {
            onclick.invoke(item?.order_no ?: "")
        }
    }

}
