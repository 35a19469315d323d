/*
 * Gathers a plane ticket order's detail: ticket and payment info, refund records, flight segments,
 * passengers, price and invoice detail. List fields default to empty lists and object fields
 * default to null, yet every field is nullable, so readers must still null-check each one.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

import ming.iatavip.nuanjie.bean.invoice.OrderInvoiceInfo

data class PlaneOrderDetailResponse(
    var air_ticket_order_info: AirTicketOrderInfo? = null,          // 机票信息
    val air_ticket_pay_info: AirTicketPayInfo? = null,                                  // 支付信息
    val tui_piao_process_record_info_list: ArrayList<RefundDetailInfo>? = arrayListOf(),  // 退票详情列表
    var segment_list: ArrayList<SegmentListInfo>? = arrayListOf() ,                      // 航段信息
    var passenger_list2: ArrayList<PassengerListInfo2>? = arrayListOf(),                 // 乘机人信息
    val price_info: PriceInfoBean? = null,                  // 支付价格详情
    val order_apply_invoice_detail: OrderInvoiceInfo? = null, // 订单开票详情
) : Serializable
