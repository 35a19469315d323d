/*
 * Lists plain equipment names as text rows, one string per row.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class HotelEquipmentAdapter(data: ArrayList<String>):BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.hotel_item_equipment_layout,data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        // The safe call skips rows whose layout lacks the name view, and a null item sets the text
        // to null.
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item
    }
}
