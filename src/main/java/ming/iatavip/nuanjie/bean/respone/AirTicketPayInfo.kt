/*
 * Serializable record of a payment with accounting date, received amount, order amount and payment
 * type, all as nullable strings.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

data class AirTicketPayInfo(
        val accounting_date: String? = "",
        val receive_amount: String? = "",
        val order_amount: String? = "",
        val pay_type: String? = ""
): Serializable
