/*
 * Binds DateInfo entries as week and day labels and highlights at most one row. selectPosition
 * holds the highlighted adapter position. setSelect stores a new position and rebinds every row.
 * convert then colours the matching row with brand_text_color and shows its line view, while every
 * other row gets tcp and a hidden line, which also resets recycled views.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.DateInfo

class PlaneDoubleCalendarListAdapter(data: ArrayList<DateInfo>) : BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_calendar_plane_list, data) {

    /**
     * -1 matches no adapter position, so no row is highlighted until setSelect is called.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        helper.itemView.findViewById<TextView>(R.id.week_tv).text = item?.week ?: ""
        // substring(5) keeps the text from index 5 on, so a yyyy-MM-dd date becomes MM-dd.
        helper.itemView.findViewById<TextView>(R.id.day_tv).text = (item?.date ?: "").substring(5)

        if (selectPosition == helper.adapterPosition) {
            helper.itemView.findViewById<TextView>(R.id.week_tv).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
            }
            helper.itemView.findViewById<TextView>(R.id.day_tv).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
            }
            helper.itemView.findViewById<EasyView>(R.id.line).run {
                visibility = View.VISIBLE
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.week_tv).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.tcp))
            }
            helper.itemView.findViewById<TextView>(R.id.day_tv).run {
                setTextColor(ContextCompat.getColor(mContext, R.color.tcp))
            }
            helper.itemView.findViewById<EasyView>(R.id.line).run {
                visibility = View.GONE
            }
        }

    }

    fun setSelect(position: Int){
        selectPosition = position
        // The whole list is rebound, which both clears the old highlight and draws the new one.
        notifyDataSetChanged()
    }
}
