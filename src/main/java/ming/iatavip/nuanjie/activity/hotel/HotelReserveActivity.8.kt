package ming.iatavip.nuanjie.activity.hotel

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jiangquan.pickerview.OptionsPickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.hotel.LivePassengersInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.extractNumber

class HotelReserveActivity : BaseActivity() {
    
    var inDateTime: String = ""
    
    var mExamineId: String = ""
    var isCommonOrder = false
    private var isOrderMail: Boolean = false //预定人邮箱
    private var isNoviceMail: Boolean = false //新客人邮箱
    private var isOtherMail: Boolean = false //其他邮箱
    var mAdapter: HotelRoomPeopleAdapter? = null
    var mList = ArrayList<RoomAddInfo>()
    
//    memberBean  酒店出差人
    private var memberBean: ChooseMemberResponse? = null

    private var roomNumber = 1

//    选择的联系人
    var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    private var hotelInPersonId = ArrayList<String>()
    private var mHotelInPersonParameter = ArrayList<LivePassengersInfo>()

    private var memberListInfo = MemberListInfo()
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var invoiceAllList = arrayListOf<InvoiceMailSendInfo>()
    
    private var isFirstAddNovice = true
    

    /**
     * Rebuilds the in-person parameters, the member beans and the email rows from
     * chooseMemberList. Call it after any change to the selection or the room data.
     */
    fun getRoomResult() {
        hotelInPersonId.clear()
        chooseMemberList?.forEach {
            hotelInPersonId.add(it.member_id ?: "")
        }
        mHotelInPersonParameter.clear()
        // In the shared-room mode the chosen list is rebuilt from each room's listMemberData. This
        // runs after hotelInPersonId was filled, so those ids reflect the list as it was before
        // the rebuild.
        if (isCommonOrder) {
            chooseMemberList?.clear()
            mAdapter?.data_2?.forEach {
                chooseMemberList?.addAll(it.listMemberData ?: arrayListOf())
            }
        }
        //是否订差旅允许 查看更多框
        mAdapter?.hide = (mExamineId.isNotEmpty() &&
                !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1
                )
        chooseMemberList?.forEach {
            val centerId = it.cost_center_id ?: ""
            val costName = it.cost_name ?: ""
            val depId = it.department_id ?: ""
            val depName = it.department_name ?: ""
            val memberId = it.member_id ?: ""
            val memberName = it.member_name ?: ""
            // In the shared-room mode the room index comes from room_seq; otherwise the member's
            // status field carries the room assignment.
            val roomCount = if (isCommonOrder) {
                it.room_seq
            } else {
                it.status
            }
            // out_reservation is inverted into in_person: "0" becomes "1" and "1" becomes "0". Any
            // other value, including null, gives an empty string.
            val in_person = when (it.out_reservation) {
                "0" -> "1"
                "1" -> "0"
                else -> ""
            }
            val card_no = it.common_passenger_certificates?.getOrNull(0)?.certification_number
            val phoneNumber = it.member_phone ?: ""
            val confirmCertificateId = if (TextUtils.isEmpty(it.confirm_certificate_id)) {
                ""
            } else {
                it.confirm_certificate_id
            }
            val status_certification_name =
                    it.common_passenger_certificates?.getOrNull(0)?.certification_name
            val passengersInfo = LivePassengersInfo(
                    centerId, costName, depId, depName,
                        in_person, memberId, memberName, phoneNumber, roomCount,
                        confirmCertificateId, card_no,
                    examine_id = mExamineId,status_certification_name = status_certification_name
            )
            // card_no is blanked whenever the first certificate is not the ID card ("身份证"), so
            // other document numbers are never sent in the in-person list.
            if (passengersInfo?.certification_name != "身份证") {
                passengersInfo?.card_no = ""
            }
            passengersInfo?.let { mHotelInPersonParameter.add(it) }
        }
        // memberBeans are refilled only outside the shared-room mode. In that mode the previous
        // contents are kept as they are.
        if (!isCommonOrder) {
            memberListInfo.memberBeans?.clear()
            chooseMemberList?.forEach {
                val memberBean = MemberListInfo.MemberBean()
                memberBean.memberId = it.member_id
                memberBean.name = it.member_name
                memberBean.certification_type =
                        it.common_passenger_certificates?.getOrNull(0)?.certification_type
                memberBean.member_english_name = it.member_english_name
                memberBean.department = it.department_name
                memberBean.certification_number =
                    it.common_passenger_certificates?.getOrNull(0)?.certification_number
                memberBean.audit = it.audit ?: false
                memberBean.audit_description = it.audit_description
                memberBean.out_reservation = it.out_reservation
                memberListInfo.memberBeans?.add(memberBean)
            }
        }
        
        // 重新添加出行人邮箱
        isFirstAddNovice = true
        // Clears every traveller ("出行人") email row first, so repeated calls never duplicate
        // entries. isFirstAddNovice goes back to false only when rows were re-added.
        invoiceAllList.removeIf { "出行人" == it.type }
        if (isNoviceMail == true && chooseMemberList.isNotEmpty()) {
            chooseMemberList.forEach {
                InvoiceMailSendInfo(
                    "出行人", it.member_id, it.member_name, it.email, true, 1
                )
                .let {
                    invoiceAllList.add(it)
                }
            }
            isFirstAddNovice = false
            mInvoiceMailSendAdapter?.replaceData(invoiceAllList)
            
        }

        // Each replaceData feeds the next getEmailList call with the adapter's current data. The
        // booker rows ("预订人") must be applied before the other-mailbox rows ("其它邮箱") so neither
        // step undoes the other.
        mInvoiceMailSendAdapter?.replaceData(
            ExtendClass.getEmailList(
                mInvoiceMailSendAdapter?.getData_2(),
                "预订人", isOrderMail == true
            )
        )
        mInvoiceMailSendAdapter?.replaceData(
            ExtendClass.getEmailList(
                mInvoiceMailSendAdapter?.getData_2(),
                "其它邮箱", isOtherMail == true
            )
        )
    }


