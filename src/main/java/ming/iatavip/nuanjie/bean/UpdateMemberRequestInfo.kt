/*
 * Carries a member's personal, department, cost-center and country fields plus a list of
 * certificate entries; every property is a nullable var that defaults to empty, so an instance can
 * be built with any subset set.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.request.MemberPaperInfo

/**
 * As a data class, equality, hashing and copy cover all twenty-one properties, and the default
 * list expression runs per construction, giving each instance its own ArrayList.
 */
data class UpdateMemberRequestInfo
    (var uuid: String? = "",
     var contact_member_id: String? = "",
     var member_id: String? = "",
     var cn_name: String? = "",
     var en_name: String? = "",
     var telephone: String? = "",
     var sex: String? = "",
     var birthday: String? = "",
     var department_id: String? = "",
     var department_name: String? = "",
     var cost_center_id: String? = "",
     var cost_center_name: String? = "",
     var out_reservation: String? = "",
     var train_verification_status: String? = "",
     var country_code: String? = "",
     var country_cnname: String? = "",
     var country_enname: String? = "",
     var apply_id: String? = "",
     var email: String? = "",
     var passenger_type: String? = "",
     var common_passenger_certificates: ArrayList<MemberPaperInfo>? = ArrayList())
