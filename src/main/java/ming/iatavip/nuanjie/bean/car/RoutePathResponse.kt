/*
 * Holds a route result's origin, destination, id, distance, duration, traffic lights and
 * per-segment statuses.
 */
package ming.iatavip.nuanjie.bean.car

data class RoutePathResponse(
    val real_origin: String? = "",
    val real_destination: String? = "",
    val route_path_id: String? = "",
    val distance: String? = "0",
    val duration: String? = "0",
    val traffic_lights: String? = "",
    val route_status_list: ArrayList<RoutePathInfo>? = ArrayList(),
)
