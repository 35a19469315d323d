/*
 * Renders a single-choice filter list. The row at position shows a check mark and btc text colour,
 * and every other row hides it and uses tcp. Taps only report the item and its adapter position
 * through onItemClick. The highlight moves only when the caller invokes setIndex, which redraws
 * all rows.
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

//智能筛选的
class AIAdapter(data: ArrayList<CommonBean>, val onItemClick: (CommonBean?, Int) -> Unit) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {
    /**
     * Index of the highlighted row, starting at 0 so the first row is selected before any setIndex
     * call.
     */
    var position = 0
    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // Each branch sets both the check visibility and the text colour, so a recycled view never
        // keeps another row's state.
        if (position == helper.adapterPosition) {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.btc
                )
            )
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility =
                View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.tcp
                )
            )
        }
        // adapterPosition is read when the tap happens, not at bind time, so it reflects any moves
        // since binding.
        helper.itemView.setOnClickListener {
            onItemClick(item, helper.adapterPosition)
        }
    }

    /**
     * A full notifyDataSetChanged is used because both the old and the new highlighted rows must
     * be redrawn.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }
}
