package ming.iatavip.nuanjie.bean.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One flight segment shown on the international pay screens; route_type "1" out, "2" back. */
@Parcelize
data class SegmentInfos(
    val dpt_time: String? = "",
    val arr_time: String? = "",
    val dpt_city_name: String? = "",
    val arr_city_name: String? = "",
    val airline_name: String? = "",
    val flight_no: String? = "",
    val dpt_airport_name: String? = "",
    val arr_airport_name: String? = "",
    val route_type: String? = ""
) : Parcelable
