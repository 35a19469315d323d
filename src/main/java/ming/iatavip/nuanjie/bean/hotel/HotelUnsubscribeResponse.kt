/*
 * Plain holder of order_id, all_refund_flag and a HotelPersonInfo room_list.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelUnsubscribeResponse(val order_id: String? = "", val all_refund_flag: String? = "", val room_list: ArrayList<HotelPersonInfo>? = ArrayList())
