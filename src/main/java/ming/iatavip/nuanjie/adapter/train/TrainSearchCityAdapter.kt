/*
 * Binds each city search result into one text view showing the city name and code separated by a
 * space, passes the keyword to that view's setSignText, and reports taps through onCityClick. A
 * null name or code is shown as an empty string.
 */
package ming.iatavip.nuanjie.adapter.train

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.SearchTrainCitiesInfo
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

class TrainSearchCityAdapter constructor(
    data: ArrayList<SearchTrainCitiesInfo>?,
    val keyword: String? = "",
    val onCityClick: (String) -> Unit
) : BaseQuickAdapter<SearchTrainCitiesInfo, BaseViewHolder>(
    R.layout.item_search_city_result_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SearchTrainCitiesInfo?) {
        val text = helper.itemView.findViewById<SignKeyWordTextView>(R.id.text)
        val name = item?.cityName ?: ""
        val code = item?.cityCode ?: ""
        text.text = "$name $code"
        // A null keyword is passed on as an empty string, the same as an empty one.
        if (keyword.isNullOrEmpty()) {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.text).setSignText("")
        } else {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.text).setSignText(keyword)
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.text).setOnClickListener {
            // The reported value joins name and code with no space, unlike the shown text; e.g.
            // name "X" and code "Y" display "X Y" but report "XY".
            onCityClick.invoke("${name}${code}")
        }
    }
}
