/*
 * Lists month rows for a hotel standard table. A row whose month is the literal "月份" uses the
 * top_layout views, and every other row uses the top_layout2 views.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo

class HotelStandardMonthAdapter(data: ArrayList<HotelMonthInfo>): BaseQuickAdapter<HotelMonthInfo, BaseViewHolder>(R.layout.hotel_item_standard_month_layout,data){
    override fun convert(helper: BaseViewHolder, item: HotelMonthInfo?) {
        // Both branches set the visibility of both layouts, so a recycled view never shows both.
        // For example, a value row with month "3" shows "3月" in month_name_value, with its date
        // beside it.
        if (item?.month == "月份"){
            helper.itemView.findViewById<ConstraintLayout>(R.id.top_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<ConstraintLayout>(R.id.top_layout2).visibility = View.GONE
            
            helper.itemView.findViewById<TextView>(R.id.month_name).text = "${item.month}月"
            helper.itemView.findViewById<TextView>(R.id.date_name).text = item.date
        }else{
            helper.itemView.findViewById<ConstraintLayout>(R.id.top_layout).visibility = View.GONE
            helper.itemView.findViewById<ConstraintLayout>(R.id.top_layout2).visibility = View.VISIBLE

            helper.itemView.findViewById<TextView>(R.id.month_name_value).text = "${item?.month}月"
            helper.itemView.findViewById<TextView>(R.id.date_name_value).text = item?.date
        }
    }

}
