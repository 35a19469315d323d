/*
 * Pairs an order count with a list of FlightOrderInfo entries.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

data class FlightOrderListResponse(
        val count: Int? = 0,
        val air_ticket_order_list_infos: ArrayList<FlightOrderInfo>? = ArrayList()
)
