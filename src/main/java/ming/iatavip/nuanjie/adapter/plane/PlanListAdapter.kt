/*
 * Binds each flight search result to a row with airline logo, airline name with flight number, the
 * operating carrier when present, departure and arrival clock times, airports with terminals and a
 * status label. The status text in srak both fills the label and picks its colour scheme: text
 * colour, rounded background and the pair of dot images beside the route. Every view is looked up
 * with findViewById on each bind.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

class PlanListAdapter(data: ArrayList<FlightSearchResponse.FlightBean>):BaseQuickAdapter<FlightSearchResponse.FlightBean,BaseViewHolder>(R.layout.item_flight,data) {
    override fun convert(helper: BaseViewHolder, item: FlightSearchResponse.FlightBean?) {
        ShowAirlineUtils.showAirlineLogo(
            mContext,
            helper.itemView.findViewById(R.id.logo_iv),
            item?.airline_code?:""
        )

        helper.itemView.findViewById<TextView>(R.id.airline_name_tv).text = (item?.airline_name?:"")+" "+(item?.fno?:"")

        // Both carrier views are shown or hidden together, and each branch sets visibility
        // explicitly because recycled rows would otherwise keep the previous flight's state.
        if (item?.crr_aname.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.crr_name_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.crr_tv).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.crr_name_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.crr_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.crr_name_tv).text =
                "实际承运 " + (item?.crr_aname ?: "")
        }

        // Cutting the last three characters before splitting drops the seconds, so a value whose
        // part after the space is 08:30:00 shows 08:30; a null time sets null text, which leaves
        // the view empty.
        helper.itemView.findViewById<TextView>(R.id.d_time_tv).text = item?.d_time?.let {
            it.substring(0, it.length - 3)
                .split(" ".toRegex())[1]
        }
        helper.itemView.findViewById<TextView>(R.id.a_time_tv).text = item?.a_time?.let {
            it.substring(0, it.length - 3)
                .split(" ".toRegex())[1]
        }


        // Terminal text follows the airport name directly with no separator.
        helper.itemView.findViewById<TextView>(R.id.d_airport_tv).text = (item?.dp_name?:"")+(item?.dtname?:"")
        helper.itemView.findViewById<TextView>(R.id.a_airport_tv).text = (item?.ap_name?:"")+(item?.atname?:"")

        helper.itemView.findViewById<TextView>(R.id.state_tv).text = item?.srak?:""

        // A null status is matched as an empty string and falls to the empty else branch, as does
        // any status not listed, so those rows keep whatever colours and dots the view already
        // had.
        when(item?.srak?:""){
            "正在登机","航班计划","登机结束"->{
                // Boarding, scheduled and boarding closed get green text, the green background and
                // green dots.
                helper.itemView.findViewById<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                helper.itemView.findViewById<TextView>(R.id.state_tv).setBackgroundResource(R.drawable.bg_9cf8f7_50_shape)

                helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.pot_green_left)
                helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.pot_green_right)
            }

            "可能起飞","航班备降","航班延误"->{
                // May depart, diverted and delayed get the orange text colour, orange background
                // and orange dots.
                helper.itemView.findViewById<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                helper.itemView.findViewById<TextView>(R.id.state_tv).setBackgroundResource(R.drawable.bg_fce4d4_50_shape)

                helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.pot_orange_left)
                helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.pot_orange_right)
            }

            "航班到达","航班起飞"->{
                // Arrived and departed reuse exactly the green style of the first branch.
                helper.itemView.findViewById<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                helper.itemView.findViewById<TextView>(R.id.state_tv).setBackgroundResource(R.drawable.bg_9cf8f7_50_shape)

                helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.pot_green_left)
                helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.pot_green_right)
            }

            "航班取消"->{
                // Cancelled gets red text, the red background and red dots.
                helper.itemView.findViewById<TextView>(R.id.state_tv).setTextColor(ContextCompat.getColor(mContext,R.color.color_E0342B))
                helper.itemView.findViewById<TextView>(R.id.state_tv).setBackgroundResource(R.drawable.bg_ffd4d2_50_shape)

                helper.itemView.findViewById<ImageView>(R.id.left_iv).setImageResource(R.mipmap.pot_red_left)
                helper.itemView.findViewById<ImageView>(R.id.right_iv).setImageResource(R.mipmap.pot_red_right)
            }

            else->{
            }
        }

    }
}
