package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * 航司舱位碎片
 */
data class FlightInfoSegment(
    //航班段ID
    var seg_id: String? = "",
    //舱段标签（\"当前最低价\"：当前最低价；\"取消免费\"：取消免费；\"改期免费\"：改期免费；\"需成长积分\"：需成长积分；\"需使用里程\"：需使用里程；\"需付费升舱\"：需付费升舱；\"需低舱升高舱\"：需低舱升高舱；\"可快递\"：可快递；\"7天内可出票\"：7天内可出票；\"B2C专享\"：B2C专享；\"改期更便宜\"：改期更便宜；\"退票费低\"：退票费低；\"最大行李额可选\"：最大行李额可选；\"提前登机\"：提前登机；\"退票费高\"：退票费高；\"改期费高\"：改期费高）
    val segment_tag: String? = "",
    //退改是否已存储
    val refund_or_change_status: Boolean? = false,
    //航空公司名称
    val airline_name: String? = "",
    //航空公司Code
    val airline: String? = "",
    //出发时间
    val dpt_time: String? = "",
    //到达时间
    val arr_time: String? = "",
    //出发城市名称
    val dpt_city_name: String? = "",
    //到达城市名称
    val arr_city_name: String? = "",
    //出发机场
    val dpt_airport: String? = "",
    //到达机场
    val arr_airport: String? = "",
    //出发航站楼
    val dpt_terminal: String? = "",
    //到达航站楼
    val arr_terminal: String? = "",
    //航班号
    val flight_no: String? = "",
    //出发城市code
    val dpt_city: String? = "",
    //到达城市code
    val arr_city: String? = "",
    //大客户编号
    val big_custom_no: String? = "",
    //舱位价格
    val cangwei_price: String? = "",
    //舱位名称
    val cabin: String? = "",
    //基础舱位名称
    val base_cabin: String? = "",
    //舱位折扣
    val discount: String? = "",
    //供应商id
    val supplier_id: String? = "",
    //供应商code
    val supplier_code: String? = "",
    //航班是否选中标志段
    var checked: Boolean? = false,
    //段航司是否协议航司（协议航司：用户享受商旅舱产，非协议航司：用户只能享受经济舱产（实时返回）true：协议航司 false：非协议航司）
    val is_agreement: Boolean? = false,
    //是否支持航变(true：支持航变 false：不支持航变)
    val air_line_sale_flag: Boolean? = false,
    //当前改期费
    val current_change_fee: String? = "",
    //优选列表标签
    var optimization_list_label: String? =""
) : Serializable
