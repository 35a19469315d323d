package ming.iatavip.nuanjie.bean.reimbursement

/********************************************************************************
 * @note 报销单信息
 ********************************************************************************/
data class ReimbursementInfo(
    val bill_no : String? = "", // 报销单号
    val bill_form : String? = "",
    val create_time : String? = "",
    val bill_price : String? = "",
    val expenses_dept_name : String? = "", // 报销部门
    val bill_status : String? = "",
    val bill_type : String? = "",
    val id : String? = "",
    val company_id : String? = ""
)
