/*
 * Holds one hotel entry as a data class whose properties are mostly nullable strings with
 * defaults, so an instance can be built with no arguments at all.
 */
package ming.iatavip.nuanjie.bean.hotel

/**
 * Numeric values such as price, coordinates, star level and score are kept as strings, some
 * defaulting to "0" and others to empty. The var properties can change after construction, and
 * because select is a constructor property it counts in equals, hashCode and copy.
 */
data class HotelListInfo(
    val hotel_id: String? = "",//"260",
    val hotel_name: String? = "",
    val hotel_address: String? = "",
    var low_price: String? = "0",//142.0
    val lat: String? = "",//"38.865356"
    val lng: String? = "",//"116.484106"
    val star_level: String? = "0",//54
    val mix_image_url: String? = "",
    val max_image_url: String? = "",
    val is_violation: String? = "",
    var hotel_uuid: String? = "",
    val image_url: String? = "",
    val facilities_ids: String? = "",
    val facilities: ArrayList<FacilitieInfo>? = arrayListOf(),
    val hotel_service_facilities_ids: String? = "",
    val hotel_service_facilities: ArrayList<FacilitieInfo>? = arrayListOf(),
    var distance: String? = "",
    val business_zone: String? = "",
    var distance_poi_desc: String? = "",
    var distance_hotel_desc: String? = "",
    var distance_business_zone_desc: String? = "",
    val avg_score: String? = "0",
    var select: Boolean = false,
    var data_type: String? = "",
    var group_name_desc: String? = "",
    var official_rating: String? = "",
    var brand_name: String? = "",
    val hotel_tag: String? = "0",
    val hotel_tag_name: String? = "",
    var privileged_name: String? = "",
    val coupon: String? = "",
    val coupon_name: String? = "",
    var hotel_status: String? = ""
)
