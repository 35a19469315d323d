/*
 * Describes one flight segment as read-only values: departure and arrival airport, city, terminal
 * and time, plus airline, cabin, discount and flight number.
 */
package ming.iatavip.nuanjie.bean

data class OrderSegmentInfo(
    val air_line_sale_flag: Boolean? = false,
    val airline: String? = "",
    val airline_name: String? = "",
    val arr_airport: String? = "",
    val arr_airport_name: String? = "",
    val arr_city: String? = "",
    val arr_city_name: String? = "",
    val arr_terminal: String? = "",
    val arr_time: String? = "",
    val cabin: String? = "",
    val cabin_name: String? = "",
    val discount: String? = "",
    val dpt_airport: String? = "",
    val dpt_airport_name: String? = "",
    val dpt_city: String? = "",
    val dpt_city_name: String? = "",
    val dpt_terminal: String? = "",
    val dpt_time: String? = "",
    val flight_no: String? = "",
    val route_type: String? = "",
    val segment_index: String? = ""
)
