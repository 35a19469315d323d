/*
 * Carries one response: an order id, a redirect type, reminder popup texts, a passenger list and
 * chd and adt error messages.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

/**
 * Because code is private, outside code cannot read it, yet it still counts in equals, hashCode,
 * toString and copy.
 */
data class BookOrderOtherResponse(
    private var code: String? = "",
    val order_id: String? = "",
    val redirect_type: Int? = 0,
    val remind_popup: String? = "",
    val remind_popup_msg: String? = "",
    val passenger_list: ArrayList<PassengerOtherInfo>? = ArrayList<PassengerOtherInfo>(),
    val chd_error_msg: String? = "",
    val adt_error_msg: String? = ""
)
