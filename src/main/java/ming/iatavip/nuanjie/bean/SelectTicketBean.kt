/*
 * Holds one train ticket choice as a mutable record of stations, times, train and seat codes,
 * string prices and integer counts.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

/**
 * Fields are nullable but default to empty strings, zero or empty lists, so a no-argument
 * constructor exists, and using ArrayList keeps the lists Serializable.
 */
data class SelectTicketBean(
        var from_station_name: String? = "",
        var arrive_station_name: String? = "",
        var from_pass_type: String? = "",
        var arrive_pass_type: String? = "",
        var week: String? = "",
        var train_code: String? = "",
        var from_time: String? = "",
        var arrive_time: String? = "",
        var train_type: String? = "",
        var pullin_by_id_card: String? = "",
        var price: String? = "",
        var ticket_price: String? = "",
        var seat_type_code: String? = "",
        var run_time: Int? = 0,
        var seat_type_name: String? = "",
        var train_no: String? = "",
        var ticket_num: Int? = 0,
        var from_station_list: ArrayList<String>? = arrayListOf(),
        var arrive_station_list: ArrayList<String>? = arrayListOf(),
        var integral_price: String? = ""
) : Serializable
