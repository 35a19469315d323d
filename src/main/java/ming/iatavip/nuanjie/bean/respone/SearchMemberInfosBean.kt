/*
 * Holds one member's personal, certificate, cost-center, department, country and contact details
 * as a plain data class.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.request.MemberPaperInfo

/**
 * Every field is nullable and defaults to an empty string, or an empty list for
 * member_certificates, so omitted arguments never start as null, though an explicit null is still
 * accepted.
 */
data class SearchMemberInfosBean(
    val member_id: String? = "",
    val member_name: String? = "",
    val member_english_name: String? = "",
    val sex: String? = "",
    val certification_type: String? = "",
    val certification_name: String? = "",
    val certification_number: String? = "",
    val birth_day: String? = "",
    val cost_center_id: String? = "",
    val cost_name: String? = "",
    val department_id: String? = "",
    val department_name: String? = "",
    val country_code: String? = "",
    val country_cnname: String? = "",
    val member_phone: String? = "",
    val placeissue: String? = "",
    val email: String? = "",
    val member_certificates: ArrayList<MemberPaperInfo>? = ArrayList()
)
