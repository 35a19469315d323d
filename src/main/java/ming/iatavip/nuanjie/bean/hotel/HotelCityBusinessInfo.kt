package ming.iatavip.nuanjie.bean.hotel

/**
 * Every field has a default, so a missing key leaves an empty string, or "0" for low_price.
 * isSelect and data_type stay mutable.
 */
data class HotelCityBusinessInfo(
    /** 商圈名称 */
    val business_name: String? = "",
    /** 商圈id */
    val business_id: String? = "",
    /** 经度 */
    val lng: String? = "",
    /** 纬度 */
    val lat: String? = "",
    /** 数量 */
    val count: String? = "",
    /** 酒店id */
    val hotel_id: String? = "",
    /** 酒店名称 */
    val hotel_name: String? = "",
    /** 酒店价格 */
    val low_price: String? = "0",
    /** 是否被选择 */
    var isSelect: Boolean = false,
    /** 数据类型 */
    var data_type: String? = ""
)
