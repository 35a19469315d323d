/*
 * Renders city search results in which each row holds a city line and a nested list of that city's
 * airports, built with PlaneSearchInAirPortAdapter. The same keyword is passed down so both levels
 * mark it. City clicks send the city name joined to the city code, plus the country code. Airport
 * clicks add the city code and country code to what the inner adapter reports.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

class PlaneSearchOutCityAdapter(data: ArrayList<SearchAirportCitiesInfo>? = ArrayList(), val keyword: String? = "", val onCityClick: (String, String) -> Unit, val onAirportClick: (String, String, String) -> Unit)
    : BaseQuickAdapter<SearchAirportCitiesInfo, BaseViewHolder>(R.layout.item_search_city_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: SearchAirportCitiesInfo?) {

        val cityName = item?.city_name ?: ""
        val countryName = item?.country_name ?: ""
        val cityCode = item?.city_code ?: ""
        val countryCode = item?.country_code ?: ""

        helper.itemView.findViewById<SignKeyWordTextView>(R.id.name).text = "$cityName $countryName $cityCode"
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.name).setSignText(keyword ?: "")
        // The name and code are joined with no separator, so "A" and "XYZ" give "AXYZ".
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.name).setOnClickListener { onCityClick(cityName + cityCode, countryCode) }
        // A new layout manager and a new inner adapter are created on every bind, so after
        // recycling the nested list always matches this row's airports.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        // 有机场时显示机场列表
        if ((item?.airports?.size ?: 0) > 0) {
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
        }
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = PlaneSearchInAirPortAdapter(
                item?.airports ?: ArrayList(), keyword) { airportName, airportCode ->
            onAirportClick(airportName + (item?.city_code ?: ""), airportCode, item?.country_code ?: "")
        }

    }
}
