/*
 * Pairs a list of hotel orders with a count, which must always be given and is never null.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelOrderListResponse(
    val results: ArrayList<HotelOrderInfo>? = ArrayList(),
    val count: String
)
