/*
 * Holds one passenger's identity and contact fields as nullable strings that default to empty,
 * plus an is_select flag that defaults to false. It is Serializable.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class CheckOutPeopleInfo(
    var name: String? = "",
    var id_type: String? ="",
    var id_no: String? = "",
    var passenger_type: String? = "",
    var phone : String? = "",
    val sex_code: String? = "",
    var country_code: String? = "",
    var birthday: String? = "",
    val id_expire_date: String? = "",
    val email: String? = "",
    val status: String? = "",
    val phone_status: String? = "",
    val phone_code: String? = "",
    val mobile_code: String? = "",
    var is_select : Boolean? = false) : Serializable
