/*
 * Holds one label and value pair, both nullable, each defaulting to an empty string.
 */
package ming.iatavip.nuanjie.bean.supplement

data class TrainSeatInfo(
    val label: String? = "",
    val value: String? = ""
)
