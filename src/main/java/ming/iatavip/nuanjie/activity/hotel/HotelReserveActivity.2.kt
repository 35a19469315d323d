package ming.iatavip.nuanjie.activity.hotel

import android.content.Intent
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyRelativeLayout
import java.io.Serializable
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.ToastManager
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil

class HotelReserveActivity : BaseActivity() {

    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var mMaxNumber: Int = 0
    private var isPersonal: Boolean = false
    var mAdapter: HotelRoomPeopleAdapter? = null
    var mList: ArrayList<RoomAddInfo>? = ArrayList<RoomAddInfo>()//房间列表
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList<CommonPassengerBookInfo>()
    private var peopleIndex = 0
    private var roomsIndex = 0
    private var hotelCityName = ""

    var isCommonOrder = false

    var inDateTime = ""
    var selectDateTimeIndex = 2

    var mExamineId = ""
    private var hotelExamineNumber = ""
    private var contactAdapter: CommonReserveContactListAdapter? = null
    private var personList: ArrayList<ContactsInfo>? = ArrayList<ContactsInfo>()
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    var reimbursementVoucher = "1" //报销凭证领取方式

    companion object

    override fun initView() {
        val couponLayout = findViewById<ConstraintLayout>(R.id.coupon_layout)
        val couponView = findViewById<View>(R.id.view_6)
        val examineResultLayout = findViewById<ConstraintLayout>(R.id.choose_examine_layout)
        val address = findViewById<ConstraintLayout>(R.id.address_layout)
        val view4 = findViewById<View>(R.id.view_4)
        if (intent.hasExtra("hotel_order_type_for_boolean"))
            isPersonal = intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        if (intent.hasExtra("hotel_examine_id"))
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        if (intent.hasExtra("hotel_examine_number"))
            hotelExamineNumber = intent.getStringExtra("hotel_examine_number") ?: ""
        if (intent.hasExtra("parameter"))
            mParameterInfo = intent.getParcelableExtra<ParameterInfo?>("parameter")
        if (intent.hasExtra("reserve_room_message"))
            mRatePlanInfo = intent.getParcelableExtra<RatePlanInfo?>("reserve_room_message")
        if (intent.hasExtra("max_number"))
            mMaxNumber = intent.getIntExtra("max_number", 0)
        if (intent.hasExtra("member_list"))
            // A null extra falls back to an empty object, so memberListInfo and memberBean are not
            // left null by this path.
            memberListInfo = (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        if (intent.hasExtra("member"))
            memberBean = (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        findViewById<TextView>(R.id.title_tv)
            .text = if (isPersonal) "填写订单-因私" else "填写订单-因公"

        // The project block is hidden for private orders, or when both the project and travel
        // settings are "2". Otherwise each setting on its own picks required ("0"), optional ("1")
        // or hidden ("2").
        if (("2".equals(Global.Common.HOTEL_PROJECT) && "2".equals(Global.Common.HOTEL_TRAVEL)) || isPersonal) {
            findViewById<ConstraintLayout>(R.id.project_layout)
                .visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.project_layout)
                .visibility = View.VISIBLE
            when (Global.Common.HOTEL_PROJECT) {
                "0" -> {
                    findViewById<ImageView>(R.id.project_must)
                        .visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.projects_layout)
                        .visibility = View.VISIBLE
                }

                "1" -> {

                    findViewById<ImageView>(R.id.project_must)
                        .visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.projects_layout)
                        .visibility = View.VISIBLE
                }

                "2" -> {
                    findViewById<ConstraintLayout>(R.id.projects_layout)
                        .visibility = View.GONE
                }
            }
            when (Global.Common.HOTEL_TRAVEL) {
                "0" -> {
                    findViewById<TextView>(R.id.matter_text)
                        .visibility = View.VISIBLE
                    findViewById<EditText>(R.id.matter)
                        .visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.matter_must)
                        .visibility = View.VISIBLE
                }

                "1" -> {
                    findViewById<TextView>(R.id.matter_text)
                        .visibility = View.VISIBLE
                    findViewById<EditText>(R.id.matter)
                        .visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.matter_must)
                        .visibility = View.GONE
                }

