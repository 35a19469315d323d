/*
 * Plain holder of two HotelInfo lists, keyword_result and recommend_keyword_result, each
 * defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelSuggestResponse(val keyword_result: ArrayList<HotelInfo>? = ArrayList(), val recommend_keyword_result: ArrayList<HotelInfo>? = ArrayList())
