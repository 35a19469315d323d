package ming.iatavip.nuanjie.bean.hotel

/**
 * 酒店分时段时间的bean
 */
data class HotelMonthInfo(
        val month: String? = "",
        val date: String? = ""
)
