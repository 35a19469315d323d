/*
 * Holds one account's credentials, member id, name and selection and login flags, all nullable
 * with empty or false defaults.
 */
package ming.iatavip.nuanjie.bean.hotel

data class LoginAccountPasswordInfo(
    var account: String? = "",
    var password: String? = "",
    var memberId: String? = "",
    var name: String? = "",
    var isSelect: Boolean? = false,
    var isLogin: Boolean? = false,

    )
