package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable
import java.util.ArrayList

/*
* 4、机票详情
*/
data class PlaneTicketListBean(
    //机票uid：ticket_id
    var ticket_id: String? = "",
    //机票状态：正常（99）、已退票（1）、已作废（2）、已改签（3）、废退（4）、已升舱
    val ticket_status: String? = "",
    //pnr 编号
    val pnr_no: String? = "",
    //机票号
    val ticket_no: String? = "",
    //机票价格（单位为：人民币元，如果是往返类型价格合计计算）
    val price: String? = "",
    //旅客支付总价
    val total_price: String? = "",
    //服务费 或者手续费（单位为：人民币元）
    val service_price: String? = "",
    //机建费（单位为：人民币元）
    val airport_tax: String? = "",
    //燃油费（单位为：人民币元）
    val fuel_tax: String? = "",
    //舱位价格（单位为：人民币元）
    val cabin_price: String? = "",
    //总改期费
    val total_change_fee: String? = "",
    //舱位代码
    val sids: String? = "",
    //旅客航段信息
    val flight_passenger_segment_info_list: ArrayList<FlightInfoSegment>? = arrayListOf(),

    var checked: Boolean? = false,
    //当前机票使用情况： 0 未使用 ，1 退款申请中，2已申请退款,3改签中,4已改签,5废退审核中,6作废中,7作废完成中
    // ,8部分值机,9异常待处理,10非自愿退票中,11非自愿退票完成中
    var  ticket_use_status:String?=""
) : Serializable
