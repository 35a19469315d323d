/*
 * Wraps a list of approval records and a String count, both defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.respone

data class ExamineDealListResponse(
    val approval_order_list: ArrayList<ExamineDealListInfo>? = arrayListOf(),
    val count: String? = "",
)
