/*
 * Holds four nullable text fields, each defaulting to an empty string.
 */
package ming.iatavip.nuanjie.bean.supplement

data class ApplyInfo(
    val approval_number: String? = "",
    val person_name: String? = "",
    val departure_city_name: String? = "",
    val arrival_city_name: String? = ""
)
