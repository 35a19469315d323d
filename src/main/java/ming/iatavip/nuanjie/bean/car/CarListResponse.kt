/*
 * Carries a flat CarListInfo list plus the car_select_type string, both defaulting empty.
 */
package ming.iatavip.nuanjie.bean.car

data class CarListResponse(
    val car_estimate_price_bean_list: ArrayList<CarListInfo>? = ArrayList(),
    val car_select_type: String? = ""
)
