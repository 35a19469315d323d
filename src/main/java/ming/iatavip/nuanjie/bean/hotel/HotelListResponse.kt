package ming.iatavip.nuanjie.bean.hotel

/**
 * 酒店列表数据
 */
data class HotelListResponse(
        val total_counts: String? = "0",
        val hotel_list: ArrayList<HotelListInfo>? = arrayListOf(),
        val map_hotel_list: ArrayList<HotelCityBusinessInfo>? = arrayListOf(),

        val recommend_hotel_result: RecommendHotelResultInfo? = null,
        val notify_item: NotifyInfo? = null
)
