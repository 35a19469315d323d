/*
 * Bundles an order type with lists of people and order details, all defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.invoice

data class InvoiceHintParameter(
    var order_type:String?="",
    var apply_invoice_user_list: ArrayList<InvoiceHintPeopleInfo>?=ArrayList(),
    var apply_invoice_by_order_detail_list: ArrayList<InvoiceHintOrderInfo>?=ArrayList()
)
