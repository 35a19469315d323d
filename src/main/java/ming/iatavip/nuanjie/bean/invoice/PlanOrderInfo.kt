/*
 * Holds one order's fields as nullable strings and lists, including a list of PlanSegmentInfo
 * entries.
 */
package ming.iatavip.nuanjie.bean.invoice

/**
 * Only select is a var, so it can change after construction; it is nullable and defaults to false.
 * Unlike the invoice classes, this class is not Serializable.
 */
data class PlanOrderInfo (
        val air_ticket_segment_list_infos:ArrayList<PlanSegmentInfo> ? = arrayListOf(),
        val order_no:String? = "",
        val order_time:String? = "",
        val is_domestic:String? = "",
        val order_status:String? = "",
        val order_person:String? = "",
        val total_money:String? = "",
        val psg_names:ArrayList<String> ? = arrayListOf(),
        val apply_id:String? = "",
        val handle_id:String? = "",
        val flight_type:String? = "",
        val parent_order_id:String? = "",
        val is_private:String? = "",
        var select:Boolean? =false,
        val belong_status:String? = ""
)
