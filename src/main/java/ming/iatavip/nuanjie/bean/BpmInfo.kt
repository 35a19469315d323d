/*
 * Holds one bill as strings for display and approval handling, including ids, type, creator, cost
 * center, project, prices, approval state and visibility flags.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

/**
 * Java serialization can write instances because the class implements Serializable, and a
 * no-argument constructor also exists because every property has a default.
 */
data class BpmInfo(
    val bill_id: String? = "",
    val bill_no: String? = "",
    val bill_type: String? = "",
    val bill_type_desc: String? = "",
    val create_time: String? = "",
    val bill_person_name: String? = "",
    val cost_center_name: String? = "",
    val project_name: String? = "",
    val bill_price: String? = "",
    val sale_price: String? = "",
    val approval_number: String? = "",
    val approval_status: String? = "",
    val approval_handle_status: String? = "",
    val handle_remark: String? = "",
    val agree_or_refuse_visible: String? = "",
    val nullify_visible: String? = ""
) : Serializable
