/*
 * Renders the flight segments of one order as rows of route, departure time and airline, flight
 * number and cabin. The flight type given by the parent adapter decides a small marker on each
 * row: hidden for "1", 去/返 for "2", and 1/2 for "3". The second marker goes on the first segment
 * whose route_type is "2" right after a segment whose route_type is "1".
 */
package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.OrderSegmentInfo

/**
 * flightType arrives as an empty string when the order has none, which matches no branch below.
 */
class InternationalFlightOrderSegmentAdapter(data: ArrayList<OrderSegmentInfo>?,private val flightType:String) :
    BaseQuickAdapter<OrderSegmentInfo, BaseViewHolder>(R.layout.item_flight_order_segment, data) {
    /**
     * The departure time's single space is widened to four spaces before 出发 is appended, and the
     * airline, flight number and cabin are joined with carriage returns.
     */
    override fun convert(helper: BaseViewHolder, item: OrderSegmentInfo) {
        //航段城市
        helper.itemView.findViewById<TextView>(R.id.city).text =
            "${item.dpt_city_name}-${item.arr_city_name}"
        //航段时间
        helper.itemView.findViewById<TextView>(R.id.time).text =
            "${item.dpt_time?.replace(" ","    ")}出发"
        //航班信息
        helper.itemView.findViewById<TextView>(R.id.info).text =
            "${item.airline_name}\r${item.flight_no}\r${item.cabin_name}"
        // There is no else branch: any other type leaves marker visibility as the layout or
        // recycled row last set it.
        when (flightType) {
            "1"->{
                //单程
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.text_view).visibility = View.GONE
            }
            "2" -> {
                //往返
                if (helper.adapterPosition==0){
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.txt).text = "去"
                }else if(item.route_type=="2"&&data[helper.adapterPosition-1].route_type=="1"){
                    // This branch is reached only when adapterPosition is above zero, so the
                    // previous item exists. With route types 1, 1, 2, 2 the markers land on rows 0
                    // and 2.
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.txt).text = "返"
                }else{
                    // INVISIBLE keeps the marker's space so unmarked rows stay aligned with marked
                    // ones, unlike the GONE used for type "1".
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.INVISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.INVISIBLE
                }
            }
            "3" -> {
                //联程
                if (helper.adapterPosition==0){
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.txt).text = "1"
                }else if(item.route_type=="2"&&data[helper.adapterPosition-1].route_type=="1"){
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.txt).text = "2"
                }else{
                    helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.INVISIBLE
                    helper.itemView.findViewById<View>(R.id.text_view).visibility = View.INVISIBLE
                }
            }
        }
    }
}
