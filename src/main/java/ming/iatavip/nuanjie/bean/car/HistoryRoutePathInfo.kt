/*
 * Pairs current_dlat and current_dlng as strings that default to empty.
 */
package ming.iatavip.nuanjie.bean.car

data class HistoryRoutePathInfo(val current_dlat: String? = "",
                                val current_dlng: String? = "")
