/*
 * Mutable holder of a name, type, id, a selected flag and an explanation, with no parceling
 * support.
 */
package ming.iatavip.nuanjie.bean.hotel

data class CommonBean(
    var name:String? = "",
    var type:String? = "",
    var id:String? = "",
    var isSelect:Boolean = false,
    var explain:String = ""
)
