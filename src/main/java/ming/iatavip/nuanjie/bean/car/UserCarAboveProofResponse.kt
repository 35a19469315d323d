/*
 * Holds three strings, exceed_standard, manage_mode and remind_slogan, each defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.car

data class UserCarAboveProofResponse(
    val exceed_standard: String? = "",
    val manage_mode: String? = "",
    val remind_slogan: String? = ""
)
