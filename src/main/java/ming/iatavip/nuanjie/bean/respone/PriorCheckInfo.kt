/*
 * Holds a prior check result with a violation count, a violation type label and a violation flag.
 */
package ming.iatavip.nuanjie.bean.respone

/**
 * Every field is nullable and defaults to 0, an empty string or false when omitted.
 */
data class PriorCheckInfo(
        val trip_violation_num: Int? = 0, // 1
        val violation_type: String? = "", // 不违规
        val violation: Boolean? = false // false
)
