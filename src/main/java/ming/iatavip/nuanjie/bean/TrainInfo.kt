/*
 * Holds one train's schedule, stations, prices and seats, filled from JSON by Gson and passable
 * between components as Serializable. Five JSON keys map through @SerializedName onto private
 * nullable fields, and a public getter with the same name turns a null there into 0, an empty
 * string or false, so callers of those five never see null.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments, and seat_list and
 * both station lists start empty rather than null.
 */
data class TrainInfo (
    var train_no: String? = "",
    val train_code: String? = "",
    var from_time: String? = "",
    var arrive_time: String?  = "",
    val from_station_name: String? = "",
    val arrive_station_name: String? = "",
    val from_station_code: String? = "",
    val arrive_station_code: String? = "",
    @SerializedName("run_time")
    private val _run_time: Int? = 0,
    @SerializedName("from_pass_type")
    private val _from_pass_type: String? = "",
    val arrive_pass_type: String? = "",
    val train_type: String? = "",
    @SerializedName("pullin_by_id_card")
    private val _pullin_by_id_card: String? = "",
    val sale_flag: String? = "",
    val sale_date_time:  String? = "",
    @SerializedName("add_night")
    private val _add_night: Int? = 0,
    val ticket_down_price: Double? = 0.0,
    var robticket:  String? = "",
    val seat_list:  ArrayList<SeatInfo>? = ArrayList(),
    @SerializedName("isSelect") private val _isSelect: Boolean? = false,

    //记录是否在选项中已经被选择
    var isSelectItem: Boolean? = false,
    var from_station_list: ArrayList<String>? = ArrayList(),
    var arrive_station_list: ArrayList<String>? = ArrayList()
): Serializable {
    val add_night:Int
        get() {
            // A stored null, such as one from a JSON null, reads as 0 here, while a stored 1 reads
            // as 1.
            return if(_add_night != null) _add_night!! else 0
        }

    val run_time: Int
        get() {
            return if(_run_time != null) _run_time!! else 0
        }

    val pullin_by_id_card: String
        get() {
            return if(_pullin_by_id_card != null) _pullin_by_id_card!! else ""
        }

    val from_pass_type: String
        get() {
            return if(_from_pass_type != null) _from_pass_type!! else ""
        }

    val isSelect: Boolean
        get() {
            return if(_isSelect != null) _isSelect!! else false
        }
}
