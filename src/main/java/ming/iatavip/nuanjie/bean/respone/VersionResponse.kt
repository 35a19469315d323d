/*
 * Holds version fields with nullable defaults; it is not Serializable, and only app_version is a
 * var.
 */
package ming.iatavip.nuanjie.bean.respone

data class VersionResponse(
    var app_version: String? = "",
    val download_url: String? = "",
    val description: String? = "",
    val is_update: Boolean? = false,
    val is_compulsory_upgrad: Boolean? = false,
    val distribute: Boolean? = false
)
