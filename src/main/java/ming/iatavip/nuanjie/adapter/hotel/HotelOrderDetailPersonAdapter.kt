/*
 * Binds one room of an order: a heading with the room number and a vertical nested list of that
 * room's guests. The nested list uses a new HotelOrderDetailInPersonAdapter on every bind.
 */
package ming.iatavip.nuanjie.adapter.hotel

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.hotel_item_order_person_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCustomer
import ming.iatavip.nuanjie.bean.hotel.RoomAndPeople

/**
 * 房间入住人信息适配器
 */
class HotelOrderDetailPersonAdapter(val data: ArrayList<RoomAndPeople>) : BaseQuickAdapter<RoomAndPeople, BaseViewHolder>(R.layout.hotel_item_order_person_layout, data) {

    override fun convert(helper: BaseViewHolder, item: RoomAndPeople?) {
        // A null room number prints as the text null inside the heading.
        helper.itemView.room_number?.text = "房间${item?.order_room?.room_no }入住人"
        helper.itemView.recycle_view?.layoutManager = LinearLayoutManager(mContext)
        // Because of the safe cast, a guest list that is null or is not an ArrayList shows as an
        // empty list.
        helper.itemView.recycle_view?.adapter = HotelOrderDetailInPersonAdapter(item?.hotel_customer_infos as? ArrayList<HotelCustomer> ?: arrayListOf())
    }
}
