/*
 * Holds one person's approval entry as read by Gson, with the JSON member_name key stored in a
 * private nullable field and exposed as a non-null string.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApprovalPersonInfo(

    var apply_id: String? = "",

    @SerializedName(value = "member_name")
    private val _member_name: String? = "",

    val member_phone: String? = "",

    var memer_id: String? = "",

    val trip_user_id: Int? = 0,

    val cost_center_id: Int? = 0,

    val cost_center_name: String? = "",

    val uuid: String? = "",

    var isSelect: Boolean? = false
) : Serializable {
    /**
     * Turns a null name from the JSON into an empty string, so callers never receive null.
     */
    val member_name: String
        get() = _member_name ?: ""
}
