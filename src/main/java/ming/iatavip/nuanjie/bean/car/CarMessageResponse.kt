/*
 * Carries a car trip's rider, driver, route coordinates, timing and price details as nullable
 * strings, each defaulting to empty except departure_station.
 */
package ming.iatavip.nuanjie.bean.car

/**
 * Coordinates stay strings, so callers must parse them; departure_station defaults to the
 * comma-joined pair "0.0,0.0".
 */
data class CarMessageResponse (
    val name: String? = "",
    val link_phone: String? = "",
    val car_number: String? = "",
    val car_info: String? = "",
    val start_lat: String? = "",
    val start_lng: String? = "",
    val end_lat: String? = "",
    val end_lng: String? = "",
    val car_type: String? = "",
    val car_model_image: String? = "",
    val driver_level: String? = "",
    val driver_avatar: String? = "",
    val departure_station: String? = "0.0,0.0",
    val depart_time: String? = "",
    val depart_cancel_time: String? = "",
    val order_service_type: String? = "",
    val estimate_price: String? = "",
    val cancel_tips: String? = "",

)
