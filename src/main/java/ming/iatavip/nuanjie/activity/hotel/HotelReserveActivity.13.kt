package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPeopleDialogFragment

class HotelReserveActivity : BaseActivity() {

    var isCommonOrder: Boolean = false
    var mAdapter: HotelRoomPeopleAdapter? = null

    private var mDialogFragment: HotelSelectPeopleDialogFragment? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var peopleIndex: Int = 0
    private var roomsIndex: Int = 0
    private var selectCouponIndex: Int = 0

    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    var selectRoomNumber: Int = 0
    var mList: ArrayList<RoomAddInfo>? = arrayListOf()

    private var memberListInfo: MemberListInfo? =
        MemberListInfo()
    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    private var roomNumber: Int = 1
    var inDateTime: String = ""
    private var hotelInPersonId: ArrayList<String> = arrayListOf()
    private var projectId: String = "-1"  //项目ID
    private var projectName: String? = ""
    var mExamineId: String = ""
    private var mailAddressDetail: String = ""

    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private var selectCouponTempList: ArrayList<DisCountCouponListInfo>? = arrayListOf() //弹框的时候临时保存的数据优惠券

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1001 is the approval pick. It resets the booking to a single empty room and
        // clears every traveller's status, because rooms and people chosen under the old approval
        // no longer apply.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            //选择审核人返回
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
            findViewById<TextView>(R.id.examine_number).text = mExamineBean?.approval_number ?: ""
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?

