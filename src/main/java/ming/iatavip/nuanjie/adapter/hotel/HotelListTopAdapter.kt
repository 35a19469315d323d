/*
 * Renders the hotel list's quick-filter chips and records each tapped name in selectTextList, a
 * list the caller supplies. Each chip's text colour and background come from the item's isSelect
 * flag, which this adapter never changes. A tap edits the shared list, passes it to onItemClick
 * and then rebinds every row. The breakfast options are mutually exclusive, and so are the bed
 * options.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

//酒店筛选器
class HotelListTopAdapter(data: ArrayList<CommonBean>, var onItemClick: (ArrayList<String>) -> Unit, private val selectTextList: ArrayList<String>
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_list_top_filtrate, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(
            if (item?.isSelect == true) ContextCompat.getColor(mContext, R.color.btc) else ContextCompat.getColor(mContext, R.color.color_333333)
        )
        helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(
            if (item?.isSelect == true) R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc else R.drawable.bg_f6_4_shape
        )
        helper.itemView.setOnClickListener {
            // Membership is tested against the list's printed text, such as "[单早, 大床]". A name
            // that appears in that text counts as selected and is removed.
            if (selectTextList.toString().contains(item?.name ?: "")) {
                selectTextList.remove(item?.name)
            } else {
                // Choosing any breakfast option first clears all three, so only one stays. For
                // example, [单早] becomes [双早] after tapping 双早.
                if ("含早餐、单早、双早".contains(item?.name ?: "")) {
                    selectTextList.remove("含早餐")
                    selectTextList.remove("单早")
                    selectTextList.remove("双早")
                }
                // The bed options work the same way, so [大床] becomes [双床] after tapping 双床.
                if ("大床、双床".contains(item?.name ?: "")) {
                    selectTextList.remove("大床")
                    selectTextList.remove("双床")
                }
                selectTextList.add(item?.name ?: "")
            }
            // The callback receives the same mutable list instance that this adapter keeps
            // editing.
            onItemClick(selectTextList)
            notifyDataSetChanged()
        }
    }
}
