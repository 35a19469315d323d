package ming.iatavip.nuanjie.bean.respone

/**
 * Every field is nullable with a default, so a missing key gives the default, but an explicit JSON
 * null stays null; callers must still null-check. member_id and checked are var: checked is not in
 * the field comments and looks like local selection state, member_id can be reassigned.
 * member_type expects the exact strings in its comment, including the spelling "Chilred".
 */
data class PassengerResultsInfo(
    var member_id: String? = "",//操作管理员ID
    val user_id: Int? = 0,//代订平台内部用户ID
    val common_passenger_uuid: String? = "",//常旅客UUID
    val member_name: String? = "",//中文名称
    val member_english_name: String? = "",//英文名称
    val member_sex: String? = "",//性别
    val member_phone: String? = "",//手机号
    val certification_type: String? = "",//证件类型
    val certification_name: String? = "",//证件名称
    val certification_number: String? = "",//证件号码
    val member_type: String? = "",//成人:Adult 儿童:Chilred 婴儿:Infant
    val nationalitycode: String? = "",// 国籍
    val placeissue: String? = "",//护照签发地
    val trip_department_id: Int? = 0,//部门ID
    val trip_department_name: String? = "",//部门名称
    val train_verification_status: String? = "",//审核状态(PENDING: 待审核, VERIFIED:通过,NOT_PASSED:不通过)
    val out_reservation: String? = "",//判断是否是外部导入 out_reservation=YES 就是外部导入 OTHER 平台自身导入
    val cost_center_id: String? = "",//成本中心
    val cost_name: String? = "",//成本中心
    val check: Boolean? = false,//证件是否连续false证件不连续 true证件连续
    val audit: Boolean? = false,//审核状态(true:审核通过,false:审核不通过)
    val audit_description: String? = "",//审核描述
    var checked: Boolean? = false,
    val approval_id: String? = "",
) {
}
