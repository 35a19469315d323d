package ming.iatavip.nuanjie.bean

/**
 * @Description:乘机人   旅客信息
 */
data class PassengerOtherInfo(
    var name: String? = "", //姓名
    val id_type: String? = "", //证件类型
    val id_no: String? = "", //证件号
    val phone: String? = "", //手机号
    val email: String? = "", //邮箱
    val status: String? = "",
    val phone_status: String? = "",
    val phone_code: String? = ""

)
