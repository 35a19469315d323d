/*
 * Shows filter categories as a single-selection column, with brand-coloured text on white for the
 * selected item and grey text on grey for the others. A tap moves the selection, reports its
 * position through onClick, then redraws every row.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ItemInfo

import org.jetbrains.anko.find

class PlaneAdvancedFilterLeftAdapter(data: ArrayList<ItemInfo>, val onClick: (Int) -> Unit) : BaseQuickAdapter<ItemInfo, BaseViewHolder>(R.layout.hotel_item_poi_key_layout, data) {
    /**
     * Holds the constructor list whose select flags the click handler rewrites.
     */
    var data = data
    override fun convert(helper: BaseViewHolder, item: ItemInfo?) {
        helper.itemView.find<TextView>(R.id.name).text = item?.name ?: ""
        if (item?.select == true) {
            helper.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.brand_text_color))
            helper.setBackgroundRes(R.id.content_layout, R.color.white)
        } else {
            helper.setTextColor(R.id.name, ContextCompat.getColor(mContext, R.color.color_333333))
            helper.setBackgroundRes(R.id.content_layout, R.color.color_f6f6f6)
        }
        helper.itemView.setOnClickListener {
            // Clearing every flag first leaves only the tapped item selected; the full redraw runs
            // after the callback.
            data.forEach {
                it.select = false
            }
            data[helper.adapterPosition].select = true
            onClick.invoke(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }
}
