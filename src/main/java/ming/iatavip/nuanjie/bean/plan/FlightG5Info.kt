/*
 * Holds one flight's display data: departure and arrival cities and times, flight number, cabin
 * names, two age strings, several nullable flags and its service tags, all Java-serializable.
 */
package ming.iatavip.nuanjie.bean.plan

import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments.
 */
data class FlightG5Info(
        var dpt_time: String? = "",
        var dpt_city_name: String? = "",
        var arr_city_name: String? = "",
        var arr_time: String? = "",
        var flight_no: String? = "",
        var voyage_notice: String? = "",
        var first_age: String = "",
        var two_age: String = "",
        var isfood: Boolean? = false,
        var front_cabin_name: String? = "",
        var after_cabin_name: String? = "",
        var procurement: Boolean? = false,
        var air_line_sale_flag: Boolean? = false,
        var g5_service_tag_list: ArrayList<G5ServiceTagInfo>? = arrayListOf<G5ServiceTagInfo>()
) : Serializable
