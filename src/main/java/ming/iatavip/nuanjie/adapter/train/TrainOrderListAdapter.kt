/*
 * Binds each train order to one row of a scrolling list, showing its status label, booking
 * details, first leg of travel, seat class, passengers and an optional approval link. The base
 * adapter from the quick-adapter library calls convert for each row it shows and passes in a
 * reused holder. Any view property that a branch changes must therefore be written on every call,
 * or the row keeps the value from the last order shown in it. To keep to that rule, convert first
 * writes default colours, icons and cleared texts, then overrides them by status and by travel
 * data. The booker line also depends on the shared OrderListFragment.orderReserveType value, read
 * at bind time.
 */
package ming.iatavip.nuanjie.adapter.train

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.bean.PassengerTravelListInfo
import ming.iatavip.nuanjie.bean.TrainOrderListInfo
import ming.iatavip.nuanjie.fragment.train.OrderListFragment

/**
 * Row adapter fed by a mutable list of orders; each row uses the item_ticket_order_list layout,
 * and every view in it is looked up by id through itemView on each bind.
 */
class TrainOrderListAdapter(data: ArrayList<TrainOrderListInfo>) : BaseQuickAdapter<TrainOrderListInfo, BaseViewHolder>(R.layout.item_ticket_order_list, data) {

