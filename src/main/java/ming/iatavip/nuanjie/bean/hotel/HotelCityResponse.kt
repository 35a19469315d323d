/*
 * Groups the first_pin_list strings, hot cities as HotelCityInfo and CommonHotelCityInfo entries;
 * each list defaults empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelCityResponse(
        val first_pin_list: ArrayList<String>? = arrayListOf(),
        val hot_city_list: ArrayList<HotelCityInfo>? = arrayListOf(),
        val city_list: ArrayList<CommonHotelCityInfo>? = arrayListOf()
)
