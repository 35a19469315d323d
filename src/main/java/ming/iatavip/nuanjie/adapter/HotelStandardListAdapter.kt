/*
 * Binds each HotelStandards entry to a hotel_item_standard row. convert first sets the city label
 * from city_level, then picks one of two layouts by hotel_standard_set_status. When that is true
 * it shows the price, month and control-type views and hides no_data_tv. Otherwise it hides all of
 * those and shows only no_data_tv. The adapter keeps no state of its own.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.HotelStandards

class HotelStandardListAdapter(data: ArrayList<HotelStandards>) : BaseQuickAdapter<HotelStandards, BaseViewHolder>(
    R.layout.hotel_item_standard, data) {
    /**
     * Rows are recycled, so each branch sets the visibility of every view it touches; a view left
     * unset would keep the state of a previously bound item.
     */
    override fun convert(helper: BaseViewHolder, item: HotelStandards?) {
        val cityLevel = item?.city_level ?: ""
        val parseInt: Int
        if(cityLevel.isNotEmpty()) {
            // city_level is read with toInt, so a non-empty value must be digits. For example, "2"
            // gives "2级城市：", while "4" or higher, an empty value or a null value gives "其他城市：".
            parseInt = item?.city_level?.toInt() ?: 0
            if(parseInt<4){
                helper.itemView.findViewById<TextView>(R.id.city_tv).text = "${cityLevel}级城市："
            }else{
                helper.itemView.findViewById<TextView>(R.id.city_tv).text = "其他城市："
            }
        }else{
            helper.itemView.findViewById<TextView>(R.id.city_tv).text = "其他城市："
        }

        // A null item counts as not set and shows only no_data_tv.
        if (item?.hotel_standard_set_status == true) {
            helper.itemView.findViewById<TextView>(R.id.low_season_price_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.high_season_price_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.low_season_label).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.high_season_label).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.low_season_month_label).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.high_season_month_label).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.low_season_month_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.high_season_month_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.exceed_label).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.control_type_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.no_data_tv).visibility = View.GONE
            // Each digit is replaced in turn with its label, so "3" becomes "只做提醒". The labels
            // hold no digits, so later replacements never touch earlier output. A null
            // control_type shows empty text.
            helper.itemView.findViewById<TextView>(R.id.control_type_tv).text = item.control_type?.replace("1","不限制")?.replace("2","不允许预订")
                ?.replace("3","只做提醒")?:""
            // A missing price still shows the unit; null gives "元/间夜".
            helper.itemView.findViewById<TextView>(R.id.high_season_price_tv).text = (item.high_season_price ?: "")+"元/间夜"
            helper.itemView.findViewById<TextView>(R.id.low_season_price_tv).text = (item.low_season_price ?: "")+"元/间夜"
            // An empty month string shows "无", while null shows empty text.
            helper.itemView.findViewById<TextView>(R.id.high_season_month_tv).text = if(item.high_season?.isEmpty() == true) "无" else item.high_season?:""
            helper.itemView.findViewById<TextView>(R.id.low_season_month_tv).text = if(item.low_season?.isEmpty() == true) "无" else item.low_season?:""
        }
        else {
            helper.itemView.findViewById<TextView>(R.id.low_season_price_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.high_season_price_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.low_season_label).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.high_season_label).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.low_season_month_label).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.high_season_month_label).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.low_season_month_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.high_season_month_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.exceed_label).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.control_type_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.no_data_tv).visibility = View.VISIBLE
        }

    }
}
