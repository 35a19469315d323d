/*
 * Groups a handling type, time, relationship and approval flow list, marked Serializable for Java
 * serialization.
 */
package ming.iatavip.nuanjie.bean

import java.io.Serializable
import java.util.ArrayList

data class HandleInfo(
        val type: String? = "",
        val approval_flow_infos: ArrayList<ApprovalFlowInfo>? = ArrayList(),
        val handle_time: String? = "",
        val relationship: String? = ""
) : Serializable
