/*
 * Pairs a nullable fee_type_code with its fee_type_name, both defaulting empty.
 */
package ming.iatavip.nuanjie.bean.supplement

data class FeeTypeResponse(
    val fee_type_code: String? = "",
    val fee_type_name: String? = ""
)
