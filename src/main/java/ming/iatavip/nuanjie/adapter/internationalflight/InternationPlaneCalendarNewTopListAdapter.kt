/*
 * Renders the date list at the top of the international calendar, each row showing a weekday and a
 * shortened date, with selection kept in the isSelected flag of the DateInfo items. A click leaves
 * only the clicked item flagged, reports its position and item to onclick, then redraws every row
 * so the colors follow the new flags.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyLinearLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.DateInfo

//国际——日历的顶部列表
class InternationPlaneCalendarNewTopListAdapter : BaseQuickAdapter<DateInfo, BaseViewHolder> {

    val onclick: (index: Int,data: DateInfo?) -> Unit

    constructor(
        data: ArrayList<DateInfo>,
        onclick: (index: Int, data: DateInfo?) -> Unit
    ) : super(R.layout.item_calendar_plane_list, data) {
        this.onclick = onclick

    }

    override fun convert(helper: BaseViewHolder, item: DateInfo?) {
        helper.itemView.findViewById<TextView>(R.id.week_tv).text=item?.week?:""
        // Shows only what follows the first five characters of date.
        helper.itemView.findViewById<TextView>(R.id.day_tv).text=(item?.date?:"").substring(5)

        helper.itemView.setOnClickListener {
            // Clearing every flag first leaves the clicked position as the only selected item; the
            // callback runs before notifyDataSetChanged, so it already sees the updated flags.
            data.forEach {
                it.isSelected=false
            }

            data[helper.adapterPosition].isSelected=true
            onclick(helper.adapterPosition, item)
        notifyDataSetChanged()
        }
        // Selected rows get the gradient background and color_240007 text, others a transparent
        // background and tcp text; both branches set all three views because rows are recycled.
        if(item?.isSelected==true){
            helper.itemView.findViewById<EasyLinearLayout>(R.id.layout).setBackgroundResource(R.drawable.bg_corner_6dp_brand_gradient)
            helper.itemView.findViewById<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_240007))
            helper.itemView.findViewById<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_240007))
        }else{
            helper.itemView.findViewById<EasyLinearLayout>(R.id.layout).setBackgroundColor(ContextCompat.getColor(mContext,R.color.transparent))
            helper.itemView.findViewById<TextView>(R.id.week_tv).setTextColor(ContextCompat.getColor(mContext,R.color.tcp))
            helper.itemView.findViewById<TextView>(R.id.day_tv).setTextColor(ContextCompat.getColor(mContext,R.color.tcp))
        }
    }
}
