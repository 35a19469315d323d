package ming.iatavip.nuanjie.bean.hotel

/**
 * 酒店可选城市
 */
data class HotelMeiTuanResponse(
        var data: ArrayList<HotelCityInfo>? = arrayListOf()
)