    /**
     * With showLoading false, no progress dialog is opened; the same flag is passed to the
     * observer.
     */
    private fun getMemberList(showLoading: Boolean = true) {
        if (showLoading) showProDialog()
        val retrofit = Retrofit.getRetrofit()!!
        val userId = UserManager.getUserId()
        val mExamineId = mExamineId
        val confirmCertificateIds = memberBean?.confirm_certificate_ids ?: arrayListOf()
        retrofit.reserveGetMemberNew(
            userId,
            mExamineId,
            confirmCertificateIds,
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getMemberListObserver(showLoading, this))
    }
    /**
     * Offers one to nine rooms. Option index i maps to "${i+1}间", and the current roomNumber is
     * preselected at index roomNumber - 1.
     */
    private fun selectRoom() {
        var list = arrayListOf<String>()
        repeat(9) { list.add("${it + 1}间")  }
        var optionsPick =
            OptionsPickerView.Builder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                list[options1]?.let {
                    findViewById<TextView>(R.id.room_number).text = it
                    // The room count is parsed back out of the label, e.g. "3间" gives 3. It is
                    // then used both for the reservation request and for building the room rows.
                    this.roomNumber = extractNumber(it).toInt()
                    hotelReserve(inDateTime, this.roomNumber.toString())
                }
                findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp)

                mList.clear()
                // A new room count invalidates earlier room assignments, so every member's status
                // is reset to "0" and the rows are rebuilt empty, one per room.
                chooseMemberList.forEach { it.status = "0" }
                for (i in 0 until this.roomNumber) {
                    mList.add(RoomAddInfo())
                }
                mAdapter?.replaceData(mList)
                //滑到最底部
                findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data_2?.size ?: 0) - 1)
                //如果当前是共用模式，选择房间数过程中因为共用人需要填写房间数，需要统一重置
                if(this.isCommonOrder){
                    this.chooseMemberList?.clear()
                }
                //如果是差旅预定，切换到“为自己预定”并重新获取出行人
                if(mExamineId.isNotEmpty()){
                    //切换成“为自己预定”
                    isCommonOrder=false
                    getMemberList()
                }
            }.setSubmitText("确定").setCancelText("取消")
                .setSubCalSize(15).setSelectOptions(this@HotelReserveActivity.roomNumber - 1)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_333333)).build<String>()
        optionsPick.setPicker(list)
        optionsPick.show()
        optionsPick.setOnDismissListener { findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp) }
    }

}
