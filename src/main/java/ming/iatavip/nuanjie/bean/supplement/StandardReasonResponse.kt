/*
 * Pairs a nullable id with its description, both defaulting to empty strings.
 */
package ming.iatavip.nuanjie.bean.supplement

data class StandardReasonResponse(
    val id: String? = "",
    val description: String? = ""
)
