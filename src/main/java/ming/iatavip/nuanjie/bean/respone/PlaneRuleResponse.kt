package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 文件名：PlaneRuleResponse
 */
data class PlaneRuleResponse(val change_refund_text: String? = "",
							 val allowed_sign: String? = "",
							 var refund_text: String? = "",
							 var change_text: String? = "",
							 var refund_amount_list: ArrayList<RefundAndChangeAmountInfo>? = arrayListOf(),
							 var change_amount_list: ArrayList<RefundAndChangeAmountInfo>? = arrayListOf()) : Serializable
