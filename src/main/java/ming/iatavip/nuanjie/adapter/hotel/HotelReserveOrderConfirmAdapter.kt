/*
 * Draws one row per booked room and fills it with a nested list of that room's guests. The data
 * path goes RoomAndPeople to its hotel_customer_infos, which go to a
 * HotelReserveOrderInConfirmAdapter set on the row's inner RecyclerView.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.RoomAndPeople

class HotelReserveOrderConfirmAdapter(private val data: ArrayList<RoomAndPeople>) :
    BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.hotel_item_order_confirm_person_layout, data) {
    val data_2: ArrayList<RoomAndPeople>
        get() = this.data

    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        // A room_no of 101 renders as 房间101：. A null order_room prints null in the middle.
        helper.itemView.findViewById<TextView>(R.id.room_number)?.text = "房间" + item?.order_room?.room_no + '：'
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // never keeps another room's guests.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.layoutManager = LinearLayoutManager(mContext)
        // A missing guest list becomes an empty one, so the inner adapter always gets a non-null
        // list and the room shows no guests.
        val captainList = item?.hotel_customer_infos ?: arrayListOf()
        val hotelReserveOrderInConfirmAdapter = HotelReserveOrderInConfirmAdapter(captainList)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view)?.adapter = hotelReserveOrderInConfirmAdapter
    }

}
