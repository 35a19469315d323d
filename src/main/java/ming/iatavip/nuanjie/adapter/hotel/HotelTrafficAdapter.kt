/*
 * Shows each traffic string in a one-text row, with a null item shown as an empty string.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class HotelTrafficAdapter(data: ArrayList<String>): BaseQuickAdapter<String,BaseViewHolder>(R.layout.hotel_item_traffic_layout,data){
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item ?: ""
    }
}
