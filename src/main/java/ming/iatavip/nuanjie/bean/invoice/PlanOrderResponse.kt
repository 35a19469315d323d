package ming.iatavip.nuanjie.bean.invoice

/**
 *    Desc  自由行订单列表，返回体对象
 */
data class PlanOrderResponse(val count: String? = "0", val air_ticket_order_list_infos: ArrayList<PlanOrderInfo>? = ArrayList())
