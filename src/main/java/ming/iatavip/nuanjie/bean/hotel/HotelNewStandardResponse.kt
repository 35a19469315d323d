/*
 * Carries a hotel standard lookup result: a flag string, per-city-level month records, and travel
 * and violation message strings.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

data class HotelNewStandardResponse(
    val is_open_or_set: String? = "",
    val result: ArrayList<HotelNewStandardMonthInfo>? = arrayListOf(),
    val travel_msg: String? = "",
    val violation_msg: String? = "",
    val travel_category_msg: String? = "",
    val violation_category_msg: String? = ""
)
