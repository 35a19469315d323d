/*
 * Carries an approval item's ids, type, status and passenger name as nullable strings defaulting
 * to empty, and is Serializable.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class ApprovalBean(
    var apply_id: String? = "",
    val handle_id: String? = "",
    val apply_type: String? = "",
    val apply_status: String? = "",
    val apply_passenger_name: String? = ""
) : Serializable
