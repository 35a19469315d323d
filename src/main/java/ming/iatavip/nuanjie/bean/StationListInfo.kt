/*
 * Holds a station's number, name, and arrival, departure and stopover time strings.
 */
package ming.iatavip.nuanjie.bean

data class StationListInfo(
    var station_no: String? = "",
    val station_name: String? = "",
    val arrive_time: String? = "",
    val from_time: String? = "",
    val stopover_time: String? = "",
)
