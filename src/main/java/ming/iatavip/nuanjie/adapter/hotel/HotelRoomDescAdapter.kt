/*
 * Shows name and value pairs as two-column rows, one per room description entry.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDescInfo

class HotelRoomDescAdapter(data: ArrayList<HotelRoomDescInfo>) :
    BaseQuickAdapter<HotelRoomDescInfo, BaseViewHolder>(R.layout.hotel_item_hotel_room_desc_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelRoomDescInfo?) {
        // A full-width colon is added after the name, so 面积 renders as 面积：. A null name or value
        // shows as empty text instead of null.
        helper.itemView.findViewById<TextView>(R.id.name).text = (item?.name ?: "") + '：'
        helper.itemView.findViewById<TextView>(R.id.value_text).text = item?.value ?: ""
    }
}
