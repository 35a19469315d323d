/*
 * Lists per-city baggage descriptions on the order detail screen, one row per entry. Empty text is
 * set wherever the item or one of its fields is null.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.IntlFlightLuggage

class InternationOrderDetailLuggageAdapter(data: ArrayList<IntlFlightLuggage>?) :
    BaseQuickAdapter<IntlFlightLuggage, BaseViewHolder>(
        R.layout.item_international_order_detail_luggage,
        data
    ) {
    /**
     * The item parameter is nullable in this override, so each field read goes through a safe
     * call.
     */
    override fun convert(helper: BaseViewHolder, item: IntlFlightLuggage?) {
        helper.itemView.run {
            findViewById<TextView>(R.id.city).text = "${item?.city ?: ""}"
            findViewById<TextView>(R.id.luggage_desc).text = item?.desc ?: ""
        }
    }

}
