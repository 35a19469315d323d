package ming.iatavip.nuanjie.bean.car

import java.util.ArrayList

/**
 * -- 用车管理 --查询用车标准
 */
data class UserCarStandardResponse(
    val car_standard_open_status: Boolean? = false,
    val car_standard_set_status: Boolean? = false,
    val car_standards_list: ArrayList<UserCarStandardInfo>? = arrayListOf()
)
