/*
 * Holds a flight's stop count and its per-stop details.
 */
package ming.iatavip.nuanjie.bean.respone

data class PlaneStopResponse(val stop_num: Int? = 0, val flight_stop_infos: ArrayList<FlightStopInfo>? = arrayListOf())
