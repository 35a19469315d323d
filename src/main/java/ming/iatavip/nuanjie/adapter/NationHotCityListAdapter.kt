/*
 * Shows hot cities by name and reports a tapped city to the callback as a single string.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.city.MyCity

class NationHotCityListAdapter(data: ArrayList<MyCity>, val onclick: (cityName: String) -> Unit) :
    BaseQuickAdapter<MyCity, BaseViewHolder>(R.layout.item_city, data) {
    override fun convert(helper: BaseViewHolder, item: MyCity?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name ?: ""
        helper.itemView.setOnClickListener {
            // Name and cityCode are joined with no separator and a missing part becomes empty, so
            // name "A" with code "01" gives "A01".
            onclick.invoke((item?.name ?: "") + (item?.cityCode ?: ""))
        }
    }

}
