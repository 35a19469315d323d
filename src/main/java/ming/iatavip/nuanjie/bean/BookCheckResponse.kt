/*
 * Maps a booking-check JSON result through Gson annotations. Three raw fields sit behind private
 * or underscored names. Getters return non-null values: null Booleans become false, and a null
 * reminder becomes an empty string.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class BookCheckResponse(val violation_type: String? = "",
                             val violation_control_type: String? = "",
                             @SerializedName("allow_booking")
                             private val _allow_booking: Boolean? = false,
                             @SerializedName("violation_reminder")
                             val _violation_reminder: String? = "",
                            val violation_reasons: ArrayList<ViolationBean> = arrayListOf(),
                             val exceed_detail: Any? = "",
                             @SerializedName("violation")
                             private val _violation: Boolean? = false,
                             val violation_reason: Any? = "") {
    /**
     * Returns false for null, so callers never handle a null Boolean.
     */
    val allow_booking
        get() = _allow_booking ?: false


    /**
     * A null or empty reminder gives "". Otherwise each "<br>" becomes a newline, so "a<br>b"
     * returns "a\nb".
     */
    val violation_reminder: String
        get() = if (_violation_reminder != null && _violation_reminder.isNotEmpty()) {
            _violation_reminder.replace("<br>", "\n")
        } else ""

    /**
     * A null violation flag reads as false.
     */
    val violation
        get() = _violation ?: false
}
