/*
 * Shows each selected backup city as a name label, and passes that city's HotelCityInfo to onclick
 * when its row is tapped.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class SelectedBackUpCityAdapter(
    data: java.util.ArrayList<HotelCityInfo>,
    val onclick: (selectCity: HotelCityInfo) -> Unit
) :
    BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.item_selected_backup_city_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelCityInfo) {
        helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name).text = item.city_name
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        helper.itemView.setOnClickListener {
            this.onclick(item)
        }

    }
}
