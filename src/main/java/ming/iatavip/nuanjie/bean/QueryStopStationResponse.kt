/*
 * Holds the stop station list from a query; it starts empty but may be null.
 */
package ming.iatavip.nuanjie.bean

data class QueryStopStationResponse(
    var station_list: ArrayList<StationListInfo>? = ArrayList()
)
