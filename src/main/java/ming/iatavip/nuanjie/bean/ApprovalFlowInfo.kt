/*
 * Records one handling step of an approval: the handler's ids and name, status, time, remark,
 * apply number and task key. Every field is a read-only nullable string defaulting to empty, and
 * the class is Serializable.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable

data class ApprovalFlowInfo(
    val handle_user_id: String? = "",
    val handle_member_id: String? = "",
    val handle_member_name: String? = "",
    val handle_status: String? = "",
    val handle_time: String? = "",
    val handle_remark: String? = "",
    val apply_num: String? = "",
    val task_key: String? = ""
):Serializable
