/*
 * True for passengers whose room_seq differs from the selected room's one-based number. With
 * retainAll, this removes that room's passengers, for example room_seq "1" when selectRoomNumber
 * is 0.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class RoomSeqMismatchFilterB(private val activity: HotelReserveActivity) : (CommonPassengerBookInfo) -> Boolean
{
    override operator fun invoke(it: CommonPassengerBookInfo): Boolean
            = it.room_seq != "" + (activity.selectRoomNumber + 1)
}
