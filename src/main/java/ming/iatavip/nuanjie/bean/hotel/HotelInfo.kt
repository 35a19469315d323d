package ming.iatavip.nuanjie.bean.hotel

/**
 * @类描述：热门景区（非商务）
 */
data class HotelInfo(
        val name: String? = "",
        val lng: String? = "",
        val lat: String? = "",
        val type: String? = "",
        val id: String? = "",
        val hotel_id: String? = "",
        val desc: String? = ""
)
