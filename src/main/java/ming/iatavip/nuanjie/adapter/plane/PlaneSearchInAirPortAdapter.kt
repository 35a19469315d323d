/*
 * Lists matching airports, and is also nested inside each city row of PlaneSearchOutCityAdapter.
 * Each row shows the airport name and code with the keyword marked by SignKeyWordTextView, a label
 * taken from the info type, and an optional distance. A click passes the name and code to the
 * caller's callback.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.AirportInfo
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

class PlaneSearchInAirPortAdapter(data: ArrayList<AirportInfo>, val keyword: String? = "", val onAirportClick: (String, String) -> Unit)
    : BaseQuickAdapter<AirportInfo, BaseViewHolder>(R.layout.item_search_airport_layout, data) {

    override fun convert(helper: BaseViewHolder, item: AirportInfo?) {

        val cityName = item?.airport_name ?: ""
        val airportCode = item?.airport_code ?: ""

        helper.itemView.findViewById<SignKeyWordTextView>(R.id.text).text = "$cityName $airportCode"
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.text).setSignText(keyword ?: "")
        // The listener is replaced on every bind and captures this item's values, so a recycled
        // row reports the airport it currently shows. A null item reports two empty strings.
        helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener { onAirportClick(cityName, airportCode) }
        val type = item?.airport_info_type ?: ""
        val distance = item?.airport_distance ?: ""
        // 判断是机场还是邻近
        if (type.isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.type_tv).text = "邻近"
        } else {
            helper.itemView.findViewById<TextView>(R.id.type_tv).text = "机场"
        }
        // 有距离的话显示距离
        if (distance.isNotEmpty()) {
            // The distance string is appended as it is, so "12.5" shows as "12.5KM". The empty
            // branch clears text left over from a recycled row.
            helper.itemView.findViewById<TextView>(R.id.distance_tv).text = "${distance}KM"
        } else {
            helper.itemView.findViewById<TextView>(R.id.distance_tv).text = ""
        }

    }
}
