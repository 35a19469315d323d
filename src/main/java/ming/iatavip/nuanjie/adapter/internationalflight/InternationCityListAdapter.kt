/*
 * Binds each city entry to a list row showing its Chinese name and country code, and reports a tap
 * to the caller as one string that joins the name and the code.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CityListsInfo

class InternationCityListAdapter(data: ArrayList<CityListsInfo>?, val onCityClick: (String) -> Unit) :
    BaseQuickAdapter<CityListsInfo, BaseViewHolder>(R.layout.item_city_list, data) {
    override fun convert(helper: BaseViewHolder, item: CityListsInfo) {
        helper.itemView.run {
            findViewById<TextView>(R.id.city).text = item.cityCnname ?: ""
            findViewById<TextView>(R.id.country).text = item.countryCode ?: ""
            setOnClickListener {
                // The name and the code are joined with no separator. A null name adds nothing to
                // the string.
                onCityClick.invoke("${item.cityCnname ?: ""}${item.cityCode}")
            }
            // The spacer is shown only on the row at adapter position 0. It is hidden on every
            // other row, so a recycled view never keeps it visible.
            findViewById<View>(R.id.blank).visibility =
                if (helper.adapterPosition == 0) View.VISIBLE else View.GONE
        }

    }

}
