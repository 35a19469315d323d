/*
 * Holds the result of an employee travel-standard check as deserialized by Gson, with four fields
 * mapped through @SerializedName to private nullable backing properties. Public read-only getters
 * expose those four as non-null values, each substituting its own fallback when the stored value
 * is null.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

/**
 * 员工标准校验结果
 */
data class PlaneStandardCheckResponse(val violation_type: Int? = -1,
                                      val violation_control_type: Int? = -1,
                                      @SerializedName("allow_booking") private val _allow_booking: Boolean? = true,
                                      @SerializedName("violation_reminder") private val _violation_reminder: String? = "",
                                      val exceed_detail: String? = "",
                                      @SerializedName("violation") private val _violation: Boolean? = true,
                                      @SerializedName("violation_reason") private val _violation_reason: Boolean? = false,
                                      val violation_reasons: ArrayList<ViolationReasonsInfo>? = arrayListOf()) {
    val violation_reminder: String
        get() {
            return _violation_reminder ?: ""
        }

    val violation: Boolean
        get() {
            // A missing violation flag is treated as a violation.
            return _violation ?: true
        }

    val violation_reason: Boolean
        get() {
            return _violation_reason ?: false
        }

    val allow_booking: Boolean
        get() {
            // Null yields false here, so booking counts as allowed only when the flag is present
            // and true.
            return _allow_booking ?: false
        }
}
