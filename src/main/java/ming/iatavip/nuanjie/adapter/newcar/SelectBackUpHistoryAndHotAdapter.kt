/*
 * Shows history and hot cities as chips, with a highlighted border for the city flagged isSelect
 * and a location icon for the one flagged isLocation. Taps on usable rows go to the caller's
 * callback with row position and city. Like the plain city list, it keeps a separate city-list
 * reference that callers can read or swap.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class SelectBackUpHistoryAndHotAdapter(
    data: ArrayList<HotelCityInfo>,
    val onclick: (adapterPos: Int, HotelCityInfo) -> Unit
) : BaseQuickAdapter<HotelCityInfo, BaseViewHolder>(R.layout.hotel_item_history_city_layout, data) {

    /**
     * Only getData_2 and setData use this reference; replacing it changes neither the rows shown
     * nor the base adapter's data.
     */
    private var cityData = data;

    fun getData_2(): ArrayList<HotelCityInfo> {
        return cityData;
    }

    fun setData(data: ArrayList<HotelCityInfo>) {
        cityData = data
    }

    override fun convert(helper: BaseViewHolder, item: HotelCityInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name).text = item?.city_name ?: ""

        // A null item or a false or null isSelect gets the plain white background.
        if (item?.isSelect == true) {
            helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name)
                .setBackgroundResource(R.drawable.bg_corner_6dp_white_stroke_1dp_ffae25)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tv_hot_city_name)
                .setBackgroundResource(R.drawable.bg_corner_6dp_white)
        }

        helper.itemView.findViewById<ImageView>(R.id.locate_iv).visibility =
            if (item?.isLocation == true) View.VISIBLE else View.GONE

        // If city_name is null, contains yields null rather than false, so a nameless city is
        // ignored on tap as well.
        helper.itemView.setOnClickListener {
            // Cities still being located are not selectable
            if (item != null && item.city_name?.contains("定位中") == false) {
                // adapterPosition is read at tap time, so it reflects the row's current place in
                // the list.
                onclick(helper.adapterPosition, item)
            }
            // This runs on every tap, including ignored ones. The location icon follows isLocation
            // at bind time and again after the row is tapped.
            helper.itemView.findViewById<ImageView>(R.id.locate_iv).visibility =
                if (item?.isLocation == true) View.VISIBLE else View.GONE

        }


    }
}
