/*
 * Wraps one nullable is_exceed value kept as a string, defaulting empty.
 */
package ming.iatavip.nuanjie.bean.supplement

data class StandardResponse(
    val is_exceed: String? = ""
)
