/*
 * Shows CommonBean options as selectable tags and highlights a row when its own isSelect flag is
 * true or its position equals the index stored by setIndex. A tap only reports the row position to
 * onItemClick and then redraws every row. The caller changes the selection state, either through
 * the item's isSelect flag or through setIndex.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonBean

class HotelFAdapter(
        data: ArrayList<CommonBean>,
        var onItemClick: (Int) -> Unit,
        var source: String?=""
) : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_price_section, data) {

    /**
     * -1 matches no row, so only the items' isSelect flags decide the highlight until setIndex is
     * called.
     */
    var position = -1

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // The type label is hidden on every row.
        helper.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE
        // Either selection source is enough, so several rows can be highlighted at once; after
        // setIndex(2), row 2 and every row with isSelect true use the selected colours.
        if (item?.isSelect == true || position == helper.adapterPosition) {//选中的状态
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_corner_4dp_fff5f0_stroke_1dp_btc)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout).setBackgroundResource(R.drawable.bg_f6_4_shape)
        }
        helper.itemView.setOnClickListener {
            // The position is read at click time, not bind time, so it stays correct after rows
            // move; the full redraw then shows whatever selection the callback set.
            onItemClick(helper.adapterPosition)
            notifyDataSetChanged()
        }
    }

    /**
     * Stores the chosen row and redraws every row so the previous highlight is cleared.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }

}
