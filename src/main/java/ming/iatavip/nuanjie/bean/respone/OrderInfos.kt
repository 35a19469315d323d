package ming.iatavip.nuanjie.bean.respone

/** An existing flight order similar to the one being booked. */
data class OrderInfos(
    val order_no: String? = "",
    val psg_names: String? = "",
    val order_ticket_infos: ArrayList<OrderTicketInfo>? = arrayListOf()
)
