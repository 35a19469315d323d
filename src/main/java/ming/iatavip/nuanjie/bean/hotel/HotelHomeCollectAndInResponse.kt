package ming.iatavip.nuanjie.bean.hotel

/**
 * 酒店首页收藏+入住记录
 *
 */

data class HotelHomeCollectAndInResponse(
    val hotel_id: String? = "",
    val hotel_name: String? = "",
    val hotel_address: String? = "",
    var low_price: String? = "",
    val lat: String? = "",
    val lng: String? = "",
    val star_level: Int? = 0,
    val mix_image_url: String? = "",
    val max_image_url: String? = "",
    val is_violation: String? = "",
    val hotel_uuid: String? = "",
    val image_url: String? = "",

    val distance: String? = "",
    val business_zone: String? = "",
    val avg_score: String? = "0",
    val distance_poi_desc: String? = "",
    val distance_hotel_desc: String? = "",
    val distance_business_zone_desc: String? = "",
    val hotel_status: String? = "",
    val city_id: String? = "",
    val area_id: String? = "",
    val baidu_lat: String? = "",
    val baidu_lng: String? = "",
    val facilities_ids: String? = "",
    val facilities: List<String>? = emptyList(),
    val hotel_service_facilities_ids: String? = "",
    val hotel_service_facilities: String? = "",
    val brand_name: String? = "",
    val data_type: String? = "",
    val official_rating: String? = "",
    val group_name_desc: String? = "",
    val data_flag: String? = "",
    val distance_hotel_desc4_detail: String? = "",
    val hotel_tag: Int? = 0,//标签
    val hotel_tag_name: String? = "",
    val privileged_name: String? = "",
    val coupon: Int? = 0,
    val coupon_name: String? = "",

    val field_doc_str: String? = "",
    val debug_desc: String? = ""

)
