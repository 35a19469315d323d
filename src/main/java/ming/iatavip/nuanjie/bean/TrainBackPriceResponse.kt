/*
 * Holds a ticket price, estimated refund and loss amounts, and an integer loss percentage.
 */
package ming.iatavip.nuanjie.bean

data class TrainBackPriceResponse(
    val ticket_price: Double? = 0.0,
    val estimate_refund: Double? = 0.0,
    val estimate_loss: Double? = 0.0,
    val loss_percent: Int? = 0
)
