/*
 * Holds the detail of one train order as returned by the server, filled by Gson from JSON keys
 * that match the property names or the @SerializedName values. Most fields are public nullable
 * strings with defaults. Seven fields are private and read only through getter functions that turn
 * a null into a fallback, so callers always get a non-null String for those.
 */
package ming.iatavip.nuanjie.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import ming.iatavip.nuanjie.bean.invoice.OrderInvoiceInfo

/**
 * Every constructor parameter has a default, but a key sent as an explicit JSON null can still be
 * set to null during Gson parsing. That is why the public fields are nullable and need null
 * checks.
 */
data class TrainOrderDetailResponse(
    val order_id: String? = "",
    val parent_order_id: String? = "",
    val supplier_order_id: String? = "",
    val status: String? = "",
    val pay_status: String? = "",
    val order_channel: String? = "",
    val order_total_price: String? = "",
    val ticket_total_price: String? = "",
    val service_price: String? = "",
    val contacts_name: String? = "",
    val contacts_phone: String? = "",
    val member_name: String? = "",
    val member_id: String? = "",
    val company_id: String? = "",
    val company_name: String? = "",
    val group_id: String? = "",
    val group_name: String? = "",
    val exceed_id: String? = "",
    val exceed_msg: String? = "",
    val is_admin_login_id: String? = "",
    @SerializedName("pay_type")
    private val _pay_type: String? = "",
    val is_change_to_station: String? = "",
    val ticket_no: String? = "",
    val change_fee: String? = "",
    val change_difference_refund_price: String? = "",
    val refund_fee: String? = "",
    @SerializedName("reason")
    private val _reason: String? = "",
    val supplier_name: String? = "",
    val delivery_remark: String? = "",
    val order_time: String? = "",
    val update_time: String? = "",
    val apply_detail_id: String? = "",
    val reason_msg: String? = "",
    val approval_number: String? = "", //审批单号
    @SerializedName("order_type")
    private val _order_type: String? = "",
    val travel_type: String? = "",
    val actual_pay_price: String? = "",
    val train: TrainBean? = null,
    val need_pay_price: Double? = 0.0,
    val contacts_list: ArrayList<ContactsInfo>? = ArrayList(),
    val passenger_list: ArrayList<PassengerListBean>? = ArrayList(),
    val insurance_list: ArrayList<InsuranceBean>? = ArrayList(),
    val insurance_price: String? = "",
    val refund_fee_price: String? = "",//退票服务费
    val project_name: String? = "",//项目名称
    val project_id: String? = "",//项目id
    val display_pdf: Boolean? = false,//pdf标签
    val is_private: String? = "",//是否为私密订单
    val book_success_time: String? = "",//出票成功时间
    val sub_department_name: String? = "",//子部门
    val ticket_entrance: String? = "",//取票口
    val apply_id: String? = "",//	审批单id
    val handle_id: String? = "",//	审批单流程id
    val approval_info_list: ArrayList<ApprovalBean>? = ArrayList(),//	审批单详情
    @SerializedName("fail_type")
    private val _fail_type: String? = "",
    val secret_code: String? = "",
    val train_account_no: String? = "",
    val addressee: String? = "",//	邮寄地址收件人
    val addressee_phone: String? = "",//邮寄地址收件电话
    @SerializedName("detailed_address")
    private val _detailed_address: String? = "",//邮寄地址详细地址
    @SerializedName("reimbursement_voucher")
    private val _reimbursement_voucher: String? = "",//报销凭证邮寄方式
    @SerializedName("reimbursement_voucher_type")
    private val _reimbursement_voucher_type: String? = "",//报销凭证邮寄方式状态
    val robticket: String? = "",//	抢票单
    val order_apply_invoice_detail: OrderInvoiceInfo? = null,
    val reviewer: String? = "", //复核人
    val rob_ticket_dates: String? = "",
    val rob_ticket_interval_minute: String? = "",
    val rob_ticket_seat_names: String? = "",
    val rob_ticket_train_codes: String? = "",
    val coupon_amount: String? = "0",
) {
    // Returns "" in place of null, so a reason sent as JSON null reads as an empty string; the
    // address and voucher-type getters follow the same rule.
    fun getReason() = _reason ?: ""
    fun getDetailed_address() = _detailed_address ?: ""
    // Unlike the other getters, a null voucher value falls back to the literal "统一邮寄" rather than
    // an empty string. Callers therefore get that text, not a blank, when the server sends null.
    fun getReimbursement_voucher() = _reimbursement_voucher ?: "统一邮寄"
    fun getReimbursement_voucher_type() = _reimbursement_voucher_type ?: ""
    // Same null-to-empty rule as getReason; each of these reads a private property whose JSON key
    // is mapped through @SerializedName.
    fun getFail_type() = _fail_type  ?: ""
    fun getPay_type() = _pay_type  ?: ""
    fun getOrder_type() = _order_type  ?: ""
}
