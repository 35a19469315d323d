/*
 * Carries the fields returned on login in a serializable data class, including lists of companies
 * and of login infos.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable
import java.util.ArrayList

/**
 * All properties are nullable vars defaulting to empty strings or empty lists, so readers still
 * need null checks.
 */
data class LoginResponse(
    var result_code: String? = "",
    var result_msg: String? = "",
    var hmyd_order_id: String? = "",
    var token: String? = "",
    var member_id: String? = "",
    var member_name: String? = "",
    var company_id: String? = "",
    var company_name: String? = "",
    var member_phone: String? = "",
    var company_type: String? = "",
    var companys: ArrayList<CompanyInfo>? = ArrayList(),
    var open_verification_code_login: String? = "",
    var email: String? = "",
    var multi_login_infos: ArrayList<CompanyMoreInfo>? = ArrayList(),
) : Serializable
