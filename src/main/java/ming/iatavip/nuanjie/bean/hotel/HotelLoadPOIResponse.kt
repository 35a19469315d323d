package ming.iatavip.nuanjie.bean.hotel

/**
 * 酒店属性标签
 * -热门标签
 * -POI
 */
data class HotelLoadPOIResponse(
        val data_list: ArrayList<HotelLoadInfo>? = arrayListOf(),
        val hot_list: ArrayList<HotelLoadInfo>? = arrayListOf()
)
