/*
 * Renders hot-city entries with the same row layout as the history list. On a tap, it passes the
 * city's Chinese name followed directly by its code.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.HotInfo

class InternationHotCityAdapter(data: ArrayList<HotInfo>?, val onHotClick: (String) -> Unit) :
    BaseQuickAdapter<HotInfo, BaseViewHolder>(R.layout.item_city_hot_history, data) {
    override fun convert(helper: BaseViewHolder, item: HotInfo) {
        helper.itemView.run {
            findViewById<TextView>(R.id.city).run {
                text = item.cityCnname
            }
            setOnClickListener {
                // This uses the same name+code form as the city list adapter, but a missing name
                // has no empty-string fallback here.
                onHotClick("${item.cityCnname}${item.cityCode}")
            }
        }
    }

}
