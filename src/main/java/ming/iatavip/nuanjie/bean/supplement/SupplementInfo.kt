/*
 * Holds one entry's nullable string fields, all defaulting empty; sale_price is text, so it must
 * be parsed before arithmetic.
 */
package ming.iatavip.nuanjie.bean.supplement

data class SupplementInfo(
    val id: String? = "",
    val fee_type_name: String? = "",
    val record_type_name: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val use_person_name: String? = "",
    val sale_price: String? = "",
    val bill_status: String? = "",
    val bill_status_name: String? = ""
)
