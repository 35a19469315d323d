/*
 * Room item click callback that passes the position, room list and update flag unchanged to the
 * activity's onclickItem.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.hotel.HotelRoom

internal class RoomItemClickAction(private val activity: HotelDetailActivity) : (Int, ArrayList<HotelRoom>, Boolean) -> Unit {

    override fun invoke(pos: Int, mDatas: ArrayList<HotelRoom>, isUpdate: Boolean) {
        activity.onclickItem(pos, mDatas, isUpdate)
    }
}
