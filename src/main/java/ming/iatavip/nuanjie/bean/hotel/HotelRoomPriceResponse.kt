/*
 * Holds a hotel room price query result, with aggregated rooms and non-aggregated rate plans in
 * separate lists, all defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelRoomPriceResponse(
    val hotel_id: String? = "",//酒店ID
    val city_id: String? = "",
    val area_id: String? = "",
    val room_infos: ArrayList<HotelRoom>? = arrayListOf(),
    val room_infos_no_aggr: ArrayList<RatePlanInfo>? = arrayListOf(),
    val no_aggr_room_low_price: String? = ""
)
