/*
 * Carries login credentials, a check code with its numeric type, and optional device details;
 * every field is mutable and defaulted, so a no-argument instance is possible.
 */
package ming.iatavip.nuanjie.bean.request

data class LoginRequestBean(
    var company_number: String? = "",
    var user_name: String? = "",
    var password: String? = "",
    var check_type: Int? = 0,
    var request_type: String? = "",
    var check_code: String? = "",
    var business_token: DeviceInfo? = null
) {
    /**
     * Device and app details for the login; business_token stays null unless one is assigned.
     */
    data class DeviceInfo(
        var phone_version: String? = "",
        var phone_system_edition: String? = "",
        var app_edition: String? = "",
        var shop_download_source: String? = "",
        var ip: String? = ""
    )
}
