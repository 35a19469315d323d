package ming.iatavip.nuanjie.bean.invoice

/**
 * 功能描述：
 *    开票请求参数
 **/
data class BatchOpenInvoiceParameter(
    //开票用户集合
    var apply_invoice_user_list: ArrayList<InvoiceHintPeopleInfo>? = arrayListOf(),
    var invoice_type: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var post_address: String? = "",
    //订单开票类型
    var order_type: String? = "",
    //开票订单集合
    var apply_invoice_by_order_detail_list: ArrayList<InvoiceHintOrderInfo>? = arrayListOf(),
    var invoice_header_id: String? = "",
    //开票备注
    var invoice_note: String? = "",
)
