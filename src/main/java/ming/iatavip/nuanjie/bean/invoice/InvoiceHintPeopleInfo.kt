/*
 * Pairs a nullable user id and name, each defaulting to an empty string.
 */
package ming.iatavip.nuanjie.bean.invoice

data class InvoiceHintPeopleInfo(
    var apply_invoice_user_id:String?="",
    var apply_invoice_user_name:String?=""
)
