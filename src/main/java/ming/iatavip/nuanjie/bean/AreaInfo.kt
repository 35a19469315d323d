/*
 * Pairs an area code with its name; isSelect is the only mutable field and starts false.
 */
package ming.iatavip.nuanjie.bean

data class AreaInfo(
    val code: String? = "",
    val name: String? = "",
    var isSelect: Boolean? = false
)
