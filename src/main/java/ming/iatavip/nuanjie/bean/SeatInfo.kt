/*
 * Holds one seat type's price, ticket count and booking flags, read by Gson and made
 * Java-Serializable.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SeatInfo(
    val seat_type_code: String? = "",
    val seat_type_name: String? = "",
    val price: String? = "",
    val ticket_number: String? = "0",
    val is_exceed: Int? = 0,
    @SerializedName("is_book")
    private val _is_book: Int? = 0,
    val exceed_msg: String? = "",
    val excee_gray: String? = "",
) : Serializable {

    /**
     * Makes is_book non-null, so a missing or JSON-null "is_book" reads as 0.
     */
    val is_book: Int
        get() = _is_book ?: 0

}
