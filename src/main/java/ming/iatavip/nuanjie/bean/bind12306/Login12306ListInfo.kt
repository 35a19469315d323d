/*
 * Holds one 12306 account's name, password, login status and selection flag; only the status and
 * selection can change.
 */
package ming.iatavip.nuanjie.bean.bind12306

data class Login12306ListInfo(
        val account_name: String? = "", // 12306 账号
        val account_pwd: String? = "",  // 12306 密码
        var login_status: String? = "", // 状态
        var select: Boolean? = false        // 是否选中
)
