/*
 * Shows hotel booking-policy properties as name and value text pairs, one row per HotelPropInfo.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPropInfo

class HotelBookStrategyAdapter(data: ArrayList<HotelPropInfo>) :
    BaseQuickAdapter<HotelPropInfo, BaseViewHolder>(
        R.layout.item_book_strategy_layout, data
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HotelPropInfo?) {
        // A null item or field falls back to "", so a recycled row never keeps a previous row's
        // text.
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name?:""
        helper.itemView.findViewById<TextView>(R.id.value).text = item?.value?:""
    }

}
