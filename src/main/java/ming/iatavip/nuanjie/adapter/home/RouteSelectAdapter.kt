/*
 * Shows each BaseInfo's name in a row and reports taps through onclick.
 */
package ming.iatavip.nuanjie.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseInfo

class RouteSelectAdapter(data: ArrayList<BaseInfo>, val onclick: (BaseInfo?) -> Unit) :
    BaseQuickAdapter<BaseInfo, BaseViewHolder>(R.layout.item_route_select_layout, data) {
    override fun convert(helper: BaseViewHolder, item: BaseInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.name
        // The listener captures the item bound at this moment, which may be null, and passes it on
        // unchanged.
        helper.itemView.setOnClickListener { onclick(item) }
    }
}
