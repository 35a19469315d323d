package ming.iatavip.nuanjie.bean.request

/**
 * 获取保存的本地联系人数据
 */
data class UserResponse(
    /*uuid	ID	STRING*/
    var uuid:String?="",
    /*member_id	员工ID	STRING*/
    var member_id:String?="",
    /*number	员工号码	STRING*/
    var number:String?="",
    /*member_name	员工名	STRING*/
    var member_name:String?="",
    /*member_english_name	员工英文名	STRING*/
    var member_english_name:String?="",
    /*sex*/
    var sex:String?="",
    /*
    * 出生日期
    * */
    var birth_day:String?="",
    /*country_code	国籍二字码	STRING*/
    var country_code:String?="",
    /*country_cnname	国籍中文	STRING*/
    var country_cnname:String?="",
    /*member_phone	员工电话	STRING*/
    var member_phone:String?="",
    /*department_id	部门ID	STRING*/
    var department_id:String?="",
    /*department_name	部门名	STRING*/
    var department_name:String?="",
    /*
    * 电子邮箱
    * */
    var email:String?="",
    /*member_certificate_info	多条数据	ARRAY
uuid	ID	STRING
upassenger_id	旅客ID	STRING
certificate_number	证件号码	STRING
certificate_type	证件类型	STRING
validity_enddate	证件有效期	STRING*/
    var member_certificates:ArrayList<MemberPaperInfo>?=ArrayList()
)
