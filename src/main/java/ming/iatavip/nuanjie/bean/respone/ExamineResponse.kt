/*
 * Serializable holder of application details and an Int count, defaulting to an empty list and
 * zero.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class ExamineResponse(
    val apply_details: ArrayList<ApplyDetailsInfo>? = arrayListOf(),
    val count: Int? = 0
) : Serializable
