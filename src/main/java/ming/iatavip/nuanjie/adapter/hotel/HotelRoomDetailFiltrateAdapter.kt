/*
 * Shows filter options as tappable chips and keeps a caller-supplied list of selected option
 * names. Each bind draws a row from the item's isSelect flag and the current normal background.
 * Each tap edits selectTextList, reports it to onItemClick, and redraws every row. Options within
 * one group (breakfast, bed type, invoice) replace each other rather than stack.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class HotelRoomDetailFiltrateAdapter(data: ArrayList<CommonBean>,
                                     var onItemClick: (Int, String) -> Unit,
                                     private val selectTextList: ArrayList<String> ) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_room_detail_filtrate, data) {

    /**
     * Drawable resource id for unselected rows; setNormalBgColor replaces it, and rows pick it up
     * on their next bind.
     */
    var normalColor = R.drawable.bg_f6_4_shape
    fun setNormalBgColor(color : Int){
        normalColor = color
    }

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(if (item?.isSelect == true) ContextCompat.getColor(mContext, R.color.brand_text_color) else ContextCompat.getColor(mContext, R.color.color_3b2300))
        helper.setBackgroundRes(R.id.name, if (item?.isSelect == true) R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc else normalColor)
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            // The check matches the name exactly against the selected entries.
            if(selectTextList.contains(item?.name ?: "")){
                selectTextList.remove(item?.name?: "")
            } else {
                // A new pick in a group first drops its siblings: with 含早餐 selected, tapping 单早
                // leaves only 单早 of that group in the list.
                if(("含早餐、单早、双早").contains(item?.name ?: "")){
                    selectTextList.remove("含早餐")
                    selectTextList.remove("单早")
                    selectTextList.remove("双早")
                }
                if(("大床、双床、多张床").contains(item?.name ?: "")){
                    selectTextList.remove("大床")
                    selectTextList.remove("双床")
                    selectTextList.remove("多张床")
                }
                if(("公司统一邮寄、前台开票").contains(item?.name ?: "")){
                    selectTextList.remove("公司统一邮寄")
                    selectTextList.remove("前台开票")
                }
                selectTextList.add(item?.name?: "")
            }
            // The caller gets the row position and the whole list as text, e.g. "[大床, 单早]".
            onItemClick(helper.adapterPosition, selectTextList.toString())
            // Rows are redrawn from item.isSelect, which this listener does not change, so the
            // look follows that flag and not selectTextList.
            notifyDataSetChanged()
        }
    }
}
