/*
 * Carries a list of flight entries, empty when none is supplied.
 */
package ming.iatavip.nuanjie.bean.car

data class SearchFlightResponse(
    val flight_bean_list: ArrayList<FlightInfo>? = ArrayList(),
)
