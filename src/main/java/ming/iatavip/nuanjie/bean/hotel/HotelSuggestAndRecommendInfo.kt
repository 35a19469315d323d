/*
 * Pairs a type string with a list of hotels, both defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelSuggestAndRecommendInfo(
    var type: String? = "",
    val list: ArrayList<HotelInfo>? = arrayListOf()
)
