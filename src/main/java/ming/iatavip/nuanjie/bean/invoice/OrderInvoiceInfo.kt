/*
 * Wraps OrderInvoice records with two string flags and is Serializable, as each nested
 * OrderInvoice also is.
 */
package ming.iatavip.nuanjie.bean.invoice

import java.io.Serializable

data class OrderInvoiceInfo(
        val can_apply: String ?=  "",
        val can_show:String ?=  "",
        val order_apply_invoice_info_list : ArrayList<OrderInvoice> ?=  arrayListOf()
):Serializable
