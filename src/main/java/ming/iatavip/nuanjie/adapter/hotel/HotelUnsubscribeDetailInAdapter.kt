/*
 * Binds one refunded night: its label comes from sort. The check-in and check-out times, formatted
 * by ExtendClass.timeDate's default pattern, are joined with a dash. The night's refund amount is
 * shown after a yuan sign.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.OrderRefundNightInfo
import ming.iatavip.nuanjie.utils.ExtendClass

class HotelUnsubscribeDetailInAdapter(data: ArrayList<OrderRefundNightInfo>) : BaseQuickAdapter<OrderRefundNightInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_in_layout,data){
    override fun convert(helper: BaseViewHolder, item: OrderRefundNightInfo?) {
        helper.itemView.findViewById<TextView>(R.id.room_night).text   ="间夜"+item?.sort+"："
        // Missing times are passed to the formatter as empty strings rather than null.
        helper.itemView.findViewById<TextView>(R.id.date).text =""+ ExtendClass.timeDate(item?.check_in_time?:"")+" - "+ExtendClass.timeDate(item?.check_out_time?:"")
        helper.itemView.findViewById<TextView>(R.id.price).text =  "¥"+item?.room_night_refund_amount
    }

}
