/*
 * Builds one block per passenger baggage entry: a heading that names the passenger type in
 * Chinese, and an inner RecyclerView that InternationLuggageInAdapter fills with that entry's
 * baggage list.
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InterBaggageInfo

class InternationLuggageOutAdapter(data: ArrayList<InterBaggageInfo>?) :
    BaseQuickAdapter<InterBaggageInfo, BaseViewHolder>(
        R.layout.item_international_flight_luggage_out_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: InterBaggageInfo?) {
        helper.itemView.run {
            // ADT maps to adult and CNN maps to child. Any other value, null included, falls
            // through to infant.
            findViewById<TextView>(R.id.luggage_rule).text = "行李额规定（${
                when (item?.passenger_type) {
                    "ADT" -> "成人"
                    "CNN" -> "儿童"
                    else -> "婴儿"
                }
            }）"
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never keeps the previous passenger's list.
            findViewById<RecyclerView>(R.id.luggage_rv).run {
                layoutManager = LinearLayoutManager(mContext)
                adapter = InternationLuggageInAdapter(item?.BaggageInfoList)
            }
        }


    }

}
