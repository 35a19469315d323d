package ming.iatavip.nuanjie.bean.request

/**
 * 保存本地联系人的信息
 */
data class SaveMemberBean(
    /* contact_member_id	N	STRING		通讯录ID,为了修改时使用(首次调用接口可以不用传) */
    var contact_member_id:String?="",
    /* member_id	Y	STRING		! (member_id和常旅客相同) */
    var member_id:String?="",
    /* cn_name	Y	STRING		中文名 */
    var cn_name:String?="",
    /* en_name	Y	STRING		英文名 */
    var en_name:String?="",
    /* telephone	N	STRING		手机号码 */
    var telephone:String?="",
    /* sex	Y	STRING		! (共有值：MALE:男,FEMALE:女,) */
    var sex:String?="",
    /* birthday	N	STRING		出生日期（格式yyyy-MM-dd） */
    var birthday:String?="",
    /* department_id	N	STRING		部门ID */
    var department_id:String?="",
    /* department_name	N	STRING		部门名称 */
    var department_name:String?="",
    /* cost_center_id	N	STRING		单位ID */
    var cost_center_id:String?="",
    /* cost_center_name	N	STRING		单位名称 */
    var cost_center_name:String?="",
    /* country_code	N	STRING		国籍/地区(填写国家二字码) */
    var country_code:String?="",
    /* country_cnname	N	STRING		国家中文名(通过代码表国家二字码获取) */
    var country_cnname:String?="",
    /* email	N	STRING		邮箱 */
    var email:String?="",
    /* out_reservation	N	STRING		外部预定信息 */
    var out_reservation:String?="",
    /* passenger_type	N	STRING		! (共有值：ADULT:成人,CHILD:儿童,) */
    var passenger_type:String?="",
    /* common_passenger_certificate_info	多条数据	ARRAY				 */
    var common_passenger_certificates:ArrayList<MemberPaperInfo>?=ArrayList()
)
