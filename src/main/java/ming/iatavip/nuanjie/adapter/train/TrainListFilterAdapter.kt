/*
 * Shows filter options as toggle chips, and any number of them can be selected at once. Each tap
 * flips one CommonBean's isSelect, redraws the list and passes the names of all selected options
 * to onFilterChanged. getSelectedFilters and clearSelection let the caller read or reset the same
 * flags.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class TrainListFilterAdapter(data: ArrayList<CommonBean>, private val onFilterChanged: (List<String>) -> Unit) : BaseQuickAdapter<CommonBean, BaseViewHolder>(
    R.layout.hotel_item_room_detail_filtrate, data
) {
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        // Only the option whose name is exactly "仅看有票" gets its "有票" part highlighted; other names
        // are shown plain.
        if (item?.name == "仅看有票") {
            helper.itemView.findViewById<TextView>(R.id.name).text = SimpleText.from(item.name ?: "").all("有票").textColor(R.color.btc)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        }
        helper.itemView.findViewById<TextView>(R.id.name).setTextColor(if (item?.isSelect == true) ContextCompat.getColor(mContext, R.color.brand_text_color) else ContextCompat.getColor(mContext, R.color.color_3b2300))
        helper.setBackgroundRes(R.id.select_layout, if (item?.isSelect == true) R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc else R.drawable.bg_f6_4_shape)
        if (item?.isSelect == true)
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.VISIBLE
        else
            helper.itemView.findViewById<ImageView>(R.id.select_image).visibility = View.GONE
        helper.itemView.setOnClickListener {
            // Only the tapped item flips, so the other selections stay as they are.
            item?.isSelect = !(item?.isSelect ?: false)
            notifyDataSetChanged()
            
            // 通知筛选条件变化
            val selectedFilters = data.filter { it.isSelect }.mapNotNull { it.name }
            onFilterChanged(selectedFilters)
        }
    }
    
    // 获取当前选中的筛选条件
    fun getSelectedFilters(): List<String> {
        return data.filter { it.isSelect }.mapNotNull { it.name }
    }
    
    // 清除所有选中状态
    fun clearSelection() {
        // onFilterChanged is not called here, so a caller that clears the selection must apply the
        // empty filter itself.
        data.forEach { it.isSelect = false }
        notifyDataSetChanged()
    }
}
