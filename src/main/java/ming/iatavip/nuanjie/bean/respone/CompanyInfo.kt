package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 企业信息
 */
data class CompanyInfo(
    var id: String? = "",
    var company_number: String? = "",
    var company_name: String? = ""
) : Serializable
