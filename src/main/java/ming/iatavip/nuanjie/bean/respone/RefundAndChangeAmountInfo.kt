package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 退票/改签费用
 */
data class RefundAndChangeAmountInfo(
        var title: String? = "", //退票费用
        val amount: String? = "", //原票退改费 20.0
        val msg: String? = "", //起飞前750小时外
        val current_date_flag: Boolean? = false
) : Serializable
