/*
 * Pairs a flight's basic info with its path info, either possibly null.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class FlightRouteMapResponse(
    val flt_bsc_info: FltBscInfo? = null,
    val flt_path_info: FltPathInfo? = null
) : Serializable
