/*
 * Holds one train and seat record mapped from JSON by Gson, and replaces a null departure station
 * name with an empty string.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName

data class TrainBean(
    var train_code:String?="",
    val train_no:String?="",
    @SerializedName("from_station_name")
    private val _from_station_name: String?= "",
    val arrive_station_name:String? = "",
    val arrive_city_name:String? = "",
    val from_time:String? = "",
    val arrive_time:String? = "",
    val seat_type_code:String? = "",
    val pullin_by_id_card:String? = "",
    val seat_type_name:String? = "",
    @SerializedName("train_time")
    private val _train_time: String?= "",) {
    val from_station_name: String
        get() = _from_station_name ?: ""
    /**
     * A null train time reads as "0", not as an empty string.
     */
    val train_time: String
        get() = _train_time ?: "0"
}
