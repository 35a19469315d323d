/*
 * Holds one train's timetable, station, sale and seat details as a Parcelable value, so it can be
 * passed between Android components in a Bundle or Intent.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, so SeatListInfo must be
 * parcelable too. Each property is nullable with an empty default, so readers still need to handle
 * null.
 */
@Parcelize
data class TrainGradeResponse(
    val train_no: String? = "",
    val train_code: String? = "",
    val from_time: String? = "",
    val arrive_time: String? = "",
    val from_station_name: String? = "",
    val arrive_station_name: String? = "",
    val from_station_code: String? = "",
    val arrive_station_code: String? = "",
    val run_time: Int? = 0,
    val from_pass_type: String? = "",
    val arrive_pass_type: String? = "",
    val train_type: String? = "",
    val pullin_by_id_card: String? = "",
    val sale_flag: String? = "",
    val sale_date_time: String? = "",
    val add_night: String? = "",
    val ticket_down_price: String? = "",
    val seat_list: ArrayList<SeatListInfo>? = ArrayList()
) : Parcelable
