/*
 * Binds one train seat class per row: seat name, remaining-ticket text, price, over-standard badge
 * and order buttons. convert picks the buttons' text, style and click handlers from the page mode
 * (change-order or normal), the grab-ticket flag, the sale time and
 * Global.Common.TRAIN_BIND_ACCOUNT. A click leads to onOrderClick with the channel "12306" or
 * "our", or to onStandardClick with the item's exceed_msg. Each SeatListInfo's isExpand flag is
 * shared state: the arrow toggles it and redraws the list, which then shows account_layout and
 * rotates the arrow.
 */
package ming.iatavip.nuanjie.adapter.train

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.SeatListInfo
import ming.iatavip.nuanjie.config.Global

/**
 * onOrderClick gets the channel string ("12306" or "our") and the tapped item; onStandardClick
 * gets the item's exceed_msg.
 */
class TrainGradeListAdapter(
    @get:JvmName("getData_2") var data: ArrayList<SeatListInfo>,
    private val isChangeOrder: Boolean,  //是否是改签页面
    val onOrderClick: (String, SeatListInfo?) -> Unit,  //是否用12306购票
    val onStandardClick: (String) -> Unit,  //超标提示
    private val isRobTicket: Boolean,  //抢票
    private val sale_date_time: String,  //可售时间
    private val is12306:Boolean,
) : BaseQuickAdapter<SeatListInfo, BaseViewHolder>(R.layout.train_item_grade) {

    override fun convert(helper: BaseViewHolder, item: SeatListInfo?) {
        // Shared by every greyed-out button: a tap shows the over-standard message when the item
        // has one and does nothing otherwise.
        val listener = View.OnClickListener {
            //禁用点击事件
            if (null != item && null != item.exceed_msg) {
                onStandardClick(item.exceed_msg ?: "")
            }
        }
        helper.itemView.findViewById<TextView>(R.id.grade_tv).setText(item?.seat_type_name)
        // A null or non-numeric ticket_number counts as 0, so "25" shows 有, "0" or "abc" shows 无票,
        // and "7" shows "7张".
        if ((item?.ticket_number?.toIntOrNull() ?: 0) > 20) {
            //余票>20，显示"有"
            helper.itemView.findViewById<TextView>(R.id.ticket_num_tv).text = "有"
        } else if ((item?.ticket_number?.toIntOrNull() ?: 0) <= 0) {
            //余票为0显示"无票"
            helper.itemView.findViewById<TextView>(R.id.ticket_num_tv).text = "无票"
        } else {
            helper.itemView.findViewById<TextView>(R.id.ticket_num_tv).text =
                "${item?.ticket_number?.toIntOrNull() ?: 0}张"
        }
        //是否显示超标价格
        helper.itemView.findViewById<TextView>(R.id.ticket_price_tv).text = item?.price
        // The badge shows only when is_exceed is exactly 1, so a null item or a null field hides
        // it.
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).isVisible =
            item?.is_exceed == 1
        // On the change-order page, only orderSingleWay is used and the arrow is hidden; rail_btn
        // and our_brn are not touched in this branch.
        if (isChangeOrder) {
            //改签页面，只有改签按钮，不允许展开
            helper.itemView.findViewById<ImageView>(R.id.expand_tv).isVisible = false
            helper.itemView.findViewById<TextView>(R.id.orderSingleWay).isVisible = true
            helper.itemView.findViewById<TextView>(R.id.orderSingleWay).text = "改签"
            // Here is_book == 1 means the seat can't be changed to, so the price turns grey, the
            // button looks disabled and a tap only shows the exceed message.
            if (item?.is_book == 1) {
                changePriceColor(helper, R.color.tcs)
                buttonDisableStyle(helper.itemView.findViewById<TextView>(R.id.orderSingleWay))
                helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    .setOnClickListener(listener)
            } else {
                //当前票可预订
                changePriceColor(helper, R.color.price_color)
                buttonEnableStyle(helper.itemView.findViewById<TextView>(R.id.orderSingleWay))
                // On this page the channel comes from the is12306 constructor flag, not from
                // TRAIN_BIND_ACCOUNT.
                helper.itemView.findViewById<TextView>(R.id.orderSingleWay).setOnClickListener {
                    //点击购买用哪个通道
                    if(is12306){
                        onOrderClick("12306",item)
                    }else{
                        onOrderClick("our",item)
                    }

                }
            }
        } else {
            // The arrow turns 180 degrees only when isExpand is explicitly false; a null isExpand
            // or a null item leaves it at 0.
            helper.itemView.findViewById<ImageView>(R.id.expand_tv).rotation =
                if (item?.isExpand == false) 180f else 0f
            //火车票预定逻辑：余票是否充沛和是否可预定  通道是否开放
            val isBlank =
                isRobTicket &&  //是否是抢票页面
                        (item?.ticket_number?.toIntOrNull()
                            ?: 0) == 0 &&  //是否展示抢票（余票=0并且没有可售时间）
                        sale_date_time.isEmpty()  //可售时间为空
            // Maps the bound-account setting to a layout: "0" and "1" give one order button and
            // "2" gives the expandable two-channel view; any other value gives "", which matches
            // no branch below and leaves the visibility of both views as it was.
            val changeTicketGatewayScenario = when (Global.Common.TRAIN_BIND_ACCOUNT) {
                "0" -> "1"  //默认我们
                "1" -> "1"
                "2" -> "2"
                else -> ""
            }

            when (changeTicketGatewayScenario) {
                "1" -> {
                    //单个下单按钮
                    helper.itemView.findViewById<TextView>(R.id.orderSingleWay).isVisible = true
                    helper.itemView.findViewById<ImageView>(R.id.expand_tv).isVisible = false
                    helper.itemView.findViewById<TextView>(R.id.orderSingleWay).setOnClickListener {
                        // The channel is chosen at tap time: "our" when the account setting is "0"
                        // or isBlank holds (grab-ticket page, zero tickets, empty sale time),
                        // otherwise "12306". For example, setting "1" with isBlank false sends
                        // "12306".
                        onOrderClick(
                            if (TextUtils.equals(
                                    Global.Common.TRAIN_BIND_ACCOUNT,
                                    "0"
                                ) || isBlank
                            ) {
                                "our"
                            } else {
                                "12306"
                            }, item
                        )
                    }
                }
                "2" -> {
                    //展开后选择通道
                    helper.itemView.findViewById<TextView>(R.id.orderSingleWay).isVisible = false
                    helper.itemView.findViewById<ImageView>(R.id.expand_tv).isVisible = true
                }
            }
            // Reusable handlers for the two channel buttons in the expanded view.
            val orderAction = View.OnClickListener {
                onOrderClick("12306", item)
            }
            val ourOrderAction = View.OnClickListener {
                onOrderClick("our", item)

            }

            // isBlank holds only on the grab-ticket page when the ticket count parses to 0 and
            // sale_date_time is empty; all three buttons then read 抢票.
            if (isBlank) {
                //没有票 没有可售时间 显示抢票
                changeButtonText(
                    arrayOf(
                        helper.itemView.findViewById<TextView>(R.id.rail_btn),
                        helper.itemView.findViewById<TextView>(R.id.our_brn),
                        helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    ), "抢票"
                )
                // excee_gray equal to "1" blocks grabbing: the price turns grey and all three
                // buttons only show the exceed message.
                if ("1" == item?.excee_gray) {
                    //不允许点击 抢票
                    changePriceColor(helper, R.color.tcs)
                    buttonDisableStyle(
                        helper.itemView.findViewById(R.id.rail_btn),
                        helper.itemView.findViewById(R.id.our_brn),
                        helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    )
                    helper.itemView.findViewById<TextView>(R.id.rail_btn).setOnClickListener(
                        listener
                    )
                    helper.itemView.findViewById<TextView>(R.id.our_brn)
                        .setOnClickListener(listener)
                    helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                        .setOnClickListener(listener)
                } else {
                    changePriceColor(helper, R.color.price_color)
                    // orderSingleWay keeps the listener set in the scenario block, which also
                    // sends "our" here because isBlank is true.
                    buttonEnableStyle(
                        helper.itemView.findViewById(R.id.rail_btn),
                        helper.itemView.findViewById(R.id.our_brn),
                        helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    )
                    helper.itemView.findViewById<TextView>(R.id.rail_btn)
                        .setOnClickListener {
                            // rail_btn's text was just set to 抢票 above, so this check sends the
                            // tap to the "our" channel.
                            if (helper.itemView.findViewById<TextView>(R.id.rail_btn).text == "抢票") {
                                ourOrderAction.onClick(it)
                            } else {
                                orderAction.onClick(it)
                            }

                        }
                    helper.itemView.findViewById<TextView>(R.id.our_brn)
                        .setOnClickListener(ourOrderAction)
                }
            } else if ((item?.ticket_number?.toIntOrNull() ?: 0) != 0 && item?.is_book != 1) {
                //有票 可以预定  走12306订票或者我们订票btn
                changeButtonText(
                    arrayOf(
                        helper.itemView.findViewById<TextView>(R.id.rail_btn),
                        helper.itemView.findViewById<TextView>(R.id.our_brn),
                        helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    ), "预订"
                )
                // Reached when the ticket count is non-zero and is_book is not 1: rail_btn books
                // through 12306, our_brn through our, and orderSingleWay keeps its scenario
                // listener.
                changePriceColor(helper, R.color.price_color)
                buttonEnableStyle(
                    helper.itemView.findViewById(R.id.rail_btn),
                    helper.itemView.findViewById(R.id.our_brn),
                    helper.itemView.findViewById(R.id.orderSingleWay)
                )
                helper.itemView.findViewById<TextView>(R.id.rail_btn).setOnClickListener(orderAction)
                helper.itemView.findViewById<TextView>(R.id.our_brn)
                    .setOnClickListener(ourOrderAction)

            } else {
                //无票或不可以预定
                changeButtonText(
                    arrayOf(
                        helper.itemView.findViewById<TextView>(R.id.rail_btn),
                        helper.itemView.findViewById<TextView>(R.id.our_brn),
                        helper.itemView.findViewById<TextView>(R.id.orderSingleWay)
                    ), "预订"
                )
                // Covers a zero or unparsable ticket count outside the grab case, and is_book ==
                // 1. The buttons still read 预订 but are greyed, and taps only show the exceed
                // message.
                changePriceColor(helper, R.color.tcs)
                buttonDisableStyle(
                    helper.itemView.findViewById(R.id.rail_btn),
                    helper.itemView.findViewById(R.id.our_brn),
                    helper.itemView.findViewById(R.id.orderSingleWay)
                )
                helper.itemView.findViewById<TextView>(R.id.rail_btn).setOnClickListener(
                    listener
                )
                helper.itemView.findViewById<TextView>(R.id.our_brn).setOnClickListener(
                    listener
                )
                helper.itemView.findViewById<TextView>(R.id.orderSingleWay).setOnClickListener(
                    listener
                )
            }

        }
        // Runs in both page modes, so the account area appears only for rows whose isExpand is
        // true.
        helper.itemView.findViewById<ConstraintLayout>(R.id.account_layout).isVisible =
            item?.isExpand == true
        helper.itemView.findViewById<ImageView>(R.id.expand_tv).setOnClickListener {
            // An unset isExpand counts as collapsed, so tapping the arrow expands it.
            // The whole list is redrawn so account_layout and the arrow rotation follow the new
            // state.
            item?.let { it.isExpand = it.isExpand != true }
            notifyDataSetChanged()
        }
        // Tapping the over-standard badge shows the same message as a disabled button.
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
            if (null != item && null != item.exceed_msg) {
                onStandardClick(item.exceed_msg ?: "")
            }
        }

    }

    /**
     * Colors the price and the currency symbol together so they always match, grey for unavailable
     * and price_color for bookable.
     */
    private fun changePriceColor(
        helper: BaseViewHolder,
        cl: Int
    ) {
        //更改价格文字颜色
        val color = ContextCompat.getColor(mContext, cl)
        helper.itemView.findViewById<TextView>(R.id.ticket_price_tv).setTextColor(color)
        helper.itemView.findViewById<TextView>(R.id.currencySymbol).setTextColor(color)
    }

    /**
     * Changes only the text color and background; it doesn't remove click listeners, which is why
     * each caller attaches the disabled listener afterwards.
     */
    private fun buttonDisableStyle(vararg textViews: TextView) {
        for (view in textViews) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
            view.setBackgroundResource(R.drawable.bg_corner_4dp_f6f6f6)  //变灰
        }
    }

    /**
     * The reverse of buttonDisableStyle: btcp text color on the brand gradient background.
     */
    private fun buttonEnableStyle(vararg textViews: TextView) {
        for (view in textViews) {
            view.setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
            view.setBackgroundResource(R.drawable.bg_corner_4dp_brand_gradient)
        }
    }

    /**
     * Sets the same label on every view passed in; rail_btn's label set here is read back by its
     * click handler to pick the channel.
     */
    private fun changeButtonText(textViews: Array<TextView>, text: String) {
        for (view in textViews) {
            view.text = text
        }
    }
}
