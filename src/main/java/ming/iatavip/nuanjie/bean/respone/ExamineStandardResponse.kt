package ming.iatavip.nuanjie.bean.respone

/**
 * 员工出差时检查商旅是否有违规信息
 */
data class ExamineStandardResponse(
        val violation_reason: Boolean? = false,// 违规事由
        val violation_project: Boolean? = false,
        val violation_trip_item: Boolean? = false,
        val violation_cost_center: Boolean? = false,
        val have_violation: Boolean? = false,// ture有违规  false无违规
        val violation_reasons: ArrayList<ViolationReasonsInfo>? = arrayListOf(),// 不合规原因
        val prior_check_responses: ArrayList<PriorCheckInfo>? = arrayListOf()// 申请人信息
)
