/*
 * Wraps only a list of route segments, defaulting to an empty list.
 */
package ming.iatavip.nuanjie.bean.car

data class RoutePaths(
    val route_status_list: ArrayList<RoutePathInfo>? = ArrayList()
)
