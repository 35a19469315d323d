/*
 * Binds each two-leg connecting itinerary into one row of item_tran_flight. Departure details come
 * from the first leg, arrival details from the second, and the connection city and price from the
 * pair. The row switches between two layouts depending on whether either leg is code-shared, and
 * each branch sets visibility on both view pairs because recycled rows keep the state a previous
 * item left. Tapping the row hands the bound item to the onclick callback.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.TransferFlight
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils

import org.jetbrains.anko.find

class PlanTranAdapter(data: ArrayList<TransferFlight>, val onclick: (TransferFlight?) -> Unit) : BaseQuickAdapter<TransferFlight, BaseViewHolder>(R.layout.item_tran_flight, data) {

    override fun convert(helper: BaseViewHolder, item: TransferFlight?) {

        // Times are expected as a date and a time separated by a space, and index 1 keeps only the
        // time part for display.
        helper.itemView.find<TextView>(R.id.dpt_time).text = item?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        // The "国际" and "机场" substrings are stripped to shorten the name, then the terminal is
        // appended; missing values become empty strings.
        helper.itemView.find<TextView>(R.id.dpt_port).text = (item?.first_flight_info?.dpt_airport_name ?: "").replace("国际", "").replace("机场", "") +
                (item?.first_flight_info?.dpt_terminal ?: "")

        helper.itemView.find<TextView>(R.id.arr_time).text = item?.second_flight_info?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(1)
        helper.itemView.find<TextView>(R.id.arr_port).text = (item?.second_flight_info?.arr_airport_name ?: "").replace("国际", "").replace("机场", "") +
                (item?.second_flight_info?.arr_terminal ?: "")

        // Uses the first leg's arrival and the second leg's departure, so the shown span covers
        // the connection rather than either flight.
        helper.itemView.find<TextView>(R.id.duration).text = DateUtils.getDatePoor(item?.first_flight_info?.arr_time, item?.second_flight_info?.dpt_time)

        helper.itemView.find<TextView>(R.id.tran_city).text = item?.first_flight_info?.arr_city_name
        // Removes ".00" so a price such as "1280.00" shows as "1280", while other decimals stay.
        helper.itemView.find<TextView>(R.id.price).text = item?.compose_price?.replace(".00", "")

        // Compares the date part of the first departure with the date part of the final arrival,
        // and the day marker shows only when they differ. If both times are missing, null equals
        // null and the marker stays hidden.
        val isSameDay = item?.first_flight_info?.dpt_time?.split(" ".toRegex())?.toTypedArray()?.get(0) == item?.second_flight_info?.arr_time?.split(" ".toRegex())?.toTypedArray()?.get(0)
        helper.itemView.find<TextView>(R.id.day).visibility = if (isSameDay) View.GONE else View.VISIBLE

        // A code-share leg shows its operating carrier in the share views
        if (item?.first_flight_info?.isIs_code_share == true || item?.second_flight_info?.isIs_code_share == true) {
            helper.itemView.find<ImageView>(R.id.share_airline).visibility = View.VISIBLE
            helper.itemView.find<TextView>(R.id.share_info).visibility = View.VISIBLE

            helper.itemView.find<ImageView>(R.id.arr_airline).visibility = View.GONE
            helper.itemView.find<TextView>(R.id.second_info).visibility = View.GONE
            // In this layout the second leg's logo goes to share_airline, because arr_airline is
            // hidden.
            ShowAirlineUtils.showAirlineLogo(mContext, helper.itemView.find<ImageView>(R.id.share_airline), item?.second_flight_info?.airline)

            if (item?.first_flight_info?.isIs_code_share == true) {
                // Joins airline, flight number, "共享" and the operating carrier and number with
                // carriage returns, then colours each "共享" with color_ef6e33.
                helper.itemView.find<TextView>(R.id.first_info).text = SimpleText.from(item?.first_flight_info?.airline_name?.let { "$it\r" } +
                        item?.first_flight_info?.flight_no + "\r共享\r实际承运：" +
                        (item?.first_flight_info?.share_airline_name ?: "") + (item?.first_flight_info?.share_flight_no ?: "")).all("共享").textColor(R.color.color_ef6e33)
            } else {
                helper.itemView.find<TextView>(R.id.first_info).text = item?.first_flight_info?.airline_name?.let { "$it\r" } + item?.first_flight_info?.flight_no
            }
            if (item?.second_flight_info?.isIs_code_share == true) {
                helper.itemView.find<TextView>(R.id.share_info).text = SimpleText.from(item?.second_flight_info?.airline_name?.let { "$it\r" } +
                        item?.second_flight_info?.flight_no + "\r共享\r实际承运：" +
                        (item?.second_flight_info?.share_airline_name ?: "") + (item?.second_flight_info?.share_flight_no ?: "")).all("共享").textColor(R.color.color_ef6e33)
            } else {
                // Shows only the airline name and flight number, with empty strings for missing
                // parts.
                helper.itemView.find<TextView>(R.id.share_info).text = (item?.second_flight_info?.airline_name ?: "") + '\r' + (item?.second_flight_info?.flight_no ?: "")
            }
        } else {
            helper.itemView.find<ImageView>(R.id.share_airline).visibility = View.GONE
            helper.itemView.find<TextView>(R.id.share_info).visibility = View.GONE

            helper.itemView.find<ImageView>(R.id.arr_airline).visibility = View.VISIBLE
            helper.itemView.find<TextView>(R.id.second_info).visibility = View.VISIBLE
            helper.itemView.find<TextView>(R.id.first_info).text = item?.first_flight_info?.airline_name?.let { "$it\r" } + item?.first_flight_info?.flight_no
            ShowAirlineUtils.showAirlineLogo(mContext, helper.itemView.find<ImageView>(R.id.arr_airline), item?.second_flight_info?.airline)
            helper.itemView.find<TextView>(R.id.second_info).text = item?.second_flight_info?.airline_name?.let { "$it\r" } + item?.second_flight_info?.flight_no
        }
        // Both branches use the first leg for the departure logo.
        ShowAirlineUtils.showAirlineLogo(mContext, helper.itemView.find<ImageView>(R.id.dpt_airline), item?.first_flight_info?.airline)
        // The listener passes the item captured for this bind, which may be null.
        helper.itemView.setOnClickListener { onclick.invoke(item) }
    }
}
