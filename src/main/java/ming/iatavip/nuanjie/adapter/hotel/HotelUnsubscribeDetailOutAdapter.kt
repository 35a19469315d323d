/*
 * Binds one refunded room, labelled with its sort number, and fills its nested RecyclerView with
 * that room's nights through HotelUnsubscribeDetailInAdapter.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.OrderRefundRoomInfo

class HotelUnsubscribeDetailOutAdapter(data: ArrayList<OrderRefundRoomInfo>) : BaseQuickAdapter<OrderRefundRoomInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_out_layout,data){
    override fun convert(helper: BaseViewHolder, item: OrderRefundRoomInfo?) {
        helper.itemView.findViewById<TextView>(R.id.room_number).text = "房间"+item?.sort
        // The layout manager and adapter are rebuilt on each bind so a recycled row shows the
        // current room's nights. A null item or night list gives an empty inner list.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelUnsubscribeDetailInAdapter(item?.order_refund_night_list?:ArrayList())
    }
}
