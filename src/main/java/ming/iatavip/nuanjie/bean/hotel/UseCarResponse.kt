/*
 * Holds a token, its expiretime and auth_data, all nullable strings defaulting to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class UseCarResponse(
        val expiretime: String? = "",
        val token: String? = "",
        val auth_data: String? = ""
)
