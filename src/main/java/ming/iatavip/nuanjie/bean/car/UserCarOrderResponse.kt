package ming.iatavip.nuanjie.bean.car

/**
 * 查询用车
 */
data class UserCarOrderResponse(
    var order_id: String? = "",
    var extra_info: String? = "",
    var error_message: String? = ""
)
