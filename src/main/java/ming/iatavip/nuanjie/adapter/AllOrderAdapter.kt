/*
 * Shows order entries as tiles whose title carries a top icon, and reports taps by adapter
 * position through onItemClick.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.OrderEntryInfo

class AllOrderAdapter(data: ArrayList<OrderEntryInfo>, val onItemClick: (p: Int) -> Unit) :
    BaseQuickAdapter<OrderEntryInfo, BaseViewHolder>(R.layout.item_all_order, data) {

    override fun convert(helper: BaseViewHolder, item: OrderEntryInfo?) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item?.name
        // Only the top slot gets a drawable, taken from the item's drawableId; a null item leaves
        // all four slots empty.
        helper.itemView.findViewById<TextView>(R.id.title).setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            item?.run { ContextCompat.getDrawable(mContext, this.drawableId) },
            null,
            null
        )
        helper.itemView.setOnClickListener {
            // Read at click time, so it matches the row's current position.
            onItemClick(helper.adapterPosition)
        }
    }
}
