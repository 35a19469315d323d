/*
 * Describes one travel entry: stations, train code, time, seat type and price, each defaulting to
 * empty or zero.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName

data class TravelListInfo(
    var from_station: String? = "",
    //到达地点
    val arrive_station: String? = "",
    val train_code: String? = "",
    // 时间
    val from_date_time: String? = "",

    @SerializedName("seat_type_code")
    private val _seat_type_code: String? = "",
    val pullin_by_id_card: String? = "",
    val order_price: Double? = 0.0
) {
    /**
     * Gives the JSON seat_type_code as non-null text, turning null into an empty string.
     */
    val seat_type_code: String
        get() = _seat_type_code ?: ""
}
