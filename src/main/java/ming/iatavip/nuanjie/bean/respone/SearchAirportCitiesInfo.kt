package ming.iatavip.nuanjie.bean.respone

/**
 * 根据城市名称查询机场
 */
data class SearchAirportCitiesInfo(
        val city_name: String? = "",  //上海
        val city_code: String? = "",  //SHA
        val city_id: String? = "",  //CITY2
        val country_code: String? = "",  //CN
        val country_name: String? = "",  //中国
        val airports: ArrayList<AirportInfo>? = ArrayList()

)
