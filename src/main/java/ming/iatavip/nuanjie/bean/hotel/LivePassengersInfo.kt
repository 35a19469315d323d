/*
 * Carries one hotel guest's member, phone, department, cost center, room sequence and trip user
 * details as strings.
 */
package ming.iatavip.nuanjie.bean.hotel

/**
 * The last five fields are nullable and default to empty strings, so callers may leave them out.
 */
data class LivePassengersInfo(
    var cost_center_id: String,
    var cost_center_name: String,
    var depart_id: String,
    var depart_name: String,
    var is_out: String,
    var member_id: String,
    var member_name: String,
    var member_phone: String,
    var room_seq: String,
    var trip_user_id: String,
    var card_no: String? = "",
    var project_id: String? = "",
    var project_name: String? = "",
    val approval_number:String?="",//审批单号
    val certification_name:String?="",
)
