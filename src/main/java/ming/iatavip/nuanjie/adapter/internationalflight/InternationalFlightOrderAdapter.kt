/*
 * Binds each order record into one list row: it fills booking time, booker, purpose, passengers
 * and total price, turns the order status code into a label and color, and shows a rescheduling
 * tag when the order has a parent order id. Each row hosts a nested list of flight segments drawn
 * by InternationalFlightOrderSegmentAdapter, which receives the segment list and the order's
 * flight type. Tapping any segment row starts InternationalFlightOrderDetailActivity with that
 * order's number.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderDetailActivity
import ming.iatavip.nuanjie.bean.FlightOrderInfo

/**
 * Every row uses the item_flight_order layout, and the list passed in goes to the base adapter,
 * which holds the rows.
 */
class InternationalFlightOrderAdapter(data: ArrayList<FlightOrderInfo>?) :
    BaseQuickAdapter<FlightOrderInfo, BaseViewHolder>(R.layout.item_flight_order, data) {
    var data: ArrayList<FlightOrderInfo>? = data
    /**
     * Runs on every bind, including when a recycled row is reused, so every view must be set again
     * here; views are looked up with findViewById on each call rather than cached in the holder.
     * The booking time drops its last three characters, so a value ending in 12:30:00 shows as
     * 12:30, and is_private equal to "1" shows 因公 while any other value, null included, shows 因私.
     */
    override fun convert(helper: BaseViewHolder, item: FlightOrderInfo) {
        //改签
        helper.itemView.findViewById<TextView>(R.id.changing).visibility =
            if (item.parent_order_id.isNullOrEmpty()) View.GONE else View.VISIBLE
        //预订时间
        helper.itemView.findViewById<TextView>(R.id.time).text =
            "预订时间：${item.order_time?.let { it.substring(0, it.length - 3) }}"
        //预订人
        helper.itemView.findViewById<TextView>(R.id.order_person).text =
            "预订人：${item.order_person}"
        //因公因私
        helper.itemView.findViewById<TextView>(R.id.personal).text =
            if (item.is_private == "1") "因公" else "因私"
        //订单状态
        when (item.order_status) {
            "12" -> {
                // Status codes are compared as strings, so "0" and "00" are separate cases. The
                // when has no else branch: a code not listed here leaves the label and color that
                // the reused row showed before.
                helper.itemView.findViewById<TextView>(R.id.status).text = "改签完成"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "13" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "退票完成"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            }
            "14" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "退改完成"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            }
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "待付款"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "5" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "订票成功"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "4" -> {
                // Awaiting ticketing is the only status drawn in color_ef6e33, and cancelled ("2")
                // below is the only one drawn in color_c9c9c9.
                helper.itemView.findViewById<TextView>(R.id.status).text = "待出票"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ef6e33
                    )
                )
            }
            "6" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "订票失败"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            }
            "15" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "部分退票"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            }
            "16" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "部分改签"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "17" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "部分退改"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )
                )
            }
            "0" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "审批中"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.btc
                    )
                )
            }
            "00" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "待送审"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )

                )
            }
            "-1" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "被驳回"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_e65733
                    )

                )
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "已取消"
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_c9c9c9
                    )
                )
            }


        }

        //姓名
        val stringBuilder = StringBuilder()
        // Each passenger name is followed by one space, so the text ends with a trailing space;
        // with a null name list only the label is shown.
        stringBuilder.append("出行人：")
        item.psg_names?.forEach {
            stringBuilder.append(it).append(" ")
        }
        // The builder is passed straight in as a CharSequence, with no toString call.
        helper.itemView.findViewById<TextView>(R.id.passenger).text = stringBuilder
        //总价
        helper.itemView.findViewById<TextView>(R.id.price).text = "¥${item.total_money}"
        //航段
        val adapter = InternationalFlightOrderSegmentAdapter(
            item.air_ticket_segment_list_infos,item.flight_type?:""
        )
        // A new layout manager and segment adapter are built on every bind, replacing those left
        // from the row's previous order.
        helper.itemView.findViewById<RecyclerView>(R.id.segment_rv).layoutManager =
            LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.segment_rv).adapter = adapter
        // The lambda captures the item bound in this call, so a tap on any of its segment rows
        // opens that order; its own adapter, view and position parameters are not used.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent=Intent(mContext,
                InternationalFlightOrderDetailActivity::class.java)
            // The order number is sent under the key "hotel_order_id", so the detail screen has to
            // read that same key to get it.
            intent.putExtra("hotel_order_id",item.order_no)
            mContext.startActivity(intent)
        }
    }
}
