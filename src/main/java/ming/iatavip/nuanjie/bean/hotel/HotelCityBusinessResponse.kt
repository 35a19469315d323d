/*
 * Holds a list of business-area entries plus city center longitude and latitude as nullable
 * strings.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelCityBusinessResponse(
    val map_business_list: ArrayList<HotelCityBusinessInfo>? = arrayListOf(),
    /** 中心点经度 */
    val city_center_lng: String? = "",
    /** 中心点纬度 */
    val city_center_lat: String? = ""
)
