/*
 * Immutable record of a chosen person's identity, contact and passenger details; every field is a
 * nullable string that defaults to empty.
 */
package ming.iatavip.nuanjie.bean

data class ChooseMemberInfo(
        val where: String? = "",
        val member_id: String? = "",
        val uuid: String? = "",
        val name: String? = "",
        val id_no: String? = "",
        val type_12306: String? = "",
        val id_type: String? = "",
        val phone: String? = "",
        val passenger_type: String? = "")
