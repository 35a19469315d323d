/*
 * Holds one hotel order, with every value nullable and all but select kept as strings, even
 * counts, dates and prices.
 */
package ming.iatavip.nuanjie.bean.hotel

/**
 * Every field has a default, so a no-argument instance works; only select and belong_status can
 * change after construction.
 */
data class HotelOrderInfo(
    val order_id: String? = "",
    val order_time: String? = "",
    val live_in_date: String? = "",
    val live_out_date: String? = "",
    val hotel_name: String? = "",
    val hotel_name_en: String? = "",
    val hotel_id: String? = "",
    val room_type_name: String? = "",
    val live_person_names: String? = "",
    val order_price: String? = "",
    val order_status: String? = "",
    val night_count: String? = "",
    val room_num: String? = "",
    val apply_id: String? = "",
    val handle_id: String? = "",
    val bissiness_type: String? = "",
    val member_name: String? = "",
    var select: Boolean? = false,
    var belong_status: String? = ""
)
