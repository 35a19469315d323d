/*
 * Holds one air-ticket order as parsed from JSON by Gson and is Serializable so the whole order
 * can be passed along intact. Most fields are nullable with empty or false defaults. Four fields
 * read into private nullable backing properties, and public getters below turn null into a
 * non-null default.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ming.iatavip.nuanjie.bean.ApprovalBean

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * and keys missing from the JSON keep these defaults. An explicit JSON null still leaves a field
 * null.
 */
data class AirTicketOrderInfo(
    // 订单号
    val order_no: String? = "",
    // 订单时间
    val order_time: String? = "",
    // 订单金额
    val order_price: String? = "",
    // 订单状态
    @SerializedName("order_status")
    private val _order_status: String? = "",
    // 航班类型
    var flight_type: String? = "",
    // 联系人
    var contact: String? = "",
    // 联系人手机号
    var contact_phone: String? = "",
    // 父订单号
    val parent_order_no: String? = "",
    // 预订成员ID
    val book_member_id: String? = "",
    // 预订成员名字
    val book_member_name: String? = "",
    // 部门ID
    val department_id: Int? = 0,
    // 部门名称
    val department_name: String? = "",
    // 项目ID
    val project_id: String? = "",
    // 项目名称
    var project_name: String? = "",
    // 配送备注
    var delivery_remark: String? = "",
    // 超标备注
    var exceed_remark: String? = "",
    // 审批编号
    val approval_number: String? = "",
    // 审批人
    val approval_person: String? = "",
    // 拒绝原因
    val reject_reason: String? = "",
    // 申请ID
    val apply_id: String? = "",
    // 处理ID
    val handle_id: String? = "",
    // 明细ID
    val apply_detail_id: String? = "",
    // 申请类型
    val apply_type: String? = "",
    // 是否因私
    var is_private: Boolean? = false,
    // 是否采购
    var is_procurement: String? = "",
    // 是否显示PDF
    val is_display_pdf: Boolean? = false,
    // 审批信息列表
    val air_ticket_order_approval_info_list: ArrayList<ApprovalBean>? = ArrayList(),
    // 是否采购预订
    val is_procurement_book: String? = "",
    // 预算单位
    var budget_unit: String? = "",
    // 公务卡
    var official_card: String? = "",
    // 预算单位或公务卡
    var is_unit_or_card: String? = "",
    // 行程总时长
    val total_duration: String? = "",
    // 是否有G5中转提示
    val is_g5_transfer_notice: String? = "",
    // 收件人
    val addressee: String? = "",
    // 收件人手机号
    val addressee_phone: String? = "",
    // 详细地址
    @SerializedName("detailed_address")
    private val _detailed_address: String? = "",
    // 报销凭证，缺省为统一邮寄
    @SerializedName("reimbursement_voucher")
    private val _reimbursement_voucher: String? = "",
    // 报销凭证类型
    @SerializedName("reimbursement_voucher_type")
    private val _reimbursement_voucher_type: String? = "",
) : Serializable {
    // The backing property can still be null after a JSON null, so callers read this getter and
    // get an empty string instead.
    val order_status: String get() = _order_status ?: ""
    val detailed_address: String get() = _detailed_address ?: ""
    // If the JSON has "reimbursement_voucher": null, this returns 统一邮寄, the default the field
    // comment names. An empty string from the JSON is returned unchanged.
    val reimbursement_voucher: String get() = _reimbursement_voucher ?: "统一邮寄"
    val reimbursement_voucher_type: String get() = _reimbursement_voucher_type ?: ""
}
