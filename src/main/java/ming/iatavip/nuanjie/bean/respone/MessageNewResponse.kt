package ming.iatavip.nuanjie.bean.respone

/** Unread message counts and flag, plus the hotel order integral shown on the home screen. */
data class MessageNewResponse(
    val unread_message: Boolean? = false,
    val order_unread_message: Int? = 0,
    val approval_unread_message: Int? = 0,
    val route_unread_message: Int? = 0,
    val hotel_order_integral: String? = ""
)
