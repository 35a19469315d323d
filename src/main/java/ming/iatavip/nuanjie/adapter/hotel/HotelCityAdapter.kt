/*
 * Binds a list of hotel city entries into rows that show each city name, and hands the tapped
 * entry back to the caller through the onclick callback.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

/**
 *
 * 城市
 */
class HotelCityAdapter(data: ArrayList<HotelCityInfo>,val onclick:(HotelCityInfo)->Unit):
BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_city_layout,data) {

    override fun convert(helper: BaseViewHolder, item: HotelCityInfo) {
        // A missing city name is written as an empty string, so a recycled row never keeps the
        // previous city's text.
        helper.itemView.findViewById<TextView>(R.id.city_name).text = item.city_name ?: ""
        // The listener is set again on every bind, so it always captures the item this row
        // currently shows.
        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }

}
