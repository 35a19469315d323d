/*
 * Describes one flight leg of an order: where and when it departs, where it arrives, and which
 * airline and flight operate it.
 */
package ming.iatavip.nuanjie.bean.respone

/**
 * Each property is nullable and defaults to an empty string when omitted; only dpt_time is var, so
 * it alone can be reassigned later.
 */
data class OrderTicketInfo(
        var dpt_time: String? = "",
        val dpt_time_cn: String? = "",
        val dpt_city: String? = "",
        val arr_city: String? = "",
        val dpt_city_name: String? = "",
        val arr_city_name: String? = "",
        val dpt_airport: String? = "",
        val arr_airport: String? = "",
        val dpt_airport_name: String? = "",
        val arr_airport_name: String? = "",
        val dpt_terminal: String? = "",
        val arr_terminal: String? = "",
        val airline_name: String? = "",
        val airline: String? = "",
        val flight_no: String? = "",
        val route_type: String? = ""
)
