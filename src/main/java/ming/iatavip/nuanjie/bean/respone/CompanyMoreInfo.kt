package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 企业信息
 */
data class CompanyMoreInfo(
    val member_name: String? = "",
    val member_id: String? = "",
    val department_name: String? = "",
    val company_name: String? = "",
    val company_number: String? = "",
    var isSelect: Boolean? = false
) : Serializable
