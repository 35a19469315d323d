/*
 * Six read-only string fields plus a mutable isCheck flag, which is false by default and can be
 * changed after construction.
 */
package ming.iatavip.nuanjie.bean.reimbursement

/**
 * isCheck is a constructor property of a data class, so it takes part in equals and hashCode.
 * Changing it changes the instance's equality.
 */
data class ExamineReimbursementInfo(
    val apply_no: String? = "",                   //对应出差申请单号
    val apply_start_date: String? = "",      //对应出差开始时间
    val apply_end_date: String? = "",        //对应出差结束时间
    val departure_city_name: String? = "",   //对应出发地名称
    val arrival_city_name: String? = "",     //对应目的地名称
    val apply_user_name: String? = "",       //申请人姓名
    var isCheck: Boolean = false
)
