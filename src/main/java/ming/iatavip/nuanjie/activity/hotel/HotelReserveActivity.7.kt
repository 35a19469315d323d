package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPeopleDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelReserveActivity : BaseActivity() {

    companion object

    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null

    var mAdapter: HotelRoomPeopleAdapter? = null

    var mList: ArrayList<RoomAddInfo>? = ArrayList()//页面底部新增的房间信息

    var selectRoomNumber = 0//房间号 (index)
    var isCommonOrder = false//判断是不是从常旅编辑页面跳转过来的

    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()//选择入住人后选中的信息

    private var memberListInfo: MemberListInfo? = MemberListInfo()
    private var mMaxNumber = 0//选择入住人的数
    private var isPersonal = false

    private val hotelInPersonId = ArrayList<String>()

    private var roomNumber = 1

    private fun onRoomClick(index: Int) {
        // With no occupants chosen yet, the chooser screen is used instead of the dialog.
        if (chooseMemberList?.isEmpty() == true) {
            isCommonOrder = true
        }

        selectRoomNumber = index

        //是否是常旅编辑页面
        if (isCommonOrder) {
            // In this branch the room is matched by room_seq, not status; members of the tapped
            // room fill member_choose and everyone else goes into member_roomed.
            memberListInfo?.memberBeans?.clear()

            // The ids are reset before being built so that members from an earlier tap are not
            // carried over; each id ends with a comma, for example "a,b,".
            selectPeopleMemberIds = ""

            var ids = ""

            chooseMemberList?.filter {
                it.room_seq == (selectRoomNumber + 1).toString()
            }?.forEach {
                val bean = MemberListInfo.MemberBean()
                bean.memberId = it.member_id
                bean.name = it.member_name
                bean.certification_type = it.common_passenger_certificates?.get(0)?.certification_type
                bean.member_english_name = it.member_english_name
                bean.department = it.department_name
                bean.certification_number = it.common_passenger_certificates?.get(0)?.certification_number
                bean.audit = it.audit ?: false
                bean.audit_description = it.audit_description
                bean.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean)
            }

            chooseMemberList?.filter {
                it.room_seq != (selectRoomNumber + 1).toString()
            }?.forEach {
                ids += it.member_id + ","
            }
            selectPeopleMemberIds += ids

            //审批人不能修改已选的入住人
            if (mExamineId.isNotEmpty()) {
                return
            }

            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", mMaxNumber)
            memberListInfo?.let { intent.putExtra("member_choose", it as Serializable) }
            intent.putExtra("member_roomed", selectPeopleMemberIds)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "3")
            startActivityForResult(intent, 100)
        } else {
            val myList = ArrayList<CommonPassengerBookInfo>()
            var mList = ArrayList<CommonPassengerBookInfo>()
            if (chooseMemberList?.isNotEmpty() == true) {

                // Members whose status equals the tapped room's 1-based number are collected
                // first, so the dialog lists the current room's occupants at the top.
                for (i in 0 until chooseMemberList?.size!!) {
                    //把当前房间内已选的入住人放到第一个
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        myList.add(chooseMemberList?.get(i)!!)
                    }
                }
               // The cast assumes filter returns an ArrayList; the sort by status then groups the
               // other rooms' occupants together, as the string order of their room numbers.
               mList = chooseMemberList?.filter {
                   it.status != (selectRoomNumber + 1).toString()
               } as ArrayList<CommonPassengerBookInfo>
                if (mList.size > 1) {
                    mList.sortBy { it.status }
                }
            }

            // The list is rebuilt in place: current room first, then the rest, because the dialog
            // receives this same list object.
            chooseMemberList?.clear()

            chooseMemberList?.addAll(myList)
            chooseMemberList?.addAll(mList)

            mDialogFragment = HotelSelectPeopleDialogFragment.newInstance(mMaxNumber, mExamineId, chooseMemberList ?: ArrayList(), index,
                onClick = {
                    this@HotelReserveActivity.onClick()
                }, onClickResult = {
                    onSelect(it)
                })
            mDialogFragment?.run {
                show(supportFragmentManager, "people")
            }
        }
    }

    fun onClick() {
        val intent = Intent(mContext, ChooseMemberActivity::class.java)
        // Unlike onRoomClick, this path passes a fixed size of 18 and no member_roomed ids.
        intent.putExtra("size", 18)
        memberListInfo?.let { intent.putExtra("member_choose", it as Serializable) }
        intent.putExtra("personal", isPersonal)
        intent.putExtra("page_from", "3")
        startActivityForResult(intent, 100)
    }

    /**
     * 编辑入住人对话框返回列表数据
     */
    private fun onSelect(mCopyList: ArrayList<CommonPassengerBookInfo>) {
        // The dialog's list becomes the source of truth; the old list is not merged with it.
        chooseMemberList = mCopyList

        if (mCopyList.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()

            // One RoomAddInfo is built per room, numbered 1..roomNumber and matched on status, so
            // a room with no members still gets an empty entry.
            for (i in 1..roomNumber) {
                val mListPeople = chooseMemberList?.filter {
                    it.status == (i).toString()
                } as ArrayList<CommonPassengerBookInfo>?

                val info = RoomAddInfo(i, null, null, mListPeople)
                mList?.add(info)
            }

            mAdapter?.replaceData(mList ?: ArrayList())
            // Scrolls to the last room; if the adapter has no data the position is -1.
            findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data_2?.size
                ?: 0) - 1)
            getRoomResult()

        } else {
            // The chooser path is only reinstated once the dialog has closed; a dialog that is
            // still showing keeps the dialog path.
            if (mDialogFragment?.dialog?.isShowing == false) {
                //对话框已关闭时 isCommonOrder=true
                isCommonOrder = true

            }

            memberListInfo?.memberBeans?.clear()

            hotelInPersonId.clear()

            mList?.clear()

            // With an empty result, every room is reset to a blank RoomAddInfo and hotelInPersonId
            // is cleared, so the earlier selections are dropped.
            for (i in 0 until roomNumber) {
                val info = RoomAddInfo()
                mList?.add(info)
                // The replace and scroll run again on each pass, and the last pass leaves every
                // blank room in place.
                mAdapter?.replaceData(mList ?: ArrayList())
                findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data_2?.size
                        ?: 0) - 1)
            }
        }

    }

    private var selectPeopleMemberIds = ""

    var mExamineId = ""//获取审批人

     private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getHotelOrderDetail(orderId).run {
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver() {
                        override fun onSuccess(resBean: BaseResponse?) {
                            dismissProDialog()
                            // Only ret_code "10000" counts as success; any other code shows
                            // ret_msg and keeps this screen open.
                            if ("10000" == resBean?.ret_code) {
                                startActivity(Intent(this@HotelReserveActivity, CommonPayActivity::class.java).apply {
                                    putExtra("order_id", (resBean?.data as HotelOrderDetailResponse?)?.hotel_order?.order_id)
                                    putExtra("order_type", "hotel_pay_type")
                                    putExtra("order_detail", (resBean?.data as HotelOrderDetailResponse?)?.hotel_order as Parcelable?)
                                    // go_submit is added only when the order status is "00".
                                    if ("00" == (resBean?.data as HotelOrderDetailResponse?)?.let {
                                                it.hotel_order?.order_status
                                            }) {
                                        putExtra("go_submit", true)
                                    }
                                })
                                // RESULT_OK goes to the caller before this screen finishes, while
                                // the pay screen opens separately.
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }
                        }

                        // On failure the progress dialog is closed and the user is given no
                        // message.
                        override fun onFailure(e: Throwable?) {
                            dismissProDialog()
                        }
                    })
        }
    }
}
