/*
 * Lists history or hot cities by name and shows the locate icon only on items flagged isLocation.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class HotelHistoryAndHotAdapter(data: ArrayList<HotelCityInfo>, val onclick:(HotelCityInfo)->Unit) : BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_history_city_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelCityInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name).text = item?.city_name ?: ""
        helper.itemView.setOnClickListener {
            // The click is ignored while the name contains "定位中", and also when city_name is null,
            // because a null result is not equal to false.
            if (item != null && item.city_name?.contains("定位中") == false) {
                onclick(item)
            }
        }
        helper.itemView.findViewById<ImageView>(R.id.locate_iv).visibility = if (item?.isLocation == true) View.VISIBLE else View.GONE
    }
}
