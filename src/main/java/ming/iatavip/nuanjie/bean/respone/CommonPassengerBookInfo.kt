/*
 * Holds one passenger's booking record, read from and written to JSON by Gson, with names, contact
 * details, department, cost centre, certificates, passport data and selection flags. Two JSON
 * keys, passenger_type and isChild, land in underscore-prefixed nullable fields. Read-only
 * properties at the end expose those fields as non-null values. Serializable lets a whole record,
 * including its certificate list, be serialized as one object.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. Most
 * fields are nullable, but room_seq, status and confirm_certificate_id are non-null and default to
 * "0", "0" and "".
 */
data class CommonPassengerBookInfo(

        var common_passenger_id: String? = "",

        var member_name: String? = "",//员工姓名
        var member_english_name: String? = "",//员工英文姓名
        var member_id: String? = "",//员工id
        var member_phone: String? = "",//电话号码
        var department_name: String? = "",//机构名称
        var birth_day: String? = "",//出生日期
        var sex: String? = "",//性别 0男 1女 2不明 3阴性 4阳性
        var country_code: String? = "",//所属区域
        var country_cnname: String? = "",//所属区域中文名
        var country_enname: String? = "",//所属区域英文名
        var remark: String? = "",//备注
        var department_id: String? = "",//部门组织id
        var contact_member_id: String? = "",//代订人id

        var out_reservation: String? = "",//外部调用id，例如：火车票平台id

        /**
         * 创建时间
         */
        var create_time: Long? = 0,

        var cost_center_id: String? = "",
        var cost_name: String? = "",
        @SerializedName("passenger_type")
        var _passenger_type: String? = "",//乘客类型,默认成人票 ADT

        var check: Boolean? = false,//移动端区分用户
        var audit: Boolean? = false,//是否支持审核

        var id: String? = "",//常用乘机人id
        var approval_id: String? = "",//是否需要审核
        var audit_description: String? = "",//审核说明
        var train_verification_status: String? = "",

        var common_passenger_certificates: ArrayList<CommonPassengerCertificatesInfo>? = arrayListOf(),
        var checked: Boolean? = false,//是否选中
        var pinyin: String? = "",//排序
        var passenger_id: String? = "",//会议乘机人主键id
        var mUuid: String? = "",//临时标记选中的乘机人uuid
        var init_phone: String? = "",// 展示电话

        @SerializedName("isChild")
        var _isChild: Boolean? = false,// 是否是儿童
        var passenger_source: Int? = 0,  // 乘机人来源：0：用户上次选择乘机人，1：用户常用乘机人，2：乘机人接口，3电话（已废弃）
        //护照有效期
        var passportExpired: String? = "",
        //护照编号
        var passportNum: String? = "",
        //护照国家
        var passportCountry: String? = "",

        //该乘机在机票预定过程中入住具体的房间号
        @SerializedName(value = "room_seq")
        var room_seq: String = "0",
        //护照校验状态 1 校验中 2 校验通过 -1 无效护照 -2 重复护照 -3 护照已过期 -4 护照已添加
        @SerializedName(value = "status")
        var status: String = "0",
        //证件校验id
        var confirm_certificate_id: String = "",

        var email: String? = "",

        ) : Serializable {

    // Falls back to "ADT" only when the field is null, for example after JSON gives null. The
    // default empty string is returned unchanged.
    val passenger_type: String
        get() = _passenger_type ?: "ADT"

    // Turns a null child flag into false, so callers always get a plain Boolean.
    val isChild: Boolean
        get() = _isChild ?: false
}
