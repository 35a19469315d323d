package ming.iatavip.nuanjie.bean.respone

/**
 * Every field is nullable with a default, so a missing key keeps that default, but an explicit
 * null still yields null. Codes such as type, is_delete and approval_handle_status stay strings,
 * so compare them as text. read_status is the only var, so it can be changed on the held item.
 */
data class ExamineDealListInfo(
    val trip_type: Int? = 0,
    val type: String? = "1",//审批记录类型（1.机票，2.酒店）
    val travel_type_name: String? = "1",//酒店审批标题（前面暖色标签响应）
    val apply_id: String? = "",//申请单uid
    val handle_id: String? = "",//审批任务uid
    val approval_number: String? = "",//审批单号
    val approval_status: String? = "",//审批状态（通过，驳回，已撤销）
    val approval_handle_status: String? = "",//审批任务状态（0，发起审批，1同意，2拒绝，3撤销）
    val project_name: String? = "",//项目名称
    val person_name: String? = "",//出行人
    val start_time: String? = "",//开始日期
    val end_time: String? = "",//结束日期
    val departure_city_name: String? = "",//出发地
    val arrival_city_name: String? = "",//目的地
    val total_amount: String? = "",//总金额
    val travel_time: String? = "",//出行时间
    val travel_city: String? = "",//入住城市（前面暖色标签）
    val create_time: String? = "",//创建时间
    var read_status: Int? = 0,//该审批是否已读
    val title: String? = "",//内容标题
    val alias: String ? = "",//标签
    val is_delete: String? = "",//是否支持删除 0不支持，1支持
    val agree_or_refuse_visible:String? = "", //是否支持查看同意或拒绝理由  通过 ，拒绝等有  0全没有，1全有
    val nullify_visible: String? = "", //是否支持撤销理由 已撤销没有 2没理由，1有理由
)