                "2" -> {
                    findViewById<TextView>(R.id.matter_text)
                        .visibility = View.GONE
                    findViewById<EditText>(R.id.matter)
                        .visibility = View.GONE
                    findViewById<ImageView>(R.id.matter_must)
                        .visibility = View.GONE
                }
            }
        }

        //价格详情列表
        val coupon_price_detail_recycle_view = findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view)
        val layoutManagerFeeType = LinearLayoutManager(this)
        coupon_price_detail_recycle_view.layoutManager = layoutManagerFeeType
        //因由
        findViewById<EditText>(R.id.matter).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        findViewById<ConstraintLayout>(R.id.projects_layout).setOnClickListener {
            if (unFastClick(1000)) {
                startActivityForResult(
                    Intent(activity, HotelProjectsActivity::class.java)
                        .putExtra("type", 1002)
                    , 1002
                )
            }
        }

        // The invoice notice dialog appears only when the rate plan carries a non-empty
        // description.
        if ((mRatePlanInfo?.invoice_desc ?: "").length > 0) {
            CommonDialogFragment.Builder()
                .message(mRatePlanInfo?.invoice_desc ?: "")
                .setPositiveButton(getString(R.string.i_know), onClick = {})
                .build()
                .show(supportFragmentManager, "")
        }

        findViewById<TextView>(R.id.hotel_name)
            .text = mParameterInfo?.hotel_name ?: ""
        // The address is put in the string directly, so a missing address shows as "null".
        findViewById<TextView>(R.id.hotel_address)
            .text = "位置：${mParameterInfo?.hotel_address}"
        // When today is not the calendar's start day, the check-in text is cleared and the index
        // is set to -1. The date picker then returns under request 1011 instead of 1001.
        if (!DateUtils.getDayDate().equals(DateUtils.getCalendarStartData())) {
            findViewById<TextView>(R.id.time_in).text = ""
            selectDateTimeIndex = -1
        }
        // The stored check-in date is turned into an end-of-day time by adding " 23:59:00". If no
        // date is stored, the value is only " 23:59:00".
        inDateTime = getKv().decodeString("hotel_start_date", "") + " 23:59:00"
        // The first request is sent with "1" while the form is being built. The next button sends
        // "0" for the same time.
        hotelReserve(
            inDateTime, "1"
        )

