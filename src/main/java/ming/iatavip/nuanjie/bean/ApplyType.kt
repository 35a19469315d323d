/*
 * Holds one travel type as a code and a display name, both defaulting to empty strings.
 */
package ming.iatavip.nuanjie.bean

data class ApplyType(
    val travel_type_code: String? = "",
    val travel_type_name: String? = ""
)