            //选择审批后默认1间
            roomNumber = 1
            // The quote is refreshed for one room right away, so the price matches the reset room
            // count before the lists are rebuilt.
            hotelReserve(inDateTime, 1.toString())
            findViewById<TextView>(R.id.room_number).text = "1间"
            findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp)
            hotelInPersonId.clear()
            mList?.clear()
            // Status "0" is set on every chosen traveller before the room list is rebuilt, so no
            // one keeps a mark from an earlier room.
            chooseMemberList?.forEach {
                it.status="0"
            }
            for (i in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: arrayListOf())
            // Scrolls to the last room. With no data the index is -1.
            findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data_2?.size?:0)-1)

            // This checks the mode that was set before this result came in. Only that mode's
            // chosen travellers are dropped. The mode is then switched based on whether an
            // approval id came back.
            if (isCommonOrder) {
                chooseMemberList?.clear()
            }

            // A non-empty approval id turns isCommonOrder off and reloads members for that
            // approval. An empty id turns it on.
            if (mExamineId.isNotEmpty()) {
                //公申
                isCommonOrder = false
                getMemberList()
            } else {
                //因公
                isCommonOrder = true
            }
        }
        //领券中心
        else if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            // The same extra is read twice, so the temporary list used by the dialog starts from
            // the confirmed selection.
            selectCouponList = data?.getParcelableArrayListExtra("select_discount_coupon")
            selectCouponTempList =
                data?.getParcelableArrayListExtra("select_discount_coupon")
            selectCouponIndex = data?.getIntExtra("select_coupon_tab_index", 0) ?: 0
            var couponNameList = arrayListOf<String>()
            selectCouponList?.forEach {


                // A coupon with no alias still adds an empty entry, so the joined label can hold
                // blank parts, e.g. "A,,B".
                var couponName = it.name_alisa ?: ""
                couponNameList.add(couponName)

            }
            if (couponNameList.isEmpty()) {
                findViewById<TextView>(R.id.select_coupon).text = "请选择优惠券"
            } else {
                findViewById<TextView>(R.id.select_coupon).text = couponNameList.joinToString(",")
            }
            // The quote is requested again with the current room count, so the chosen coupons are
            // priced in.
            hotelReserve(inDateTime, roomNumber.toString())
        }
        //选择地址返回
        else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                findViewById<TextView>(R.id.select_no_address_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mail_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mail_phone).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mail_address).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.redact_address).visibility = View.VISIBLE
                selectInfo = data.getParcelableExtra("select_info")
                findViewById<TextView>(R.id.mail_name).text = selectInfo?.addressee ?: ""
                findViewById<TextView>(R.id.mail_phone).text = selectInfo?.addressee_phone ?: ""
                findViewById<TextView>(R.id.mail_address).text =
                    "${selectInfo?.province_name ?: ""}${selectInfo?.city_name ?: ""}${selectInfo?.district_name
                        ?: ""}${selectInfo?.detailed_address ?: ""}"
                // This is the mail address sent with the order. Parts are joined with "*" and
                // empty parts are skipped, e.g. province "P", no city, district "D", detail "X"
                // gives "P*D*X". The shown label above simply joins the parts with no separator.
                mailAddressDetail =
                    "${selectInfo?.province_name ?: ""}" + (if (selectInfo?.city_name.isNullOrEmpty()) "" else "*${selectInfo?.city_name}") + (if (selectInfo?.district_name.isNullOrEmpty()) "" else "*${selectInfo?.district_name}") +
                            (if (selectInfo?.detailed_address.isNullOrEmpty()) "" else "*${selectInfo?.detailed_address}")

                findViewById<View>(R.id.view_4).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.address_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                selectInfo = null
                findViewById<TextView>(R.id.mail_name).text = ""
                findViewById<TextView>(R.id.mail_phone).text = ""
                findViewById<TextView>(R.id.mail_address).text = ""
                mailAddressDetail = ""

            }
        }
        //选择项目
        else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            // "-1" means no project, the same value the field starts with.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            findViewById<TextView>(R.id.project).text = data?.getStringExtra("name") ?: ""
        }
        //选中成本中心
        else if ((requestCode == 102 && resultCode == Activity.RESULT_OK)) {
            // roomsIndex and peopleIndex must point at the row that opened the cost-center picker.
            // This return only skips an empty adapter and does no range check.
            if (mAdapter?.data_2.isNullOrEmpty()) return
            mList?.get(roomsIndex)?.listMemberData?.get(
                peopleIndex
            )?.cost_center_id = data?.getStringExtra("cost_id")
            mList?.get(roomsIndex)?.listMemberData?.get(
                peopleIndex
            )?.cost_name = data?.getStringExtra("cost_name")

            mAdapter?.notifyDataSetChanged()  //刷新
            // Runs after the adapter is refreshed, so the room result reflects the new cost
            // center.
            getRoomResult()
        }
        //选人行为 退出
        else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Data back means the member picker made a choice and the members are reloaded. No
            // data means the picker was left, and only the travellers of the selected room are
            // dropped.
            if (data != null) {
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()

            } else {
                chooseMemberList?.retainAll {
                    // room_seq is 1-based and selectRoomNumber is 0-based, so room index 0 matches
                    // room_seq "1".
                    it.room_seq != (selectRoomNumber + 1).toString()
                }


                if (isCommonOrder) {
                    mList?.get(selectRoomNumber)?.listMemberData =
                        chooseMemberList?.filter {
                            it.room_seq == (selectRoomNumber + 1).toString()
                        } as ArrayList<CommonPassengerBookInfo>?

                    mAdapter?.notifyDataSetChanged()
                } else {
                    // With no chosen travellers left, the member selection is also cleared, so it
                    // cannot stay stale. The dialog is then given the new list.
                    if (chooseMemberList?.isEmpty() == true) memberListInfo?.memberBeans?.clear()
                    mDialogFragment?.setListForData(chooseMemberList)
                }
            }

        }
        //选择发票抬头，发票信息
        else if (resultCode == Activity.RESULT_OK && requestCode == 181) {
            if (data != null) {
                selectInvoiceRiseInfo =
                    data.getParcelableExtra("select_invoice_info")
                findViewById<TextView>(R.id.select_no_invoice_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.select_invoice_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.invoice_name).text = selectInvoiceRiseInfo?.title ?: ""
                // When ticket_type and invoice_type are both "1", the early return leaves the
                // tax-number line unset, so invoice_tax keeps any earlier text.
                if (selectInvoiceRiseInfo?.ticket_type == "1" && selectInvoiceRiseInfo?.invoice_type=="1"){
                    return
                }

                findViewById<TextView>(R.id.invoice_tax).text = "纳税人识别号：${selectInvoiceRiseInfo?.identify_number ?: ""}"
            } else {
                selectInvoiceRiseInfo = null
                findViewById<TextView>(R.id.select_no_invoice_layout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.select_invoice_layout).visibility = View.GONE
            }
        }
    }


}
