/*
 * Holds a driver's latest position, heading, trip status, duration, distance and price as nullable
 * strings, with an optional route path.
 */
package ming.iatavip.nuanjie.bean.car

/**
 * Defaults apply only when an argument is omitted; an explicit null stays null.
 */
data class DriverNewLocationResponse(
    val current_dlat : String? = "0.0",
    val current_dlng : String? = "0.0",
    val angle : String? = "0.0",
    val real_origin : String? = "0.0,0.0",
    val real_destination : String? = "0.0,0.0",
    val order_status : String? = "",
    val amap_order_status : String? = "",
    val duration : String? = "0.0",
    val distance : String? = "0.0",
    val traffic_lights : String? = "",
    val  route_path: RoutePaths? = null,
    val  estimate_price : String? = "",
)
