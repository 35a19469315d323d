package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so the whole record can travel in an Intent or Bundle. Every field is nullable with
 * a default because Gson fills only the keys present in the JSON. Absent keys may still come out
 * null rather than the default, since Gson can build the object without running the constructor.
 * passenger_type returns "ADT" when the value is null or empty.
 */
data class TripDepartmentEmployeesInfo(
    var member_id: String? = "",//个人id
    var user_id: Int? = 0,
    var common_passenger_uuid: String? = "",//乘机人id
    var member_name: String? = "",//中文姓名
    var member_english_name: String? = "",//拼音/英文姓名
    var member_sex: String? = "",//member,flight,train 性别
    val member_phone: String? = "",
    val certification_name: String? = "",
    var certification_type: String? = "",
    val certification_number: String? = "",
    val member_type: String? = "",//employee cost
    val nationalitycode: String? = "",//国籍code
    val nationality_name: String? = "",//国籍
    val placeissue: String? = "",//签发地
    val trip_department_id: Int? = 0,
    val trip_department_name: String? = "",
    val train_verification_status: String? = "", //high verified low verified not_verified
    val out_reservation: String? = "",
    @SerializedName("passenger_type")
    private val _passenger_type: String? = "",//ADT
    val cost_center_id: String? = "",
    val cost_name: String? = "",
    val check: Boolean? = false,
    var audit: Boolean? = false,
    var approval_id: String? = "",
    val policy_id: String? = "",
    var audit_description: String? = "",
    val certification_deadline: Any? = null,//证件有效期
    val number: String? = "",//备用金id number assistant
    var checked: Boolean? = false,
    val pinyin: String? = ""
) : Serializable {
    // Falls back to adult when the server sends no or an empty passenger type
    val passenger_type: String
        get() = _passenger_type?.ifEmpty { null } ?: "ADT"
}
