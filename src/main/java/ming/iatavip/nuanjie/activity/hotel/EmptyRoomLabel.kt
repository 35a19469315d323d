/*
 * Builds a one-based room label from an indexed room, so index 0 gives "房间1".
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo

object EmptyRoomLabel : (IndexedValue<RoomAddInfo>) -> CharSequence
{
    override operator fun invoke(it: IndexedValue<RoomAddInfo>): CharSequence
            = "房间${it.index + 1}"
}
