/*
 * True for passengers whose room_seq is not the selected room's one-based number. For example,
 * with selectRoomNumber 2, a room_seq of "3" gives false.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class RoomSeqMismatchFilterA(private val activity: HotelReserveActivity) : (CommonPassengerBookInfo) -> Boolean
{
    override operator fun invoke(it: CommonPassengerBookInfo): Boolean
            = it.room_seq != "" + (activity.selectRoomNumber + 1)
}
