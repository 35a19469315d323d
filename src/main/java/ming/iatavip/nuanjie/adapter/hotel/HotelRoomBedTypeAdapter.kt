/*
 * Shows selectable options as rows with a tick and a highlight colour, and keeps the selection
 * state in each CommonBean's isSelect flag. A tap changes the flags in place and then redraws the
 * whole list, so every row's tick and colour is read again from the flags.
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

class HotelRoomBedTypeAdapter(data: ArrayList<CommonBean>?) :
    BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.hotel_item_ai_layout, data) {

    override fun convert(helper: BaseViewHolder, item: CommonBean?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name

        // The tick and the text colour both come from isSelect alone, so both branches must set
        // both.
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)
                ?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        // The first entry excludes every other selection
        helper.itemView.setOnClickListener {
            if (helper.adapterPosition == 0) {
                // Every flag is cleared first, including entry 0, so the toggle that follows
                // always leaves entry 0 selected, even when it was already selected.
                this.data.forEach { it.isSelect = false }
                this.data[0].isSelect = !this.data[0].isSelect
            } else {
                // With entries 1 and 2 selected, tapping 2 deselects it and leaves 1 selected.
                // Tapping 3 selects it and clears entry 0.
                this.data[helper.adapterPosition].isSelect = !this.data[helper.adapterPosition].isSelect
                if (this.data[helper.adapterPosition].isSelect) this.data[0].isSelect = false
            }
            // The same list goes back in, and the full redraw refreshes rows other than the one
            // tapped.
            this.replaceData(data)
            this.notifyDataSetChanged()
        }
    }

}
