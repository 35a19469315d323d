/*
 * Shows a list of dates, each with its week text and day text, and highlights at most one row by
 * position. setSelect stores the chosen position and redraws every row. convert compares each
 * row's adapterPosition with the stored position to pick either the gradient background with one
 * text color or a transparent background with another.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyLinearLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.DateInfo

class PlaneCalendarListAdapter(data: ArrayList<DateInfo>) :
    BaseQuickAdapter<DateInfo, BaseViewHolder>(
        R.layout.item_calendar_plane_list, data
    ) {

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        helper.itemView.findViewById<TextView>(R.id.week_tv).text = item?.week ?: ""
        // substring(5) drops the first five characters, so the date string must be at least five
        // characters long.
        helper.itemView.findViewById<TextView>(R.id.day_tv).text = (item?.date ?: "").substring(5)

        // Both branches set the background and both text colors, because rows are recycled. A
        // reused view would otherwise keep an earlier highlight.
        if (selectPosition == helper.adapterPosition) {
            helper.itemView.findViewById<EasyLinearLayout>(R.id.layout)
                .setBackgroundResource(R.drawable.bg_corner_6dp_brand_gradient)
            helper.itemView.findViewById<TextView>(R.id.week_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_240007))
            helper.itemView.findViewById<TextView>(R.id.day_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_240007))
        } else {
            helper.itemView.findViewById<EasyLinearLayout>(R.id.layout)
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
            helper.itemView.findViewById<TextView>(R.id.week_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.tcp))
            helper.itemView.findViewById<TextView>(R.id.day_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.tcp))
        }
    }

    /**
     * 设置选中的postion
     */
    fun setSelect(position: Int) {
        selectPosition = position
        // Redrawing the whole list also clears the highlight on the previously selected row.
        notifyDataSetChanged()
    }
}
