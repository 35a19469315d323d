package ming.iatavip.nuanjie.bean

/**
 * Every field is a nullable String defaulting to "", so numeric codes such as id_type,
 * passenger_type, is_out and is_verify stay as text and the no-argument constructor leaves none
 * null.
 */
data class ReservePassengerInfo(
    var name:String?="",//乘机人
    var member_id:String?="",//会员ID
    var id_type:String?="",//证件类型(1 身份证,2 护照,3 港澳通行证)
    var id_no:String?="",//证件号码
    var passenger_type:String?="",//旅客类型(1,2,3)
    var phone:String?="",//手机号码
    var sex_code:String?="",//性别(M,F)
    var country_code:String?="",//国籍二字码
    var birthday:String?="",//生日
    var id_expire_date:String?="",//证件过期时间
    var email:String?="",//邮箱
    var department_id:String?="",//部门ID
    var department_name:String?="",//部门名称
    var cost_center_id:String?="",//成本中心id
    var cost_center_name:String?="",//成本中心名称
    var is_out:String?="",//是否外部人员，0否1是
    var is_verify:String?="",//是否验证 0不验证 1验证
    var passenger_id:String?="",//乘机人ID
    var en_name:String?="",//证件英文名
)
