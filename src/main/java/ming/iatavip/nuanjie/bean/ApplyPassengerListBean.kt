/*
 * Plain passenger record with identity, contact, department, project and cost-center fields, all
 * nullable strings defaulting to empty, even the is_out and is_verify flags; it is neither
 * Parcelable nor Serializable.
 */
package ming.iatavip.nuanjie.bean

data class ApplyPassengerListBean(
    val member_id: String? = "",
    val name: String? = "",
    val id_type: String? = "",
    val id_no: String? = "",
    val id_expire_date: String? = "",
    val birthday: String? = "",
    val sex_code: String? = "",
    val country_code: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val passenger_type: String? = "",
    val department_id: String? = "",
    val department_name: String? = "",
    val project_id: String? = "",
    val project_name: String? = "",
    val cost_center_id: String? = "",
    val cost_center_name: String? = "",
    val is_out: String? = "",
    val is_verify: String? = ""
)
