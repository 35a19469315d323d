/*
 * Applies a chosen check-in time to the hotel reservation screen. It shows the time as hours and
 * minutes and stores the full date and time on the activity. It then asks for the reservation
 * again with that time and the current room count.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.DateUtils

class DateTimeSelectAction(private val activity: HotelReserveActivity) : (String, Int) -> Unit
{
    override fun invoke(type: String, i: Int)
    {
        activity.selectDateTimeIndex = i
        val split = type.split(":")
        // Keeps only the first two colon-separated parts, so "14:00:00" shows as "14:00". The type
        // must contain at least one colon.
        val s = split[0] + ":" + split[1]
        // Index 3 means a time on the following day. The label gets the 次日 prefix and the date
        // comes from DateUtils.getDayAfter of the stored start date.
        if (i == 3)
        {
            activity.findViewById<TextView>(R.id.time_in).text = "次日$s"
            activity.inDateTime = DateUtils.getDayAfter(activity.kv.decodeString("hotel_start_date", ""))?.plus(" ") + type
        }
        else
        {
            activity.findViewById<TextView>(R.id.time_in).text = s
            activity.inDateTime = activity.kv.decodeString("hotel_start_date", "")?.plus(" ") + type
        }
        activity.hotelReserve(activity.inDateTime, activity.roomNumber.toString())
    }
}
