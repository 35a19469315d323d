package ming.iatavip.nuanjie.bean.reimbursement

/********************************************************************************
 * @note 报销单
 ********************************************************************************/
data class ReimbursementListResponse(
    val list : ArrayList<ReimbursementInfo>? = ArrayList()
)
