/*
 * Wraps a nullable list of ApplyType entries, which defaults to an empty ArrayList rather than
 * null.
 */
package ming.iatavip.nuanjie.bean

data class ApplyTypeResponse(
    val trip_travle_type_vo_list: ArrayList<ApplyType>? = ArrayList()
)
