/*
 * Pairs a nullable integer id, which has no default and must be passed, with a reason that
 * defaults to empty.
 */
package ming.iatavip.nuanjie.bean

data class ViolationBean(val id: Int?,
                         val reason: String? = "")
