/*
 * Holds one route segment's status text and its list of polyline strings.
 */
package ming.iatavip.nuanjie.bean.car

data class RoutePathInfo(
    val tmc_status: String? = "",
    val tmc_polyline: ArrayList<String>,
)
