package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 退票明细查询
 */
data class RefundDetailInfo(
        val ticket_id: String? = "",
        val ticket_no: String? = "",
        val psg_name: String? = "",
        val deduct_amount: String? = "",
        val return_amount: String? = "",
        var total_deduct_amount: String? = "",
        var total_return_amount: String? = ""
) : Serializable
