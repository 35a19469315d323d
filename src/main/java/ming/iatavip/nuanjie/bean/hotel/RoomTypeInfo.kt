/*
 * Holds a hotel room type's details as nullable strings, each defaulting to empty, so an instance
 * can be built with no arguments and every field blank.
 */
package ming.iatavip.nuanjie.bean.hotel

data class RoomTypeInfo(
        val roomTypeId: String? = "",
        val roomBedType: String? = "",
        val room_id: String? = "",
        val room_name: String? = "",
        val floor: String? = "",
        val area: String? = "",
        val maxLiveNum: String? = "",
        val servey: String? = "",
        val isWindow: String? = "",
        val isFood: String? = "",
        val paymentTypeDesc: String? = ""
)
