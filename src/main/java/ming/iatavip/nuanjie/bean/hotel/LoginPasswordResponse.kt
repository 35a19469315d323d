/*
 * Holds a password-login reply: open and forced-lock flags, behavior type and prompt message.
 */
package ming.iatavip.nuanjie.bean.hotel

data class LoginPasswordResponse(
    val is_open: Boolean? = false,
    val behavior_type: String? = "",
    val is_force: Boolean? = false,//是否为强制锁定
    val result_massage: String? = "",//提示信息
)
