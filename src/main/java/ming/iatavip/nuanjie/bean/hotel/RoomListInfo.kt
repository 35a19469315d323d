/*
 * Holds a room count and violation details, all as strings that default to empty.
 */
package ming.iatavip.nuanjie.bean.hotel

data class RoomListInfo(var room_num: String?= "", var violation: String? = "", var violation_price: String? = "")