    /**
     * Fills one row for one order; item may be null, in which case every safe call yields null,
     * each string comparison fails, and the row falls to the else branches and empty texts.
     */
    override fun convert(helper: BaseViewHolder, item: TrainOrderListInfo?) {
        // The listener is set again on every bind so a reused row opens the order it now shows;
        // the detail screen gets order_id as an extra, which is null when item is null.
        helper.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, TrainOrderDetailActivity::class.java)
                    .putExtra("order_id", item?.order_id))
        }
        //是否改签
        if ("2" == item?.order_type) {
            // Only order_type "2" shows the change icon; any other value, null included, hides it,
            // so a reused row never keeps an icon from an earlier order.
            helper.itemView.findViewById<ImageView>(R.id.order_list_icon_change_order).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.order_list_icon_change_order).visibility = View.GONE
        }
        //因公因私
        if ("0" == item?.travel_type) {
            // travel_type "0" gives the private label; every other value, including null or a
            // missing item, falls to the business label.
            helper.itemView.findViewById<TextView>(R.id.order_type).text = "因私"
        } else {
            helper.itemView.findViewById<TextView>(R.id.order_type).text = "因公"
        }
        // A missing order_time shows as the bare prefix rather than the text "null".
        helper.itemView.findViewById<TextView>(R.id.order_list_reverse_time).text = "预订时间:${item?.order_time ?: ""}"
        // Both colours are resolved once per bind and reused as defaults below, so the status
        // branches only change what differs from them.
        val greenInt = ContextCompat.getColor(mContext, R.color.tcs)
        val blackInt = ContextCompat.getColor(mContext, R.color.color_1f1f1f)
        // These default colours, and the two icons set at the end of this block, undo what the
        // cancelled branch writes, because that branch greys the station and swaps both icons for
        // other drawables.
        helper.itemView.findViewById<TextView>(R.id.order_list_reverse_time).setTextColor(greenInt)
        helper.itemView.findViewById<TextView>(R.id.order_list_reverse_username).text = "预订人:${item?.book_member_name ?: ""}"
        helper.itemView.findViewById<TextView>(R.id.order_list_reverse_username).setTextColor(blackInt)
        // orderReserveType is shared static state read only while binding; rows already on screen
        // keep the booker visibility from their last bind, so a change shows only once the list is
        // bound again.
        if ("1" == OrderListFragment.orderReserveType) {
            helper.itemView.findViewById<TextView>(R.id.order_list_reverse_username).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.order_list_reverse_username).visibility = View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(greenInt)
        helper.itemView.findViewById<TextView>(R.id.order_list_station).setTextColor(blackInt)
        helper.itemView.findViewById<TextView>(R.id.order_list_check_time).setTextColor(greenInt)
        helper.itemView.findViewById<TextView>(R.id.order_list_train_number).setTextColor(greenInt)
        // Money and currency symbol share the price colour by default, and only the cancelled
        // branch replaces it.
        helper.itemView.findViewById<TextView>(R.id.order_list_money).setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
        helper.itemView.findViewById<TextView>(R.id.orderListCurrencySymbol).setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
        helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).setTextColor(greenInt)
        helper.itemView.findViewById<TextView>(R.id.order_list_passer).setTextColor(greenInt)
        // Resetting both images on each bind matters because status "3" puts the gray train image
        // and the faded card image in; without this a reused row would keep them.
        helper.itemView.findViewById<ImageView>(R.id.orderListTrainIv).setImageResource(R.drawable.ic_route_train_18dp)
        helper.itemView.findViewById<ImageView>(R.id.order_list_id_card).setImageResource(R.drawable.ic_idcard_15dp)
        //     0：审批中 1：占座中 2：待付款 3：已取消
        // 4：出票中    5：订票失败  6：出票成功  7：部分退票  8：已退票  -1:被驳回
        when (item?.order_status) {
            "0" -> {
                // Status codes are matched as whole strings, so "00" reaches its own branch and is
                // not treated as "0"; a status not listed here, or a null item, writes no label
                // and keeps the greenInt state colour set above.
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "审批中"
                // Statuses "0", "1" and "2" share the btc colour with "6", "9" and "10".
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "占座中"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "待付款"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "3" -> {
                // Cancelled is the only status that restyles the whole row: the station turns
                // color_777777, both icons switch, and money, currency symbol, booking time,
                // booker and seat texts take greenInt instead of their defaults.
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "已取消"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_station).setTextColor(ContextCompat.getColor(mContext, R.color.color_777777))
                helper.itemView.findViewById<TextView>(R.id.order_list_check_time).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_train_number).setTextColor(greenInt)
                helper.itemView.findViewById<ImageView>(R.id.orderListTrainIv).setImageResource(R.drawable.ic_train_gray_18dp)
                helper.itemView.findViewById<ImageView>(R.id.order_list_id_card).setImageResource(R.drawable.ic_idcard_alpha50_15dp)
                helper.itemView.findViewById<TextView>(R.id.order_list_money).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.orderListCurrencySymbol).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_reverse_time).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_reverse_username).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).setTextColor(greenInt)
                helper.itemView.findViewById<TextView>(R.id.order_list_passer).setTextColor(greenInt)
            }
            "4" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "出票中"
                // "4" is the only status drawn in color_ef6e33; "5", "7", "8", "11" to "14", "-1"
                // and "00" all use color_e65733.
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            "5" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "订票失败"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "6" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "出票成功"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "7" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "部分退票"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "8" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "已退票"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "9" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "部分改签"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "10" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "已改签"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "11" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "改签失败"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "12" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "预约中"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "13" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "抢票中"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "14" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "取消中"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "-1" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "被驳回"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
            "00" -> {
                helper.itemView.findViewById<TextView>(R.id.order_list_state).text = "待送审"
                helper.itemView.findViewById<TextView>(R.id.order_list_state).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
            }
        }

        // The summary line is built from the first travel entry only. When the list is null or
        // empty, the views set in this block keep the cleared values written just below.
        helper.itemView.findViewById<ImageView>(R.id.order_list_id_card).visibility = View.GONE
        // Clearing these texts first means a row whose order has no travel entries shows blank
        // fields instead of the previous order's route, time, price, train, seat and passengers.
        helper.itemView.findViewById<TextView>(R.id.order_list_station).text = ""
        helper.itemView.findViewById<TextView>(R.id.order_list_check_time).text = ""
        helper.itemView.findViewById<TextView>(R.id.order_list_money).text = ""
        helper.itemView.findViewById<TextView>(R.id.order_list_train_number).text = ""
        helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = ""
        helper.itemView.findViewById<TextView>(R.id.order_list_passer).text = ""
        // The block runs only when travel_list is non-null and has at least one entry; later
        // entries never affect the row.
        item?.travel_list?.let {
            if (it.isNotEmpty()) {
                it[0].run {
                    // The card icon is hidden for null, "" or "0"; any other value, for example
                    // "1", shows it.
                    if (!pullin_by_id_card.isNullOrEmpty() && "0" != pullin_by_id_card) {     //展示身份证
                        helper.itemView.findViewById<ImageView>(R.id.order_list_id_card).visibility = View.VISIBLE
                    } else {
                        helper.itemView.findViewById<ImageView>(R.id.order_list_id_card).visibility = View.GONE
                    }
                    // Each missing station becomes an empty string, so from "A" with a null
                    // arrival prints "A — ".
                    helper.itemView.findViewById<TextView>(R.id.order_list_station).text = "${from_station ?: ""} — ${arrive_station ?: ""}"
                    // A from_date_time of "08:30" prints "08:30开车"; null leaves only the suffix.
                    helper.itemView.findViewById<TextView>(R.id.order_list_check_time).text = "${from_date_time ?: ""}开车"
                    // The price comes from the first travel entry, not from the order, and is
                    // printed through toString with no formatting; null gives an empty field.
                    helper.itemView.findViewById<TextView>(R.id.order_list_money).text = order_price?.toString() ?: ""
                    // A null train_code leaves just the prefix and a space.
                    helper.itemView.findViewById<TextView>(R.id.order_list_train_number).text = "车次 ${train_code ?: ""}"
                    // Seat codes mix letters and digits and are matched as strings, so "27" is its
                    // own code and not "2" followed by "7". An unlisted code leaves the seat text
                    // empty.
                    when (seat_type_code) {
                        "A" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "高级动卧"
                        }
                        "F" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "动卧"
                        }
                        "M" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "一等座"
                        }
                        "27" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "优选一等座"
                        }
                        "O" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "二等座"
                        }
                        "P" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "特等卧"
                        }
                        "0" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "无座"
                        }
                        "1" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "硬座"
                        }
                        "2" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "软座"
                        }
                        "3" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "硬卧"
                        }
                        "4" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "软卧"
                        }
                        "5" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "包厢硬卧"
                        }
                        "6" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "高级软卧"
                        }
                        "7" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "一等软座"
                        }
                        "8" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "二等软座"
                        }
                        "9" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "商务座"
                        }
                        "H" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "一人软包"
                        }
                        "I" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "一等卧"
                        }
                        "J" -> {
                            helper.itemView.findViewById<TextView>(R.id.order_list_train_seat_type).text = "二等卧"
                        }
                    }
                    //显示出行人
                    var passers = "出行人："
                    // Passenger names are read from the order's passenger_travel_list, not from
                    // the travel entry; each name is followed by a space, so names "A" and "B"
                    // give "出行人：A B ", and a null name adds only the space.
                    item.let { order ->
                        val passer: ArrayList<PassengerTravelListInfo>? = order?.passenger_travel_list
                        passer?.let { passengers ->
                            if (passengers.isNotEmpty()) {
                                passengers.forEach { passenger ->
                                    passers += "${passenger.passenger_name ?: ""} "
                                }
                            }
                        }
                    }
                    // The passenger line is written only inside this block, so an order with an
                    // empty or null travel_list keeps it blank from the clearing above.
                    helper.itemView.findViewById<TextView>(R.id.order_list_passer).text = passers
                }
            }   //判断是否有申请单  //审核中的才能查看
        }
        // The approval link is shown only when apply_id is non-empty and the status is "0"; a
        // non-empty apply_id with any other status, say "2", hides it.
        if (!(item?.apply_id ?: "").isNullOrEmpty()
                && "0" == item?.order_status) {
            helper.itemView.findViewById<TextView>(R.id.examine_tv).visibility = View.VISIBLE    //查看申请单
            // The listener is set again on each visible bind so it carries this order's ids; the
            // screen gets flag "0", id from apply_id and h_id from handle_id, with "" in place of
            // a null.
            helper.itemView.findViewById<TextView>(R.id.examine_tv).setOnClickListener {
                mContext.startActivity(Intent(mContext, ExamineDetailActivity::class.java)
                        .putExtra("flag", "0").putExtra("id", item?.apply_id
                                ?: "").putExtra("h_id", item?.handle_id ?: ""))
            }
        } else {
            // Hiding the link here keeps a reused row from showing a link that belonged to the
            // previous order.
            helper.itemView.findViewById<TextView>(R.id.examine_tv).visibility = View.GONE
        }
        // belong_status "1" shows the badge; any other value, null included, hides it for the same
        // reuse reason.
        if ("1" == item?.belong_status) {
            helper.itemView.findViewById<TextView>(R.id.belong_status).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.belong_status).visibility = View.GONE
        }
    }
}
