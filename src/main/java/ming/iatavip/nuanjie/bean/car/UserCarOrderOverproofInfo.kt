/*
 * Pairs an id with a description; the id defaults to the string "-1".
 */
package ming.iatavip.nuanjie.bean.car

data class UserCarOrderOverproofInfo(
    var id: String? = "-1",
    var description: String? = ""
)
