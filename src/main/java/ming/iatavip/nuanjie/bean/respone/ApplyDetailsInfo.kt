/*
 * Holds one travel-application detail record, read from JSON through Gson's SerializedName mapping
 * and passed around as Serializable. Several fields are stored under private underscore names and
 * exposed through non-null getters that turn null into an empty string or an empty list, so
 * callers need no null checks on those.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An explicit JSON null replaces these defaults, so nullable fields without a getter below can
 * still be null.
 */
data class ApplyDetailsInfo(
    val apply_id: String? = "",
    @SerializedName("apply_detail_id")private val _apply_detail_id: String? = "",
    val type: Int? = 0,
    @SerializedName("approval_number")val _approval_number: String? = "",
    val zt_approvalno: String? = "",
    var arrival_city_id: String? = "",
    @SerializedName("arrival_city_name")private val _arrival_city_name: String? = "",
    var departure_city_id: String? = "",
    @SerializedName("departure_city_name")private val _departure_city_name: String? = "",
    val discount: String? = "",
    val start_time: Long? = 0,
    val s_time: String? = "",//出差开始时间
    val end_time: Long? = 0,
    val e_time: String? = "",//出差结束时间
    val grade: String? = "",
    val isback: Int? = 0,//是否返回
    val isdomestic: Int? = 0,
    val isviolation: Int? = 0,
    val violation_reasons: String? = "",
    val orderstatus: Int? = 0,
    val person_num: Int? = 0,
    val person_name: String? = "",
    val projectid: Int? = 0,
    //项目名称
    val project_name: String? = "",
    val tripitem: String? = "",
    @SerializedName("approval_persons")private val _approval_persons: ArrayList<ApprovalPersonInfo>? = ArrayList(),
    var checked: Boolean? = false,//是否选中 true 置灰 false 需要选中后带入出差信息
    val car_scenario: String? = "",//行车场景
    val grade_seat: String? = "",  //舱等类型 多极舱用, 左斜杠分割，舱等枚举同grade
    @SerializedName("member_name") private val _member_name: String? = "",
    //审批时出差城市名称 （用 / 隔开）
    val travel_city_names: String? = "",
    @SerializedName("alternative_city_name") private val _alternative_city_name: String? = "",
    val alternative_city_code: String? = ""
):Serializable{
  // Example: JSON "apply_detail_id": null leaves the backing field null, and this getter returns
  // "".
  val apply_detail_id: String
    get() = _apply_detail_id?:""
  // Its backing property is public, so the raw nullable value stays readable too.
  val approval_number: String
    get() = _approval_number?:""
  val departure_city_name: String
    get() = _departure_city_name?:""
  val arrival_city_name: String
    get() = _arrival_city_name?:""
  val member_name: String
    get() = _member_name?:""
  // When the backing field is null, each call returns a new empty list, so items added to it are
  // not kept.
  val approval_persons: ArrayList<ApprovalPersonInfo>
    get() = _approval_persons?:ArrayList()
  val alternative_city_name: String
    get() = _alternative_city_name?:""
}
