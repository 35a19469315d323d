/*
 * Holds one night of a hotel room order as nullable strings that default to empty, plus a mutable
 * select flag for marking the night as chosen.
 */
package ming.iatavip.nuanjie.bean.hotel

data class RoomNightInfo(
    val order_room_nights_id: String? = "",
    val start_date: String? = "",
    val end_date: String? = "",
    val nights_status: String? = "",
    val breakfast_desc: String? = "",
    val start_date_week: String? = "",
    val end_date_week: String? = "",
    val price: String? = "",
    var select: Boolean = false
)
