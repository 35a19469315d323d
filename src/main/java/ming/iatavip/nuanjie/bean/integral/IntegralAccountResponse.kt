/*
 * Carries a points account summary, with every figure and the rule and FAQ text kept as nullable
 * strings.
 */
package ming.iatavip.nuanjie.bean.integral

/**
 * Each field defaults to an empty string, so only an explicit null gives null.
 */
data class IntegralAccountResponse(
    val total_integral: String? = "", // 总可用积分
    val effect_integral: String? = "", // 有效积分
    val used_integral: String? = "", // 已使用
    val expired_integral: String? = "", // 已过期
    val about_expired_integral: String? = "", // 即将过期积分
    val freeze_integral: String? = "", // 冻结积分
    val usable_integral: String? = "", // 可用积分
    val integral_shop_rule_desc: String? = "", // 积分说明
    val integral_shop_faq: String? = "" // 积分FAQ
)
