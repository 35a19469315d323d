/*
 * Pairs a reason string with an id that defaults to -1.
 */
package ming.iatavip.nuanjie.bean.respone

data class ViolationReasonsInfo(
    var id:Int? = -1,
    var reason:String? = ""
)
