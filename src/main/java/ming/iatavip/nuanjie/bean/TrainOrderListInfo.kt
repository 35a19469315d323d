/*
 * Holds one train order and its passenger and travel lists; fields are nullable with empty
 * defaults.
 */
package ming.iatavip.nuanjie.bean

import java.util.ArrayList

data class TrainOrderListInfo(
        val order_id: String? = "",
        val order_type: String? = "",
        val book_member_id: String? = "",
        val book_member_name: String? = "",
        val order_time: String? = "",
        val order_status: String? = "",
        val travel_type: String? = "",
        val passenger_travel_list: ArrayList<PassengerTravelListInfo>? = ArrayList(),
        val travel_list: ArrayList<TravelListInfo>? = ArrayList(),
        val apply_id: String? = "",
        val handle_id: String? = "",
        var select: Boolean? = false
        , var belong_status: String? = ""
) {

}
