/*
 * Holds two nullable strings and a nullable list of member id strings.
 */
package ming.iatavip.nuanjie.bean.hotel

data class ExceedInfo (
    val exceed_check_type: String?="",
    val exceed_member_id_list:
    ArrayList<String>? = arrayListOf(),
    val exceed_type: String? = ""
)
