package ming.iatavip.nuanjie.bean.invoice

/**
 *    Desc  自由行订单列表里面的航段信息
 */
data class PlanSegmentInfo(val dpt_airport: String? = "",
                           val arr_airport: String? = "",
                           val dpt_city: String? = "",
                           val arr_city: String? = "",
                           val dpt_airport_name: String? = "",
                           val arr_airport_name: String? = "",
                           val dpt_city_name: String? = "",
                           val arr_city_name: String? = "",
                           val dpt_time: String? = "",
                           val arr_time: String? = "",
                           val dpt_terminal: String? = "",
                           val arr_terminal: String? = "",
                           val cabin: String? = "",
                           val cabin_name: String? = "",
                           val discount: String? = "",
                           val airline: String? = "",
                           val airline_name: String? = "",
                           val flight_no: String? = "",
                           val air_line_sale_flag: Boolean? = false,
                           val is_flight_change: String? = "")
