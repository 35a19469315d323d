package ming.iatavip.nuanjie.bean.common

/** One cost centre of the company list. */
data class CostCenterInfo(
    val id: String? = "",
    val cost_center_name: String? = ""
)
