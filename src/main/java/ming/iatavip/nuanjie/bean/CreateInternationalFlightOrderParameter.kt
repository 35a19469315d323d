package ming.iatavip.nuanjie.bean

import ming.iatavip.nuanjie.config.Global

/**
 * 国际机票创建订单接口
 */
data class CreateInternationalFlightOrderParameter(
    var member_id: String? = "",//会员工号
    var channel: String? = "",//订单项目来源渠道
    var flight_type: String? = "",//国内1、国际2
    var passenger_infos: ArrayList<PassengerInfo>? = ArrayList(),//乘机人数据
    var contact: String? = "",// 联系人-系统 联系人
    var contact_phone: String? = "",// 联系人手机-系统 联系人拨打手机
    var project_id: String? = "",// 订单项目id
    var project_name: String? = "",// 订单项目名称
    var travel_matter: String? = "",//差旅事由
    var is_substitute: Boolean? = false, //	机票代办人订单, true - 代办, false - 非代办默认false, 代办需要将预订人员工号写入代办人
    var is_private: Boolean? = false, //	是否私密机票订单 true = 私密, false = 非私密
    var company_type: String? = Global.Common.COMPANY_CODE, //	供应商类型
    var service_price: String? = "", //	实时费用信息
    var service_type: Any? = "",//	机票服务类型 信息：	宽口/不退不签/常规
    var segment_and_prices: ArrayList<SegmentPriceInfo>? = ArrayList(),//单程和往返航段信息
    var reimbursement_voucher: String? = "",// 会员报销凭证
    var addressee: String? = "",//	报销凭证快递收件人
    var addressee_phone: String? = "",//	报销凭证快递收件人手机号
    var detailed_address: String? = "",//	详细地址, 包括城市组成部分
    var exceed_reason: String? = "",//超标理由
    var exceed_id: String? = "",//超标id
    var is_exceed: Boolean? = false, //是否超标预订 true = 超标 false = 未超标
)
