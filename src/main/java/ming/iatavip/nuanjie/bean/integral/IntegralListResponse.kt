package ming.iatavip.nuanjie.bean.integral

// 积分明细分页 响应实体
data class IntegralListResponse(
    val page_num: String? = "",
    val page_size: String? = "",
    val total_page: String? = "",
    val count: String? = "",
    val results: ArrayList<IntegralInfo>? = arrayListOf()
)
