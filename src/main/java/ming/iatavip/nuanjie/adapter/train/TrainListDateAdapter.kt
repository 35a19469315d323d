/*
 * Shows a selectable list of dates with weekday labels. A tap clears every DateInfo flag, marks
 * only the tapped position, reports its date string to onClickDate and redraws all rows.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyLinearLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.DateInfo

class TrainListDateAdapter(data: ArrayList<DateInfo>, val onClickDate: (String)-> Unit) : BaseQuickAdapter<DateInfo, BaseViewHolder>(R.layout.item_ticket_list_date,data){
    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        // Both branches set the background and colours, so a recycled view never keeps the other
        // state's styling.
        if (item?.isSelected == true){
            helper.itemView.findViewById<EasyLinearLayout>(R.id.item_ticket_date).setBackgroundResource(R.drawable.bg_brand_gradient_selector)
            val color = ContextCompat.getColor(this.mContext,R.color.color_240007)
            helper.itemView.findViewById<TextView>(R.id.date_name).setTextColor(color)
            helper.itemView.findViewById<TextView>(R.id.date_time).setTextColor(color)
        }else {
            helper.itemView.findViewById<EasyLinearLayout>(R.id.item_ticket_date).background = null
            val color = ContextCompat.getColor(this.mContext,R.color.tcp)
            helper.itemView.findViewById<TextView>(R.id.date_name).setTextColor(color)
            helper.itemView.findViewById<TextView>(R.id.date_time).setTextColor(color)
        }
        helper.itemView.findViewById<TextView>(R.id.date_name).text = item?.week
        // substring(5) drops the first five characters, so a yyyy-MM-dd date shows as MM-dd.
        helper.itemView.findViewById<TextView>(R.id.date_time).text = item?.let { it.date?.substring(5) }
        helper.itemView.setOnClickListener {
            for (i in this.data){
                i.isSelected = false
            }
            // The position is read at click time, so it follows the row even if the row moved
            // after binding.
            data[helper.adapterPosition].isSelected = true
            // A null date is reported as an empty string.
            onClickDate.invoke(item?.date ?: "")
            // A full refresh is needed so the previously selected row is repainted as unselected.
            notifyDataSetChanged()
        }
    }
}
