/*
 * Lists POI names with at most one highlighted row, reusing the filter-row layout. This adapter
 * sets no click listener and starts with nothing highlighted. Callers move the highlight through
 * setIndex.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.POIInfo

class BusinessAdapter(val data_2: ArrayList<POIInfo>) :
    BaseQuickAdapter<POIInfo, BaseViewHolder>(R.layout.hotel_item_ai_layout, data_2) {
    /**
     * -1 matches no adapter position, so no row shows the check mark until setIndex is called.
     */
    var position: Int = -1
    override fun convert(helper: BaseViewHolder, item: POIInfo?) {
        helper.setText(R.id.name, item?.name)
        // Both branches set the colour and the check visibility, so recycled rows don't carry over
        // a previous highlight.
        if (helper.adapterPosition == position) {
            helper.itemView.findViewById<TextView>(R.id.name)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility =
                View.GONE
            helper.itemView.findViewById<TextView>(R.id.name)?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        }
    }

    /**
     * Rebinds every row so the previously highlighted one falls back to color_333333 with no
     * check.
     */
    fun setIndex(index: Int) {
        position = index
        notifyDataSetChanged()
    }
}
