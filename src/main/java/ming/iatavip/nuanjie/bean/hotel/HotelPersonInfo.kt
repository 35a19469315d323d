/*
 * Holds one room's number, its customers and its per-night entries as RoomNightInfo.
 */
package ming.iatavip.nuanjie.bean.hotel

data class HotelPersonInfo(
        val order_roomtype_id:String,
        val room_no:String,
        val room_customers:String,
        val room_night_list:ArrayList<RoomNightInfo>
)
