/*
 * Holds one flight ticket order as plain values. Every field is nullable with a non-null default,
 * and each instance starts with its own empty lists.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

data class FlightOrderInfo(
        val apply_id: String? = "",
        val flight_type:String? = "",
        val is_private:String? = "",
        val order_no: String? = "",
        val order_person: String? = "",
        val order_status: String? = "",
        val order_time:String? = "",
        val parent_order_id:String? = "",
        val total_money: String? = "",
        val psg_names: ArrayList<String>? = ArrayList(),
        val ticket_nos: ArrayList<String>? = ArrayList(),
        val air_ticket_segment_list_infos: ArrayList<OrderSegmentInfo>? = ArrayList()
)
