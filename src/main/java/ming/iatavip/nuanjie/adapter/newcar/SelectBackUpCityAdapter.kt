/*
 * Lists city names with a check mark on the one flagged isSelect and reports taps with the row
 * position and the city. It also keeps a second reference to a city list that callers can read or
 * replace.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class SelectBackUpCityAdapter(
    data: ArrayList<HotelCityInfo>?,
    val onclick: (adapterPos: Int, HotelCityInfo) -> Unit
) : BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_city_layout, data) {
    /**
     * Starts as the constructor list and may be null; getData_2 and setData touch only this
     * reference, not the list the base adapter draws from, and trigger no redraw.
     */
    private var cityData = data;

    fun getData_2(): ArrayList<HotelCityInfo>? {
        return cityData;
    }

    fun setData(data: ArrayList<HotelCityInfo>?) {
        cityData = data
    }


    override fun convert(helper: BaseViewHolder, item: HotelCityInfo) {
        helper.itemView.findViewById<TextView>(R.id.city_name).text = item.city_name ?: ""

        if (item.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.image_sure).visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            // The position is read when the tap happens, so it follows any moves or removals since
            // binding.
            onclick(helper.adapterPosition, item)
        }


    }
}
