package ming.iatavip.nuanjie.bean.car

import java.util.ArrayList

/**
 * -- 用车管理 --查询用车标准
 */
data class UserCarStandardInfo(
    val car_limit_type: String? = "",
    val car_type: String? = "",
    val car_type_control_type: String? = "",
    val car_place_list: ArrayList<String>? = arrayListOf(),
    val car_place_control_type: String? = "",
    val car_time_list: ArrayList<String>? = arrayListOf(),
    val car_time_control_type: String? = "",
    val car_models: String? = "",
    val car_models_control_type: String? = "",
    val car_price: String? = "",
    val car_price_control_type: String? = ""
)
