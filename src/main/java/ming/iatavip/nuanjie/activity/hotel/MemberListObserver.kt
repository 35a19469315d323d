/*
 * Handles the member-list response for hotel booking by turning the returned passengers into
 * per-room RoomAddInfo entries on the activity's adapter. For common orders, the new passengers
 * replace those of the currently selected room and every room is rebuilt. Other orders replace
 * chooseMemberList entirely, then either pass several passengers to the selection dialog or place
 * a single one in room 1. The class reads and writes shared activity state (chooseMemberList,
 * mList, mAdapter). Each path that receives members ends with activity.getRoomResult().
 */
package ming.iatavip.nuanjie.activity.hotel

import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPeopleDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver

/**
 * withLoading decides alone whether this observer dismisses the activity's progress dialog on
 * success or failure.
 */
class MemberListObserver(
    private val withLoading: Boolean,
    private val activity: HotelReserveActivity,
) : BaseResponseObserver<Any>()
{
    override fun onSuccess(resBean: BaseResponse<Any>)
    {
        if (withLoading) activity.dismissProDialog()
        // data must be a MemberListResponse or null. A null or empty passenger list counts as no
        // members.
        val hasMembers = resBean != null && ((resBean.data as MemberListResponse?)?.common_passenger_book_infos?.isNotEmpty() ?: false)
        if (hasMembers)
        {
            if (activity.isCommonOrder)
            {
                val infos: ArrayList<CommonPassengerBookInfo> =
                    (resBean.data as MemberListResponse).common_passenger_book_infos ?: arrayListOf()
                infos.forEach {
                    // room_seq is stored one-based, so selectRoomNumber 0 gives "1". When
                    // HOTEL_COST is "0", the cost-center fields are cleared.
                    it.room_seq = "" + (activity.selectRoomNumber + 1)
                    if (Global.Common.HOTEL_COST == "0")
                    {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                }
                // Drops passengers already assigned to the selected room before adding the new
                // ones, so that room is not listed twice. For example, selectRoomNumber 1 removes
                // every entry with room_seq "2".
                activity.chooseMemberList?.retainAll(RoomSeqMismatchFilterA(activity))
                activity.chooseMemberList?.addAll(infos)
                activity.mList?.clear()
                // Creates one RoomAddInfo per room from 1 to roomNumber, each holding the
                // passengers whose room_seq matches it. When roomNumber is 0 the range is empty
                // and mList stays empty.
                for (i in 1..activity.roomNumber)
                {
                    val integer = i
                    activity.mList?.add(
                        RoomAddInfo(
                            integer,
                            null,
                            null,
                            activity.chooseMemberList?.filter { it.room_seq == "$i" } as ArrayList<CommonPassengerBookInfo>?,
                        )
                    )
                }
                activity.mAdapter?.replaceData(activity.mList ?: arrayListOf())
                // Scrolls to the last room. With no data, the position passed is -1.
                activity.findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition(
                    (activity.mAdapter?.data?.size ?: 0) - 1
                )
                activity.getRoomResult()
            }
            else
            {
                // The !! cannot fail here because hasMembers already proved the list is non-null
                // and non-empty.
                activity.chooseMemberList = (resBean.data as MemberListResponse).common_passenger_book_infos!!
                activity.chooseMemberList?.forEach {
                    it.room_seq = "" + (activity.selectRoomNumber + 1)
                    if (Global.Common.HOTEL_COST == "0")
                    {
                        it.cost_center_id = ""
                        it.cost_name = ""
                    }
                }
                //-----------------自定义成本中心相关-------------------
                if ((activity.chooseMemberList?.size ?: 0) > 1)
                {
                    activity.mDialogFragment?.setListForData(activity.chooseMemberList ?: arrayListOf())
                }
                else
                {
                    activity.chooseMemberList?.forEach {
                        it.status = "1"
                    }
                    activity.mList?.clear()
                    val integer = 1
                    activity.mList?.add(RoomAddInfo(integer, null, null, activity.chooseMemberList?.filter { it.status == "1" } as ArrayList<CommonPassengerBookInfo>?))
                    activity.mAdapter?.replaceData(activity.mList ?: arrayListOf())
                    // Hides only when mExamineId is non-empty and exactly one passenger is chosen.
                    activity.mAdapter?.setHide(activity.mExamineId.isNotEmpty() && (activity.chooseMemberList?.isNotEmpty() ?: false) && activity.chooseMemberList?.size == 1)
                    activity.findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition(
                        (activity.mAdapter?.data?.size ?: 0) - 1
                    )
                }
                activity.getRoomResult()
            }
        }
        else
        {
            // With no members, common orders drop the selected room's passengers and other orders
            // clear the dialog's list.
            if (activity.isCommonOrder)
            {
                activity.chooseMemberList?.retainAll(RoomSeqMismatchFilterB(activity))
            }
            else
            {
                activity.mDialogFragment?.setListForData(arrayListOf())
            }
        }
    }

    /**
     * On failure, the dialog is dismissed and all lists stay unchanged.
     */
    override fun onFailure(e: Throwable?)
    {
        if (withLoading) activity.dismissProDialog()
    }
}
