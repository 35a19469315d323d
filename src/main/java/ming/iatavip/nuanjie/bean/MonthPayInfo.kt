/*
 * Holds a send time with a check result and failure reason; fields are nullable with non-null
 * defaults.
 */
package ming.iatavip.nuanjie.bean

data class MonthPayInfo(
    val send_time: String? = "",
    val check_status: Boolean? = false,
    val fail_reason: String? = ""
)
