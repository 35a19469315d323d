/*
 * Inner list adapter that fills one row per baggage rule with its city and its Chinese baggage
 * text. A null item or a null field shows as empty text.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.BaggageInfo

class InternationLuggageInAdapter(data: ArrayList<BaggageInfo>?) :
    BaseQuickAdapter<BaggageInfo, BaseViewHolder>(R.layout.item_international_luggage, data) {
    override fun convert(helper: BaseViewHolder, item: BaggageInfo?) {
        helper.itemView.run {
            findViewById<TextView>(R.id.city).text = item?.city ?: ""
            findViewById<TextView>(R.id.luggage_desc).text = item?.baggage_info?.cn_baggage ?: ""
        }
    }

}
