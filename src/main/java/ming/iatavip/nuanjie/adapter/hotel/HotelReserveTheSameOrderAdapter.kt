/*
 * Lists existing hotel orders, one row each, with hotel name, message, night count and guest name.
 * A tap on a row's detail view opens HotelOrderDetailsActivity for that order's id.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.content.Intent
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.bean.hotel.ScheduledOrderInfo

class HotelReserveTheSameOrderAdapter(data: List<ScheduledOrderInfo>) :
    BaseQuickAdapter<ScheduledOrderInfo, BaseViewHolder>(R.layout.hotel_item_reserve_the_same_layout, data) {


    override fun convert(helper: BaseViewHolder, item: ScheduledOrderInfo?) {
        // Inside with, an unqualified this is the row View, so findViewById searches that row.
        with(helper.itemView) {
            findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name
            findViewById<TextView>(R.id.desc).text = item?.msg_context
            findViewById<TextView>(R.id.sum).text = item?.night_count
            findViewById<TextView>(R.id.order_person).text = item?.customer_name
            // The listener captures the item bound at this moment and sends its order_id under the
            // key hotel_order_id. run returns the Intent that putExtra hands back.
            findViewById<TextView>(R.id.look_detail).setOnClickListener {
                // The label names the adapter explicitly, because View also has a context and
                // would otherwise shadow mContext.
                this@HotelReserveTheSameOrderAdapter.mContext.startActivity(
                    Intent(
                        this@HotelReserveTheSameOrderAdapter.mContext,
                        HotelOrderDetailsActivity::class.java
                    ).run { putExtra("hotel_order_id", item?.order_id) })
            }
        }

    }

}
