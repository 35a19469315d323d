/*
 * Holds transfer time and city as nullable strings, empty by default.
 */
package ming.iatavip.nuanjie.bean

data class TransferInfo (
    var transferTime: String? = "",
    val transferCity: String? = ""
)
