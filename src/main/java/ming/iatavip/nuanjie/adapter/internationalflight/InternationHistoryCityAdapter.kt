/*
 * Shows previously chosen city strings as rows whose label is only the Chinese text extracted from
 * each string. A tap passes the full stored string back to the caller.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.extractChinese

class InternationHistoryCityAdapter(data: List<String>?, val onHistoryClick: (String) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city_hot_history, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.run {
            findViewById<TextView>(R.id.city).run {
                text = item.extractChinese()
            }
            setOnClickListener {
                // The callback gets the raw item, not the extracted label shown in the row.
                onHistoryClick(item)
            }
        }
    }

}
