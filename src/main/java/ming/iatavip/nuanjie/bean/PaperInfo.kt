/*
 * Pairs a mutable type and number, both nullable and defaulting to empty strings.
 */
package ming.iatavip.nuanjie.bean

data class PaperInfo(var type: String? = "", var no: String? = "")
