/*
 * Lists room facilities as rows of a type name and its text, with a close icon that calls
 * onclickClose.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelRoomFacilities

/**
 * =======================================================
 * <p>
 * 描述：查看房间设施
 * =======================================================
 */
class HotelRoomFacilityAdapter(data: ArrayList<HotelRoomFacilities>?, val onclickClose: () -> Unit, private val isShowClose : Boolean ?= true) : BaseQuickAdapter<HotelRoomFacilities, BaseViewHolder>(R.layout.hotel_item_room_facility_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelRoomFacilities?) {
        helper.itemView.findViewById<TextView>(R.id.type).text = item?.type_name
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.data
        // The close icon shows only on the last row and only when isShowClose is true; a null
        // isShowClose hides it just like false.
        if (helper.adapterPosition == data.size - 1 && isShowClose == true) {
            helper.itemView.findViewById<ImageView>(R.id.close).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.close).visibility = View.GONE
        }
        // The listener is attached on every row, but only the last row's icon can be visible to
        // tap.
        helper.itemView.findViewById<ImageView>(R.id.close).setOnClickListener {
            onclickClose()
        }
    }

}
