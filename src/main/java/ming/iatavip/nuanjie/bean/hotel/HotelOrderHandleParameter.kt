package ming.iatavip.nuanjie.bean.hotel

import java.util.ArrayList

/**
 * Request body for a hotel order as a mutable data class. Required fields come first with no
 * defaults, so callers must supply every identifier and contact value. Optional fields default to
 * an empty string, 0, false or a new empty list. booking_channel defaults to 1, and the existing
 * comment gives 1 as the Ctrip channel. room_num is a String, so any count check falls to the
 * caller.
 */
data class HotelOrderHandleParameter(
    var hotel_id:String,//string	酒店ID
    var city_id:String,//string	城市ID
    var hotel_name:String,//string	酒店名称
    var hotel_address:String,//string	酒店地址
    var rate_plan_id:String,//string	价格计划ID
    var room_type_id:String,//string	房型ID
    var room_type_name:String,//string	房型名称
    var room_uuid:String,//string	房间ID
    var book_uuid:String,//string	闭市转状态订单号
    var arrive_date:String,//string	入住时间：格式（2018-08-03）
    var booking_channel:Int?=1,//integer	1携程预订
    var project_id:String,//string	项目ID
    var project_name:String,//string	项目名称
    var bussiness_type:Int,
    var is_domestic:Int,//是否国内酒店
    var contact_name:String,//string	联系人姓名
    var contact_phone:String,//string	联系人电话
    var room_num:String,//string	数量
    var invoice_mode :String,//特殊开票要求 0:自供抬头 1:项目抬头
    var live_passengers:ArrayList<LivePassengersInfo>,//入住人列表 数组
    var company_type:String,//string	公司选择类型，0-全部，1-个人公司，2-狐狸平台，不传为全部
    var hotel_uuid:String?="",//string
    var remark_txt:String?="",//string	备注
    var overproof_id:String?="",//string
    var overproof_reason:String?="",//string
    var contanct_email:String?="",//string	默认邮寄邮箱
    var mail_type:Int?=0,//integer	订单加快信 0，1-加急6-8小时 2-加急8-10小时 3-加急10-12小时
    var mail_id:String?="",//string	发票邮箱id
    var is_admin_login:String?="",//是否是后台登录
    var delivery_remark:String?="",
    var violation:Boolean?=false,//是否违规
    var limit_value:String?="",
    var enable_superposition:String?="",
    var room_list_info:ArrayList<RoomListInfo>?=ArrayList(),
    var reimbursement_voucher:String?="", //是否需要报销凭证:1是，0：否
    var addressee:String?="",
    var addressee_phone:String?="",
    var detailed_address:String?=""
)
