/*
 * Plain holder for an order-creation result: order number, total, creation time, PNR entries and
 * two flags.
 */
package ming.iatavip.nuanjie.bean.respone

data class PlaneCreateOrderResponse(
    val order_no: String? = "",
    val total_money: String? = "",
    val create_time: String? = "",
    val pnr_infos: ArrayList<PnrInfo>? = ArrayList(),
    val submit_approval: Boolean? = false,
    val split_order: Boolean? = false
) {

}
