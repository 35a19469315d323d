/*
 * Wraps a nullable list of ExamineReimbursementInfo that starts as an empty ArrayList.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import java.util.ArrayList

data class ExamineReimbursementResponse(
    val list: ArrayList<ExamineReimbursementInfo>? = ArrayList()
)
