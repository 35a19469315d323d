package ming.iatavip.nuanjie.bean.respone

/**
 * Prices arrive as strings, not numbers, so they must be parsed before comparing, and an empty
 * string means no value.
 */
data class TrainStandardsInfo(
    val normal_train: String? = "", //一般坐席 元
    val motor_train: String? = "",//动车 元
    val high_train: String? = "", //高铁 元
    val normal_control_type: Int? = 0,//是否限制一般坐席
    val motor_control_type: Int? = 0,//是否限制动车
    val high_control_type: Int? = 0 //是否限制高铁
)
