/*
 * Binds each order in a similar-travel list to a row showing route, departure time, flight and
 * passengers, and sends the tapped order's number to onclick. Only the first entry of
 * order_ticket_infos is read.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.OrderInfos

class PlaneSimilarTravelAdapter(data:ArrayList<OrderInfos>, val onclick:(s:String)->Unit) : BaseQuickAdapter<OrderInfos, BaseViewHolder>(R.layout.item_similar_travel,data) {

    override fun convert(helper: BaseViewHolder, item: OrderInfos?) {
        val info = item?.order_ticket_infos?.get(0)
        // Each airport name is cut to its first two characters and appended to its city. Null
        // parts become empty strings, so the dash still renders.
        helper.itemView.findViewById<TextView>(R.id.city_tv).text=  "${info?.dpt_city_name?:""}${info?.dpt_airport_name?.substring(0,2)?:""} — ${info?.arr_city_name?:""}${info?.arr_airport_name?.substring(0,2)?:""}"
        helper.itemView.findViewById<TextView>(R.id.time_tv).text=  "${info?.dpt_time?.replace(" ","    ")?:""} 出发"
        helper.itemView.findViewById<TextView>(R.id.info_tv).text=  "${info?.airline_name?:""} ${info?.flight_no?:""} "
        helper.itemView.findViewById<TextView>(R.id.member_tv).text=  "出行人：${item?.psg_names?:""}"

        helper.itemView.setOnClickListener {
            // A null order number is passed as an empty string.
            onclick(item?.order_no?:"")
        }

    }

}
