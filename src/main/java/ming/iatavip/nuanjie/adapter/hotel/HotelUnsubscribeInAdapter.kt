/*
 * Lists room nights that can be picked for cancellation, showing date, weekday, breakfast, price
 * and a checked or unchecked circle taken from each item's select flag. Clicks only report a
 * position to the caller; the adapter never changes select itself.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.RoomNightInfo
import ming.iatavip.nuanjie.utils.ExtendClass

class HotelUnsubscribeInAdapter(var data: ArrayList<RoomNightInfo>,var onItemClick: (Int) -> Unit) : BaseQuickAdapter<RoomNightInfo, BaseViewHolder>(R.layout.hotel_item_unsubscribe_in_list_layout,data){
    override fun convert(helper: BaseViewHolder, item: RoomNightInfo?) {
        helper.itemView.findViewById<TextView>(R.id.message)?.text = ExtendClass.timeDate(item?.start_date?:"", "yyyy年MM月dd日")?.plus("  ")+item?.start_date_week+"  "+item?.breakfast_desc
        helper.itemView.findViewById<TextView>(R.id.price)?.text = "¥"+item?.price
        // Only select == true shows the checked icon; false or null shows unchecked.
        helper.itemView.findViewById<ImageView>(R.id.un_select)?.setImageResource(if(item?.select == true) R.mipmap.check_true_round else R.mipmap.check_false_round)
        // adapterPosition is read when the click happens, not when the row is bound, so the
        // callback gets the row's current position.
        helper.itemView.setOnClickListener { onItemClick(helper.adapterPosition) }
    }
}
