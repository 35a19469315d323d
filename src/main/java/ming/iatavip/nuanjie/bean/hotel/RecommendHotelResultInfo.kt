/*
 * Holds a recommendation result: a tip, a type string defaulting to "0", and lists of points of
 * interest and hotels that default to empty lists.
 */
package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

data class RecommendHotelResultInfo(
        val tip: String? = "",
        val type: String? = "0",
        val word_list: ArrayList<PoiInfoForHome>? = arrayListOf(),
        val hotel_list: ArrayList<HotelListInfo>? = arrayListOf()
)
