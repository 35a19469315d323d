/*
 * Holds a ride order's driver, vehicle, status, route coordinates and price as one data class;
 * every field has a default, so it can be built with no arguments.
 */
package ming.iatavip.nuanjie.bean.car

/**
 * Only the var fields, such as the coordinates, avatar and status, can be changed after creation.
 */
data class DriverResponse(
    val driver_name: String? = "",
    val driver_phone: String? = "",
    val driver_phone_virtual: String? = "",
    val vehicle_model: String? = "",
    val vehicle_color: String? = "",
    val vehicle_no: String? = "",
    val driver_level: String? = "",
    var driver_avatar: String? = "",
    var current_dlat: String? = "",
    var current_dlng: String? = "",
    val order_status: String? = "",
    var amap_order_status: String? = "",
    val car_model_image: String? = "",
    var flat: String? = "",
    var flng: String? = "",
    var tlat: String? = "",
    var tlng: String? = "",
    val start_address: String ="",
    val start_name: String="",
    val depart_time: String? = "",
    val depart_cancel_time: String? = "",
    val order_service_type: String? = "",
    val driving_id:String? = "0",
    val estimate_price:String? = "0.00",
    val supplier_order_id:String? ="",
    val car_source:String? ="",
    var is_cross:Boolean?=true,
    var current_dls: String? = "",
)
