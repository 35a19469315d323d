/*
 * Binds each hotel order to one row of the my-orders list and turns the order's status code into
 * the row's visible actions. The adapter never performs an action itself: each button hands order
 * fields to one of the callbacks supplied by the owning screen, while a tap on the row body starts
 * the order details screen with the order id. The convert method fills the text fields first, then
 * picks which of the two action buttons are shown, with which labels and callbacks, and finally
 * sets the status label, its color and the trip-type, approval and belonging markers. Dates are
 * formatted through the shared timeDate helper.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfo
import ming.iatavip.nuanjie.utils.ExtendClass.Companion.timeDate

/**
 * Each constructor callback receives plain strings, and a missing field is passed on as an empty
 * string rather than null. onDelete also gets the row position so the caller knows which row was
 * tapped, and onGoOrder gets hotel id, status, check-out date and business type in that order.
 */
class MyHotelOrderAdapter(
    var data: ArrayList<HotelOrderInfo>,
    val onCancel: (String) -> Unit,
    val onSubmit: (String) -> Unit,
    val onGoPay: (String) -> Unit,
    val onDelete: (String, Int) -> Unit,
    val onGoOrder: (String, String, String, String) -> Unit,
    val onUnsubscribe: (String) -> Unit,
    val onGoToExamine: (String, String) -> Unit,
) :
    BaseQuickAdapter<HotelOrderInfo, BaseViewHolder>(R.layout.hotel_item_my_order_layout) {


    /**
     * Called by the base adapter for every row it binds, including rows whose view was used before
     * for another order, so the text fields are written unconditionally on each call.
     */
    override fun convert(helper: BaseViewHolder, item: HotelOrderInfo?) {
        // A null order_time is passed to timeDate as an empty string, and the result is shown
        // after the fixed 预订时间 prefix.
        helper.itemView.findViewById<TextView>(R.id.order_time)
            ?.setText("预订时间：${timeDate(item?.order_time ?: "", "yyyy-MM-dd HH:mm:ss")}")
        helper.itemView.findViewById<TextView>(R.id.hotel_name)
            ?.setText(item?.hotel_name)
        // Shows nothing when the check-in date formats to null or empty. Otherwise both dates are
        // formatted as yyyy年MM月dd日, and substring(5) drops the first five characters, the
        // four-digit year plus 年, leaving MM月dd日. A check-out date that formats to empty leaves
        // just an empty slot before 离店, and the night count is appended as is.
        helper.itemView.findViewById<TextView>(R.id.hotel_explain)
            ?.setText(
                if (timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日").isNullOrEmpty()) ""
                else "${
                    timeDate(item?.live_in_date ?: "", "yyyy年MM月dd日")?.substring(5)
                }入住, ${
                    if (timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日").isNullOrEmpty())
                        ""
                    else
                        timeDate(item?.live_out_date ?: "", "yyyy年MM月dd日")?.substring(5)
                }离店，共${item?.night_count}晚"
            )
        // Example: room type 大床房, room_num 1 and night_count 2 give 大床房*1间*2晚. The star after the
        // room type comes from plus, so it is only appended when the type is present.
        helper.itemView.findViewById<TextView>(R.id.hotel_room)
            ?.setText("${item?.room_type_name?.plus("*")}${item?.room_num}间*${item?.night_count}晚")
        // The price string is shown exactly as delivered, with no formatting added here.
        helper.itemView.findViewById<TextView>(R.id.price)
            ?.setText(item?.order_price)
        helper.itemView.findViewById<TextView>(R.id.people)
            ?.setText("入住人：${item?.live_person_names ?: ""}")

        // The listener is replaced on every bind, so a recycled row always opens the details of
        // the order it currently shows. The order id travels under the hotel_order_id extra, which
        // the details screen must read under the same key.
        helper.itemView.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    HotelOrderDetailsActivity::class.java
                ).putExtra("hotel_order_id", item?.order_id)
            )
        }

        // Every status branch sets the visibility, text and click listener of both buttons because
        // item views are recycled and would otherwise keep the state of the previously bound
        // order. Statuses not listed here, such as "10", hide both buttons.
        when (item?.order_status) {
            "00" -> {
                // Status 00 offers cancel and submit-for-approval. Both listeners read the item
                // captured in this call, so the id sent is the one of the order bound here.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("取消订单")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("立即送审")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        onCancel(item?.order_id ?: "")
                    }
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onSubmit(item?.order_id ?: "")
                    }
            }
            "-1" -> {
                // Rejected orders (-1) get no actions; the buttons keep their previous text and
                // listeners but are hidden, so neither can be tapped.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.GONE)
            }
            "0" -> {
                // Status 0 only allows cancelling, and pay_go is hidden, so its leftover listener
                // cannot be reached.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("取消订单")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        onCancel(item?.order_id ?: "")
                    }
            }
            "01" -> {
                // Status 01 is the only branch that wires pay_go to onGoPay.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("取消订单")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("立即支付")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        onCancel(item?.order_id ?: "")
                    }
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onGoPay(item?.order_id ?: "")
                    }
            }
            "02" -> {
                // Status 02 reuses the cancel button for deletion and the second button for
                // rebooking.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("删除订单")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("再次预订")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        // adapterPosition is read inside the click, not at bind time, so it
                        // reflects the row's current place after earlier inserts or removals. It
                        // is RecyclerView.NO_POSITION (-1) if the row is no longer bound to the
                        // adapter.
                        onDelete(item?.order_id ?: "", helper.adapterPosition)
                    }
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        // Every rebooking or renewing branch passes the same four fields; only the
                        // status value differs between them.
                        onGoOrder(
                            item?.hotel_id ?: "",
                            item?.order_status ?: "",
                            item?.live_out_date ?: "",
                            item?.bissiness_type ?: ""
                        )
                    }
            }
            "04", "08" -> {
                // Failed (04) and unsubscribed (08) orders only offer rebooking. The cancel button
                // is hidden without resetting its text or listener.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("再次预订")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onGoOrder(
                            item?.hotel_id ?: "",
                            item?.order_status ?: "",
                            item?.live_out_date ?: "",
                            item?.bissiness_type ?: ""
                        )
                    }
            }
            "05", "06" -> {
                // States 05 and 06 turn the buttons into unsubscribe and renew, and renewing goes
                // through onGoOrder just like rebooking.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("退订")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("续订")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        onUnsubscribe(item?.order_id ?: "")
                    }
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onGoOrder(
                            item?.hotel_id ?: "",
                            item?.order_status ?: "",
                            item?.live_out_date ?: "",
                            item?.bissiness_type ?: ""
                        )
                    }
            }
            "09", "13", "15" -> {
                // States 09, 13 and 15 offer only rebooking.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("再次预订")
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onGoOrder(
                            item?.hotel_id ?: "",
                            item?.order_status ?: "",
                            item?.live_out_date ?: "",
                            item?.bissiness_type ?: ""
                        )
                    }
            }
            "11", "14", "16" -> {
                // No unsubscribing on the check-out day itself
                if (timeDate(System.currentTimeMillis().toString()
                        ) == timeDate(item?.live_out_date ?: "")
                ) {
                    helper.itemView.findViewById<TextView>(R.id.cancel_order)
                        ?.setVisibility(View.GONE)
                } else {
                    helper.itemView.findViewById<TextView>(R.id.cancel_order)
                        ?.setVisibility(View.VISIBLE)
                }

                // Whatever the date check above decides for cancel_order, renewing stays available
                // in states 11, 14 and 16.
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.VISIBLE)
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setText("退订")

                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setText("续订")
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setOnClickListener {
                        onUnsubscribe(item?.order_id ?: "")
                    }
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setOnClickListener {
                        onGoOrder(
                            item?.hotel_id ?: "",
                            item?.order_status ?: "",
                            item?.live_out_date ?: "",
                            item?.bissiness_type ?: ""
                        )
                    }
            }
            "03", "07", "12" -> {
                // States 03, 07 and 12 show no actions, the same outcome as the else branch, which
                // also covers 10 and any unknown or null status.
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.GONE)
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.cancel_order)
                    ?.setVisibility(View.GONE)
                helper.itemView.findViewById<TextView>(R.id.pay_go)
                    ?.setVisibility(View.GONE)
            }
        }
        // The label text is chosen by a separate when on the same status. Adding a status
        // therefore means updating this table, the button branches above and the color table
        // below; an unknown code shows an empty label.
        helper.itemView.findViewById<TextView>(R.id.order_status)
            ?.setText(
                when (item?.order_status) {
                    "-1" -> "被驳回"
                    "0" -> "审批中"
                    "00" -> "待送审"
                    "01" -> "待支付"
                    "02" -> "已取消"
                    "03" -> "待确认"
                    "04" -> "预订失败"
                    "05" -> "待入住"
                    "06" -> "部分待入住"
                    "07" -> "退房中"
                    "08" -> "已退订"
                    "09" -> "已完成"
                    "10" -> "已删除"
                    "11" -> "已入住"
                    "12" -> "部分退房中"
                    "13" -> "待退款"
                    "14" -> "部分已退款"
                    "15" -> "已退款"
                    "16" -> "部分待退款"
                    else -> ""
                }
            )
        // Red marks -1, 04, 06, 12 and 14, blue marks 0 and 07, green marks 09, and orange marks
        // the remaining listed states. 02, 08, 10, 11, 15 and unknown codes fall back to gray.
        // ContextCompat.getColor resolves the resource id to a color int against the adapter's
        // context.
        helper.itemView.findViewById<TextView>(R.id.order_status)
            ?.setTextColor(
                ContextCompat.getColor(
                    mContext, when (item?.order_status) {
                        "-1", "04", "06", "12", "14" -> android.R.color.holo_red_dark
                        "0", "07" -> R.color.color_2871ff
                        "09" -> R.color.color_33A689
                        "00", "01", "03", "05", "13", "16" -> R.color.color_ff5f13
                        else -> R.color.color_999999
                    }
                )
            )
        // Only a business type of exactly 1 is labeled 因私; any other value, including null, shows
        // 因公.
        helper.itemView.findViewById<TextView>(R.id.order_type)
            .setText(if ("1" == item?.bissiness_type) "因私" else "因公")
        // The approval link appears only when apply_id is non-empty, and a null apply_id counts as
        // length 0.
        if ((item?.apply_id?.length ?: 0) > 0) {
            helper.itemView.findViewById<TextView>(R.id.see_examine).setVisibility(View.VISIBLE)
        } else {
            helper.itemView.findViewById<TextView>(R.id.see_examine).setVisibility(View.GONE)
        }
        // The listener is set even when the link is hidden. It hands over apply_id and handle_id,
        // with nulls turned into empty strings.
        helper.itemView.findViewById<TextView>(R.id.see_examine)
            .setOnClickListener {
                onGoToExamine(
                    item?.apply_id ?: "",
                    item?.handle_id ?: ""
                )
            }
        // belong_status 1 shows the marker and the bottomBg view together; any other value hides
        // both, which also resets rows reused from a previous order.
        if ("1" == item?.belong_status) {
            helper.itemView.findViewById<TextView>(R.id.belong_status).setVisibility(View.VISIBLE)
            helper.itemView.findViewById<View>(R.id.bottomBg).setVisibility(View.VISIBLE)
        } else {
            helper.itemView.findViewById<TextView>(R.id.belong_status).setVisibility(View.GONE)
            helper.itemView.findViewById<View>(R.id.bottomBg).setVisibility(View.GONE)
        }
    }
}
