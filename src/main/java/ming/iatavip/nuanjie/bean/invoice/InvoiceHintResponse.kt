/*
 * Wraps one read-only, nullable message string that defaults to empty.
 */
package ming.iatavip.nuanjie.bean.invoice

data class InvoiceHintResponse(
    val invoice_msg:String?=""
)