//        RecycleView的adapter层调用
        findViewById<RecyclerView>(R.id.select_people_recycleview).layoutManager =
            LinearLayoutManager(this)
        // The adapter starts with its own one-room list, while mList gets its first RoomAddInfo at
        // line 218. Adding a room appends to mList and then refreshes the adapter, so the two
        // lists are kept in step by hand.
        mAdapter = HotelRoomPeopleAdapter(arrayListOf(RoomAddInfo()),
            { i: Int ->
                onRoomClick(i)
            }, { index, index1 ->
                roomsIndex = index
                peopleIndex = index1
                selectCost()
            },
            { roomsIndex: Int, peopleIndex: Int ->
                chooseMemberList?.retainAll { it != mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex) }
                mList?.get(roomsIndex)?.listMemberData?.removeAt(peopleIndex)
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            }, Global.Common.HOTEL_COST_CENTER, isPersonal
        )
        findViewById<RecyclerView>(R.id.select_people_recycleview).adapter = mAdapter
        // The first room is added here, after the adapter is attached.
        mList?.add(RoomAddInfo())

        //添加房间操作
        findViewById<ConstraintLayout>(R.id.room_layout).setOnClickListener {
            if (unFastClick(1000)) {
                mList?.add(RoomAddInfo())
                mAdapter?.notifyDataSetChanged()
                getRoomResult()
            }
        }

        val person = ContactsInfo()
        person.name = UserManager.getUserName()
        person.phone = UserManager.getUserPhone()
        personList?.add(person)
        // After a contact is removed, the adapter is given personList again so its rows match the
        // shortened list.
        contactAdapter = CommonReserveContactListAdapter(personList ?: ArrayList<ContactsInfo>(), { index: Int ->
            personList?.removeAt(index)
            contactAdapter?.setNewData(personList ?: ArrayList<ContactsInfo>())
        }, itemChildEditContactNameTextChangeListener = { location: Int, content: String ->
            personList?.get(location)?.name = content
        }, itemChildEditPhoneTextChangeListener = { location: Int, content: String ->
            personList?.get(location)?.phone = content
        })
        //联系人
        findViewById<RecyclerView>(R.id.contact_lv).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.contact_lv).adapter = contactAdapter
        findViewById<RelativeLayout>(R.id.add_contact_layout).setOnClickListener {
            // The limit counts the prefilled current user. If "max_number" was not passed,
            // mMaxNumber stays 0 and every add is refused.
            if (personList?.size ?: 0 >= mMaxNumber) {
                ToastManager.showMessage("当前联系人已达上限")
            } else {
                // Existing rows are refreshed with the "add" payload before the empty contact is
                // appended.
                for (i in 0 until (personList?.size ?: 0)) {
                    contactAdapter?.notifyItemChanged(i, "add")
                }
                contactAdapter?.addData(ContactsInfo())
            }
        }

        //展开底部价格详情列表
        findViewById<TextView>(R.id.look_detail).setOnClickListener {
            if (unFastClick(1000)) {
                // isShown reads the current state, so each tap toggles. The label and arrow show
                // the action for the next tap.
                val isShow = coupon_price_detail_recycle_view.isShown
                coupon_price_detail_recycle_view.visibility = if (!isShow) View.VISIBLE else View.GONE
                (findViewById<TextView>(R.id.look_detail)).text =
                    if (isShow) "展开" else "收起"
                findViewById<ImageView>(R.id.arrow_img).setImageResource(
                    if (isShow) {
                        R.mipmap.icon_arrow_up_grey
                    } else {
                        R.mipmap.icon_arrow_dowm_grey
                    }
                )
            }
        }

        findViewById<TextView>(R.id.next).setOnClickListener {
            if (unFastClick(1000)) {
                hotelReserve(inDateTime, "0")
            }
        }

        findViewById<TextView>(R.id.time_in).setOnClickListener {
            if (unFastClick(1000)) {
                // Both branches open the same screen with the same extra. Only the request code
                // differs, so the result handler can tell whether a date had already been picked.
                if (selectDateTimeIndex == -1)
                    startActivityForResult(Intent(activity, HotelSelectDateActivity::class.java).putExtra("hotel_index", selectDateTimeIndex), 1011)
                else
                    startActivityForResult(Intent(activity, HotelSelectDateActivity::class.java).putExtra("hotel_index", selectDateTimeIndex), 1001)
            }
        }

        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (unFastClick(1000)) {
                finish()
            }
        }

        // An examine id always leads to loading the member list, whatever member extras came in.
        if (mExamineId.length > 0) {
            isCommonOrder = false
            getMemberList(false)
        } else {
            // isEmpty() != true holds when memberBeans is null or has entries. A member list is
            // loaded only if a member was also passed in. Otherwise the order is treated as a
            // common order.
            if (memberListInfo?.memberBeans?.isEmpty() != true && memberBean != null) {
                isCommonOrder = false
                getMemberList(false)
            } else {
                isCommonOrder = true
            }
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            findViewById<TextView>(R.id.title_8_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.main_layout).background = ContextCompat.getDrawable(activity, R.drawable.bg_df_round_8)
            findViewById<ImageView>(R.id.close).setImageResource(R.mipmap.icon_close_red)
            findViewById<ConstraintLayout>(R.id.extend_layout).visibility = View.GONE
            findViewById<TextView>(R.id.title_7_tv).visibility = View.GONE
        }
        findViewById<View>(R.id.main_layout).setOnClickListener {
            // The main layout's background doubles as the state flag. Non-null means collapsed,
            // and the close button sets it again, so a tap only expands once per collapse.
            if (it.background != null) {
                findViewById<TextView>(R.id.title_8_tv).visibility = View.GONE
                findViewById<View>(R.id.main_layout).background = null
                findViewById<ImageView>(R.id.close).setImageResource(R.mipmap.icon_select_delete)
                findViewById<ConstraintLayout>(R.id.extend_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.title_7_tv).visibility = View.VISIBLE
            }
        }
       // For group "157" the reason field is reused for invoice details, with a 300-character cap.
       if (Global.Common.groupId == "157")
       {
           findViewById<TextView>(R.id.matter_text).text = "发票信息"
           findViewById<EditText>(R.id.matter).hint = "如果需要开票，请输入开票详细信息"
           findViewById<EditText>(R.id.matter).filters = arrayOf(LengthFilter(300))
       }

        findViewById<ConstraintLayout>(R.id.address_layout).setOnClickListener {
            if (unFastClick(1000)) {
                startActivityForResult(
                    Intent(activity, HotelSelectAdressListActivity::class.java), 2001
                )
            }
        }
        findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).visibility = View.VISIBLE
        // With the switch on "1", the user must pick a method, so reimbursementVoucher starts
        // empty. Otherwise it is fixed to "1", mail delivery, and the row is disabled with its
        // arrow removed.
        if ("1" == Global.Common.reimbursementVoucherSwitch) {
            findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isEnabled = true
            findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isClickable = true
            view4.visibility = View.GONE
            address.visibility = View.GONE
            findViewById<TextView>(R.id.reimbursement_type).text = "请选择报销凭证领取方式"
            reimbursementVoucher = ""
        } else {
            findViewById<TextView>(R.id.reimbursement_type).text = "统一邮寄"
            reimbursementVoucher = "1"
            findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isEnabled = false
            findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isClickable = false
            findViewById<TextView>(R.id.reimbursement_type).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            view4.visibility = View.GONE
            address.visibility = View.GONE
        }
        findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).setOnClickListener {
            if (unFastClick(1000)) {
                // The row is disabled rather than unhooked, so the listener checks isEnabled
                // itself.
                if (!findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isEnabled) {
                    return@setOnClickListener
                }
                view4.visibility = View.GONE
                address.visibility = View.GONE
                startActivityForResult(Intent(this@HotelReserveActivity, ReimbursementVoucherActivity::class.java), 1012)
            }
        }
        //优惠券
        if ((mRatePlanInfo?.coupon_label ?: "").length > 0) {
            couponLayout.visibility = View.VISIBLE
            couponView.visibility = View.VISIBLE
        } else {
            couponLayout.visibility = View.GONE
            couponView.visibility = View.GONE
        }
        couponLayout.setOnClickListener {
            if (unFastClick(1000)) {
                // A status of "0", or none, opens the coupon screen without the merchant and
                // commercial extras. Any other status passes them along.
                if ("0".equals(mRatePlanInfo?.coupon_status ?: "0")) {
                    startActivityForResult(
                        Intent(activity, HotelCouponActivity::class.java)
                            .putExtra("coupon", mRatePlanInfo?.coupon_id ?: "")
                            .putExtra("ids", (mRatePlanInfo?.room_ids ?: arrayListOf()) as Serializable)
                            .putExtra("isPersonal", isPersonal)
                            .putExtra("status", mRatePlanInfo?.coupon_status ?: "0"), 1000
                    )
                } else {
                    startActivityForResult(
                        Intent(activity, HotelCouponActivity::class.java)
                            .putExtra("coupon", mRatePlanInfo?.coupon_id ?: "")
                            .putExtra("coupon_commercial_id", mRatePlanInfo?.coupon_commercial ?: "")
                            .putExtra("coupon_merchant_id", mRatePlanInfo?.coupon_merchant_id ?: "")
                            .putExtra("coupon_status", mRatePlanInfo?.coupon_status ?: "")
                            .putExtra("ids", (mRatePlanInfo?.room_ids ?: arrayListOf()) as Serializable)
                            .putExtra("isPersonal", isPersonal)
                            .putExtra("status", mRatePlanInfo?.coupon_status ?: "0"), 1000
                    )
                }
            }
        }
        //行前审批
        if (!isPersonal && ("1".equals(Global.Common.EXAMINE_SHOW) || "1".equals(Global.Common.APPLY_BEFORE_TYPE) || "2".equals(Global.Common.APPLY_BEFORE_TYPE))) {
            examineResultLayout.visibility = View.VISIBLE
        } else {
            examineResultLayout.visibility = View.GONE
        }
        findViewById<TextView>(R.id.examine_number).text = hotelExamineNumber
        examineResultLayout.setOnClickListener {
            if (unFastClick(1000)) {
                // Mandatory approval uses request 1032. The optional path uses 4002 so results are
                // handled apart.
                if ("1".equals(Global.Common.EXAMINE_MANDATORY)) {
                    startActivityForResult(Intent(activity, BeforeExamineListActivity::class.java)
                        .putExtra("BOOK_INFO", mMap)
                        .putExtra("PASSANGER_LIST", chooseMemberList)
                        .putExtra("exciting_purpose", "国内酒店预订")
                        .putExtra("type", 1032), 1032
                    )
                } else {
                    startActivityForResult(Intent(activity, BeforeExamineListActivity::class.java)
                        .putExtra("BOOK_INFO", mMap)
                        .putExtra("PASSANGER_LIST", chooseMemberList)
                        .putExtra("exciting_purpose", "国内酒店预订")
                        .putExtra("type", 4002), 4002
                    )
                }
            }
        }
        try {
            // Every city group is scanned and the last matching id wins. If the asset cannot be
            // read or parsed, hotelCityName stays "".
            GsonUtil.getBean(ReadAssetsFileUtil.getJson(this@HotelReserveActivity, "hotel_city_for_xiecheng.json"), HotelCityResponse::class.java).city_list?.forEach {
                it.lists?.forEach { hotelCityInfo ->
                    if (hotelCityInfo.city_id == mParameterInfo?.hotelCityId) {
                        hotelCityName = hotelCityInfo.city_name ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<RecyclerView>(R.id.send_mail_recycle_view).layoutManager = LinearLayoutManager(this)
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList<InvoiceMailSendInfo>(), itemChildEditContactNameTextChangeListener = { location: Int, content: String ->
            mInvoiceMailSendAdapter?.data_2?.get(location)?.memberMail = content
        }, hotelSelectMailOrder = true)
        findViewById<RecyclerView>(R.id.send_mail_recycle_view).adapter = mInvoiceMailSendAdapter

        findViewById<TextView>(R.id.order_mail_text).setOnClickListener {
            if (unFastClick(1000)) {
                // The adapter is cleared first so the preset mails replace any rows instead of
                // adding to them. Labels are numbered from 0, for example "备注0", "备注1".
                mInvoiceMailSendAdapter?.setNewData(ArrayList<InvoiceMailSendInfo>())
                val mailList = ArrayList<InvoiceMailSendInfo>()
               Global.ApplyMailList.forEachIndexed { index, s ->
                   val mailBean = InvoiceMailSendInfo()
                   mailBean.isChooseType = 1
                   mailBean.mailChooseText = "备注$index"
                   mailBean.memberMail = s
                   mailList.add(mailBean)
               }
                mInvoiceMailSendAdapter?.setNewData(mailList)
                findViewById<ConstraintLayout>(R.id.select_invoice_layout).isSelected = true
            }
        }
        findViewById<TextView>(R.id.novice_mail_text).setOnClickListener {
            if (unFastClick(1000)) {
                // At most five mail rows are allowed. The check counts rows filled from presets or
                // from the picker too.
                if (mInvoiceMailSendAdapter?.data_2?.size ?: 0 >= 5) {
                    ToastManager.showMessage("此处最多添加5条邮寄地址")
                } else {
                    mInvoiceMailSendAdapter?.data_2?.apply {
                        add(InvoiceMailSendInfo())
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
            }
        }
        findViewById<TextView>(R.id.other_mail_text).setOnClickListener {
            // The invoice switch picks which mail-address screen opens. Both get the current rows
            // and return under 1130.
            if (unFastClick(1000)) {
                if ("1".equals(Global.Common.INVOICE_SWITCH)) {
                    startActivityForResult(
                        Intent(this, SelectMailAdressActivity::class.java)
                            .putExtra("is_order", true)
                            .putParcelableArrayListExtra("SELECT_MAIL_DATA_LIST", mInvoiceMailSendAdapter?.data_2)
                            .putExtra("exciting_purpose", "国内酒店"), 1130
                    )
                } else {
                    startActivityForResult(
                        Intent(this, SelectMailAdressListActivity::class.java)
                            .putExtra("is_order", true)
                            .putParcelableArrayListExtra("SELECT_MAIL_DATA_LIST", mInvoiceMailSendAdapter?.data_2)
                            .putExtra("exciting_purpose", "国内酒店"), 1130
                    )
                }
            }
        }
        findViewById<ConstraintLayout>(R.id.select_invoice_layout).setOnClickListener {
            if (unFastClick(1000)) {
                // The isShown checks keep taps on hidden invoice toggles from changing the
                // selection state.
                if (findViewById<ConstraintLayout>(R.id.select_invoice_layout).isShown) {
                    findViewById<ConstraintLayout>(R.id.select_invoice_layout).isSelected = false
                    findViewById<ConstraintLayout>(R.id.invoice_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.select_no_invoice_layout).isSelected = true
                }
            }
        }

        findViewById<TextView>(R.id.select_no_invoice_layout).setOnClickListener {
            if (unFastClick(1000)) {
                if (findViewById<TextView>(R.id.select_no_invoice_layout).isShown) {
                    findViewById<ConstraintLayout>(R.id.select_invoice_layout).isSelected = false
                    findViewById<TextView>(R.id.select_no_invoice_layout).isSelected = false
                    findViewById<ConstraintLayout>(R.id.invoice_layout).visibility = View.VISIBLE
                }
            }
        }
    }

}
