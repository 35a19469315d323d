package ming.iatavip.nuanjie.bean.respone

/**
 * 文件名：PlaneSimilarResponse
 */
data class PlaneSimilarResponse(val order_infos: ArrayList<OrderInfos>? = arrayListOf())
