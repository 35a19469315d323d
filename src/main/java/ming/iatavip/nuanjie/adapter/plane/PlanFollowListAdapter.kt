/*
 * Binds each followed flight to a row with airline logo, name, flight number, departure and
 * arrival date and time, and airports with terminals. Both timestamps go through
 * StringUtils.timeStampToDate and are then cut apart by position. The row therefore relies on that
 * result holding a date and a time separated by a space, with the date split by dashes. A tap on
 * the no_follow_tv view calls the adapter's callback.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightFollowInfo
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.utils.StringUtils

class PlanFollowListAdapter(data: ArrayList<FlightFollowInfo>, val onclick: () -> Unit) : BaseQuickAdapter<FlightFollowInfo, BaseViewHolder>(R.layout.item_flight_follow,data){
    override fun convert(helper: BaseViewHolder, item: FlightFollowInfo?) {
        ShowAirlineUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById(R.id.logo_iv),
            item?.airline_code?:""
        )

        helper.itemView.findViewById<TextView>(R.id.airline_name_tv).text = item?.airline_name?:""
        helper.itemView.findViewById<TextView>(R.id.flight_num_tv).text = item?.flt_no?:""

        val d_time = StringUtils.timeStampToDate(item?.dpt_time?:"")

        // The date part is split on dashes and fields 1 and 2 become month and day, so a date part
        // with month 05 and day 06 shows as 05月06日.
        val d_date = d_time.split(" ".toRegex())[0]
        val d = d_time.split(" ".toRegex())[1]
        helper.itemView.findViewById<TextView>(R.id.d_date_tv).text = d_date.split("-".toRegex())[1]+"月"+d_date.split("-".toRegex())[2]+"日"
        // Dropping the last three characters removes the seconds, so 08:30:00 shows as 08:30.
        helper.itemView.findViewById<TextView>(R.id.d_time_tv).text = d.substring(0,d.length-3)

        val a_time = StringUtils.timeStampToDate(item!!.arr_time?:"")
        val a_date = a_time.split(" ".toRegex())[0]
        val a = a_time.split(" ".toRegex())[1]
        helper.itemView.findViewById<TextView>(R.id.a_date_tv).text = a_date.split("-".toRegex())[1]+"月"+a_date.split("-".toRegex())[2]+"日"
        helper.itemView.findViewById<TextView>(R.id.a_time_tv).text = a.substring(0,a.length-3)


        // The terminal is appended straight after the airport name with no separator; arrival
        // below follows the same rule.
        if (item.dpt_port_terminal.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.d_port_tv).text = item.dpt_port_name?:""
        } else{
            helper.itemView.findViewById<TextView>(R.id.d_port_tv).text = (item.dpt_port_name?:"")+(item.dpt_port_terminal?:"")
        }

        if (item.arr_port_terminal.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.a_port_tv).text = item.arr_port_name?:""
        }else{
            helper.itemView.findViewById<TextView>(R.id.a_port_tv).text = (item.arr_port_name?:"")+(item.arr_port_terminal?:"")
        }

        // The callback takes no arguments, so it does not say which row was tapped.
        helper.itemView.findViewById<TextView>(R.id.no_follow_tv).setOnClickListener {
            onclick()
        }

    }
}
