/*
 * Pairs an sp_key string with a nullable list of HotelCityInfo, both defaulting to empty values.
 */
package ming.iatavip.nuanjie.bean.hotel

data class CommonHotelCityInfo(
    val sp_key : String? = "",
    val lists: ArrayList<HotelCityInfo>? = ArrayList()
)
