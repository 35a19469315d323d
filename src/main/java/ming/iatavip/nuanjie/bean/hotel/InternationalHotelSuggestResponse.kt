/*
 * Wraps suggestion entries in keyword_result, defaulting to an empty but nullable ArrayList.
 */
package ming.iatavip.nuanjie.bean.hotel

data class InternationalHotelSuggestResponse(
    val keyword_result: ArrayList<InternationalHotelSuggestInfo>? = ArrayList()
)
