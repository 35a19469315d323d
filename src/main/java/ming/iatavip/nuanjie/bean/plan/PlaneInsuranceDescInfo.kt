/*
 * Pairs an insurance description text with a nullable checked flag that defaults to false.
 */
package ming.iatavip.nuanjie.bean.plan

data class PlaneInsuranceDescInfo(
    var desc: String? = "",
    var isCheck: Boolean? = false
)
