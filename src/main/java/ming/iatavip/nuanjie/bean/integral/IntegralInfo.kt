/*
 * Describes one points record, tied to orders and an application by id.
 */
package ming.iatavip.nuanjie.bean.integral

/**
 * The face value and dates are strings, so callers must parse them before adding or comparing.
 */
data class IntegralInfo(
    val id: String? = "",
    val order_id: String? = "",
    val apply_id: String? = "",
    val integral_order_id: String? = "",
    val integral_title: String? = "",
    val business_type: String? = "",
    val integral_type: String? = "",
    val platform_channel: String? = "",
    val integral_price: String? = "", // 积分面额
    val create_date: String? = "",
    val settle_date: String? = "",
    val expired_date: String? = ""

)
