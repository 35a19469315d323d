/*
 * Shows one flight per row, with airline logo, company and number, departure and arrival airports
 * and planned times. A row tap hands the whole FlightInfo to the caller's callback.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.car.FlightInfo
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

class CarFlightAdapter(data: ArrayList<FlightInfo>,val onItemClick:(data: FlightInfo) -> Unit) : BaseQuickAdapter<FlightInfo, BaseViewHolder>(R.layout.item_car_flight, data) {

    override fun convert(helper: BaseViewHolder, item: FlightInfo?) {
        // The first two characters of flight_no serve as the airline code for the logo, so
        // "CA1234" gives "CA".
        ShowAirlineUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById(R.id.logo),item?.flight_no?.substring(0,2))
        // Company and flight number are joined by a carriage return so both share one TextView.
        helper.itemView.findViewById<TextView>(R.id.flight).text = item?.flight_company + '\r'+item?.flight_no
        helper.itemView.findViewById<TextView>(R.id.dpt_port).text = item?.flight_dep_airport
        helper.itemView.findViewById<TextView>(R.id.dpt_time).text = item?.flight_deptime_plan_date
        helper.itemView.findViewById<TextView>(R.id.arr_port).text = item?.flight_arr_airport
        helper.itemView.findViewById<TextView>(R.id.arr_time).text = item?.flight_arrtime_plan_date
        helper.itemView.setOnClickListener {
            // A null item makes the tap do nothing.
            item?.let {
                onItemClick(it)
            }
        }

    }

}
