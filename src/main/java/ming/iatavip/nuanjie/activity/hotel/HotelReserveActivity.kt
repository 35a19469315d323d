/*
 * Runs the hotel order form. It reads the chosen hotel and rate plan from the intent and asks the
 * server for a priced quote through hotelReserve. The user then spreads travelers over rooms and
 * picks contacts, project, cost centers, coupons, approval form, reimbursement mode, address and
 * invoice mail recipients. Travelers live in two lists kept in step by hand: chooseMemberList
 * holds every chosen traveler with its room in room_seq (shared mode, isCommonOrder) or in status
 * (otherwise), and mList holds one RoomAddInfo per room for the adapter; getRoomResult derives
 * hotelInPersonId and mHotelInPersonParameter from them. Submitting runs checkOrder,
 * orderCheckTheSame, orderDown's violation check and orderHandler, and getOrderDetail then opens
 * payment and closes this screen.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyRelativeLayout
import com.github.easyview.EasyTextView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.OptionsPickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity
import ming.iatavip.nuanjie.activity.discountcoupon.SelectCouponActivity
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.adapter.discountcoupon.CouponDetailAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelReserveDetailAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomPeopleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.BookOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCityResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCustomer
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleParameter
import ming.iatavip.nuanjie.bean.hotel.HotelOrderHandleResponse
import ming.iatavip.nuanjie.bean.hotel.HotelReserveOrderInfo
import ming.iatavip.nuanjie.bean.hotel.HotelScheduledOrderResponse
import ming.iatavip.nuanjie.bean.hotel.HotelViolationResponse
import ming.iatavip.nuanjie.bean.hotel.LivePassengersInfo
import ming.iatavip.nuanjie.bean.hotel.ParameterInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAndPeople
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.address.SelectMailAddressModeFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveOrderConfirmFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveReadFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelReserveTheSameDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectPeopleDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelSelectTimeFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.ToastManager
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractNumber

class HotelReserveActivity : BaseActivity() {
    /**
     * Latest quote from getBookOrder. Every hotelReserve response replaces it, including ones
     * whose ret_code is not "10000". Prices, rules, coupons, night counts and uuids are read from
     * it throughout submission.
     */
    var mBookOrderResponse: BookOrderResponse? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Filled from the orderHandle response before the order detail is fetched; a null payload
     * becomes an empty response object.
     */
    private var mHotelOrderHandleResponse: HotelOrderHandleResponse? = null
    private var mParameterInfo: ParameterInfo? = null
    private var mRatePlanInfo: RatePlanInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Result of checkViolation in orderDown. orderHandler forwards its violation flag, limit
     * value, superposition flag and room resident list with the order.
     */
    private var mHotelViolationResponse: HotelViolationResponse? = null
    /**
     * Room list adapter. Its data is replaced from mList whenever rooms are rebuilt, and in shared
     * mode getRoomResult reads the occupants back from it.
     */
    internal var mAdapter: HotelRoomPeopleAdapter? = null
    private var mInvoiceMailSendAdapter:InvoiceMailSendAdapter? = null
    private var hotelCityName: String = ""
    /**
     * One entry per room, where index i is room i + 1 and listMemberData holds that room's
     * occupants. checkOrder refuses to submit while any entry has no occupants.
     */
    internal var mList = ArrayList<RoomAddInfo>()
    /**
     * From the "max_number" extra. It caps the contact rows and is passed as the selection size to
     * the member chooser and to the people dialog; if the extra is absent it stays 0.
     */
    private var mMaxNumber: Int = 0
    /**
     * Id of the chosen over-standard reason. 0 means none, and orderHandler then sends an empty
     * string instead of a number.
     */
    private var overproofID: Int = 0
    private var overproofReason: String = ""
    /**
     * peopleIndex and roomsIndex are set by the adapter's cost center callback. They locate the
     * occupant whose cost center the requestCode 102 result writes.
     */
    private var peopleIndex: Int = 0
    private var roomsIndex: Int = 0
    private var selectCouponIndex: Int = 0
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    private var memberListInfo: MemberListInfo? = MemberListInfo()
    /**
     * Copied from need_identity_card in the quote. When true, checkOrder blocks travelers whose
     * first certificate is not an ID card.
     */
    private var cardNoCheck = false
    private var contactAdapter: CommonReserveContactListAdapter? = null
    /**
     * Private-booking flag from the intent. It hides the project and matter fields and skips the
     * cost center, project and matter checks. getBookOrder receives "1" when it is set and "0"
     * otherwise.
     */
    private var isPersonal = false
    /**
     * isNoviceMail, isOrderMail and isOtherMail record whether the traveler, booker and other mail
     * groups are checked. Every mail handler re-applies all three flags to the mail list.
     */
    private var isNoviceMail = false
    private var isOrderMail = false
    private var isOtherMail = false
    /**
     * Every chosen traveler. The room comes from room_seq when isCommonOrder is true and from
     * status otherwise; a status of "0" means the traveler is not yet in a room.
     */
    internal var chooseMemberList: ArrayList<CommonPassengerBookInfo> = arrayListOf()

    /**
     * Chooses which field holds the room number. It also decides how rooms are edited: through
     * ChooseMemberActivity when true, or through HotelSelectPeopleDialogFragment when false.
     */
    internal var isCommonOrder = false

    /**
     * Zero-based index of the room being edited. The room number compared against room_seq or
     * status is this value plus one, e.g. index 0 matches "1".
     */
    internal var selectRoomNumber :Int= 0

    /**
     * Number of rooms quoted and ordered. orderDown builds one id group per room up to this count,
     * and the coupon screen receives it as the room number.
     */
    var roomNumber = 1

    var memberId = ""
    /**
     * Arrival time sent to getBookOrder and to orderHandle. initView builds it from the stored
     * start date plus a fixed end-of-day time.
     */
    internal var inDateTime= ""

    /**
     * Index of the arrival time option, passed to the time dialog. -1 means nothing is chosen.
     */
    internal  var selectDateTimeIndex = 2

    var mDialogFragment: HotelSelectPeopleDialogFragment?= null

    /**
     * Ids of all chosen travelers, rebuilt by getRoomResult. An empty list blocks the project
     * picker and, when there is no approval form, blocks submission.
     */
    var hotelInPersonId= arrayListOf<String>()

    /**
     * Per-traveler booking payload. orderHandle receives it, and orderDown groups it by room_seq.
     */
    var mHotelInPersonParameter = arrayListOf<LivePassengersInfo>()

    private var mContactName = ""

    private var mContactPhone = ""

    /**
     * "-1" means no project is chosen. checkOrder treats "-1" as missing when the project is
     * required, and setUIData resets the project to it when there is no approval form.
     */
    private var projectId = "-1"
    private var projectName = ""

    /**
     * Approval form id. A non-empty id switches room editing to server-supplied travelers, lets
     * the quote fill and lock the project and matter fields, and lifts several required-field
     * checks.
     */
    internal var mExamineId =""

    var hotelExamineNumber =""

    var personList = ArrayList<ContactsInfo>()

    var selectPeopleMemberIds = ""

    var inTime = ""

    var outTime = ""

    /**
     * Passed to the mode dialog so it opens on the last pick.
     */
    internal var selectModeIndex = -1

    /**
     * Reimbursement voucher mode sent with the order. An empty value forces a choice in
     * checkOrder. With the switch on, "2" needs an address and "4" needs an invoice title. "4"
     * always needs filled mail rows, and "3" blanks the mail fields in orderHandler.
     */
    internal var reimbursementVoucher = "1"

    /**
     * Both coupon lists come from the coupon screen's result. The temp list supplies the coupon
     * numbers that hotelReserve sends and the preselection passed back to SelectCouponActivity.
     */
    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = ArrayList()
    private var selectCouponTempList: ArrayList<DisCountCouponListInfo>? = arrayListOf()
    private var selectCouponListString = ArrayList<String>()
    private var invoiceAllList = ArrayList<InvoiceMailSendInfo>()

    /**
     * isFirstAddOrder, isFirstAddNovice and isFirstAddOther say whether that group's entries still
     * have to be created in invoiceAllList. After the entries exist, checking a group passes the
     * existing list to ExtendClass.getEmailList instead of adding rows.
     */
    private var isFirstAddOrder = true

    private var isFirstAddNovice = true

    private var isFirstAddOther = true
    private var mailAddressDetail = ""

    /**
     * Request codes for child screens. onActivityResult compares against literal numbers that
     * equal these: 0x65 is 101 (project), 0x67 is 103 (address), 0x68 is 104 (coupon), 0x3E9 is
     * 1001 (approval form), and 181 is the invoice title.
     */
    companion object {
        const val ADD_MEMBER_REQ = 100
        const val PROJECT_REQ: Int = 101
        const val SELECT_COST_CENTER_REQ: Int = 102
        const val SelectAddress = 103
        const val SelectCoupon = 104
        const val SelectInvoiceRise = 181

        const val IN_PERSON_RESULT_CODE = 0x65
        const val SELECT_ADDRESS_RESULT_CODE = 0x67
        const val COUPON_RESULT_CODE = 0x68
        const val SELECT_EXAMINER_CODE = 0x3E9

        const val SELECT_INVOICE_RISE = 181 //选择发票抬头的requestCode

        /**
         * Sends a tracking point for opening the booking notes and ignores its outcome. It then
         * shows the notes with the quote's cancel rule, booking rule, check-in/out time and
         * policy. The rate plan's invoice description is included only when invoice_mode is "2".
         */
        private fun showMustReadDialog(activity: HotelReserveActivity, view: View?) {
            Retrofit.getRetrofit()!!.pushDataPoint(activity.kv.decodeString("track_id")?:"", "2", "hotel_book_must_read")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>) {
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
            HotelReserveReadFragment.newInstance(
                activity.mBookOrderResponse?.cancel_rule ?: "",
                activity.mBookOrderResponse?.book_rule ?: "",
                activity.mBookOrderResponse?.live_in_out_time ?: "",
                if (activity.mRatePlanInfo?.invoice_mode == "2") activity.mRatePlanInfo?.invoice_desc
                    ?: "" else "",
                activity.mBookOrderResponse?.booking_pocily
            ).show(activity.supportFragmentManager, "order")
        }

    }



    /**
     * Hides the shared toolbar, since this layout has its own title and back views, and switches
     * the status bar to light mode.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    /**
     * Reads the intent, applies the company settings in Global.Common to field visibility, wires
     * every click handler and sends the first quote request. The adapter and mList are set up
     * here, before any callback can touch them; each starts with one empty room.
     */
    override fun initView() {
        val couponLayout = findViewById<ConstraintLayout>(R.id.coupon_layout)
        val couponView = findViewById<View>(R.id.view_6)
        val examineResultLayout = findViewById<ConstraintLayout>(R.id.choose_examine_layout)
        val address = findViewById<ConstraintLayout>(R.id.address_layout)
        val view4 = findViewById<View>(R.id.view_4)
        // Each extra is read only when present, so a missing one keeps the field's default. The
        // serializable extras fall back to empty objects when they are null.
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
            memberListInfo = (intent.getSerializableExtra("member_list") ?: MemberListInfo()) as MemberListInfo
        if (intent.hasExtra("member"))
            memberBean = (intent.getSerializableExtra("member") ?: ChooseMemberResponse()) as ChooseMemberResponse
        findViewById<TextView>(R.id.title_tv)
            .text = if (isPersonal) "填写订单-因私" else "填写订单-因公"

        // Project and matter are hidden when both settings are "2" or the booking is private.
        // Otherwise "0" shows the field with its required mark, "1" shows it without the mark and
        // "2" hides it. setUIData applies the same rules again when there is no approval form.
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
        findViewById<EditText>(R.id.matter).addTextChangedListener(ReserveTextWatcher())

        findViewById<ConstraintLayout>(R.id.projects_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                onProjectClick(this)
            }
        }

        // The rate plan's invoice note is shown here in a dialog when it is non-empty; setUIData
        // also shows it in invoice_text_desc.
        if ((mRatePlanInfo?.invoice_desc ?: "").length > 0) {
            CommonDialogFragment.Builder()
                .message(mRatePlanInfo?.invoice_desc ?: "")
                .setPositiveButton(getString(R.string.i_know), onClick = {})
                .build()
                .show(supportFragmentManager, "")
        }

        findViewById<TextView>(R.id.hotel_name)
            .text = mParameterInfo?.hotel_name ?: ""
        findViewById<TextView>(R.id.hotel_address)
            .text = "位置：${mParameterInfo?.hotel_address}"
        // When the stored calendar start is not today, the arrival time text is cleared and the
        // index set to -1. checkOrder then refuses the order until a time is picked.
        if (!DateUtils.getDayDate().equals(DateUtils.getCalendarStartData())) {
            findViewById<TextView>(R.id.time_in).text = ""
            selectDateTimeIndex = -1
        }
        // A stored start date D becomes "D 23:59:00". The same string is reused by every later
        // hotelReserve call and sent as the arrival time by orderHandler.
        inDateTime = kv.decodeString("hotel_start_date", "") + " 23:59:00"
        // The first request is sent with "1" while the form is being built. The next button sends
        // the current room count for the same time.
        hotelReserve(
            inDateTime, "1"
        )

//        RecycleView的adapter层调用
        findViewById<RecyclerView>(R.id.select_people_recycleview).layoutManager =
            LinearLayoutManager(this)
        // The adapter starts with its own one-room list, while mList gets its first RoomAddInfo at
        // line 218. Adding a room appends to mList and hands the adapter the list again, so the two
        // lists are kept in step by hand.
        mAdapter = HotelRoomPeopleAdapter(arrayListOf(RoomAddInfo()),
            { i: Int ->
                onRoomClick(i)
            }, { index, index1 ->
                roomsIndex = index
                // Both indices are stored before the cost center picker opens, because the
                // requestCode 102 result is written into mList at exactly these positions.
                peopleIndex = index1
                selectCost()
            },
            { roomsIndex: Int, peopleIndex: Int ->
                chooseMemberList?.retainAll { it != mList?.get(roomsIndex)?.listMemberData?.get(peopleIndex) }
                // The member is first removed from chooseMemberList by equality while the index
                // still points at it; only then is it removed from the room, so the lookup in
                // retainAll still finds the right object.
                mList?.get(roomsIndex)?.listMemberData?.removeAt(peopleIndex)
                mAdapter?.notifyDataSetChanged()
                // Rebuilding after the removal keeps hotelInPersonId, mHotelInPersonParameter and
                // the traveler mail rows in line with the rooms.
                getRoomResult()
            }, Global.Common.HOTEL_COST_CENTER, isPersonal
        )
        findViewById<RecyclerView>(R.id.select_people_recycleview).adapter = mAdapter
        mList?.add(RoomAddInfo())

        //添加房间操作
        findViewById<ConstraintLayout>(R.id.room_layout).setOnClickListener {
            // Adding a room grows mList and the adapter but leaves roomNumber unchanged; the
            // quote, orderDown and the coupon screen all read roomNumber.
            if (!QuickClickUtils.isFastClick(1000)) {
                mList?.add(RoomAddInfo())
                mAdapter?.replaceData(mList)
                getRoomResult()
            }
        }
        // Opens the room count picker through the activity overload of onRoomClick. The adapter's
        // room tap goes to onRoomClick(Int), which edits occupants.
        findViewById<ConstraintLayout>(R.id.room_number_layout).setOnClickListener { onRoomClick(this) }

        // The signed-in user is the first contact. checkOrder requires this first row to keep both
        // a name and a phone.
        val person = ContactsInfo()
        person.name = UserManager.getUserName()
        person.phone = UserManager.getUserPhone()
        personList?.add(person)
        // The callbacks edit the personList items in place, so the adapter and the list share the
        // same rows. A delete resets the adapter with the shortened list.
        contactAdapter = CommonReserveContactListAdapter(personList ?: ArrayList<ContactsInfo>(), { index: Int ->
            personList?.removeAt(index)
            contactAdapter?.setNewData(personList ?: ArrayList<ContactsInfo>())
        }, saveContactName = { location: Int, content: String ->
            personList?.get(location)?.name = content
        }, saveContactPhone = { location: Int, content: String ->
            personList?.get(location)?.phone = content
        })
        //联系人
        findViewById<RecyclerView>(R.id.contact_lv).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.contact_lv).adapter = contactAdapter
        findViewById<RelativeLayout>(R.id.add_contact_layout).setOnClickListener {
            // With max_number 3 and three rows, the limit toast shows. If the extra was absent,
            // mMaxNumber is 0 and every tap shows the toast.
            if (personList?.size ?: 0 >= mMaxNumber) {
                ToastManager.showMessage("当前联系人已达上限")
            } else {
                for (i in 0 until (personList?.size ?: 0)) {
                    contactAdapter?.notifyItemChanged(i, "add")
                }
                contactAdapter?.addData(ContactsInfo())
            }
        }

        //展开底部价格详情列表
        findViewById<TextView>(R.id.look_detail).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                // isShown is read before the change, so the label and arrow follow the new state:
                // a visible list becomes hidden and the label reads "展开".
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

        // Re-quotes with the current room count and arrival time, redrawing prices through
        // setUIData on success.
        findViewById<TextView>(R.id.next).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                hotelReserve(inDateTime, roomNumber.toString())
            }
        }

        findViewById<TextView>(R.id.time_in).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                onSelectTimeClick(this)
            }
        }

        //返回
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                finish()
            }
        }
        findViewById<TextView>(R.id.pay).setOnClickListener { onSubmitClick(this) }

        // Server travelers are fetched when an approval form id came in. They are also fetched
        // when a member came in and memberBeans is not known to be empty; null counts as non-empty
        // here. Otherwise rooms start in shared mode.
        if (mExamineId.length > 0) {
            isCommonOrder = false
            getMemberList(false)
        } else {
            if (memberListInfo?.memberBeans?.isEmpty() != true && memberBean != null) {
                isCommonOrder = false
                getMemberList(false)
            } else {
                isCommonOrder = true
            }
        }

        // Close collapses the panel and gives main_layout a background. Tapping main_layout
        // expands the panel only while that background is set, then clears it, so the background
        // doubles as the collapsed flag.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            findViewById<TextView>(R.id.title_8_tv).visibility = View.VISIBLE
            findViewById<View>(R.id.main_layout).background = ContextCompat.getDrawable(this, R.drawable.bg_df_round_8)
            findViewById<ImageView>(R.id.close).setImageResource(R.mipmap.icon_close_red)
            findViewById<ConstraintLayout>(R.id.extend_layout).visibility = View.GONE
            findViewById<TextView>(R.id.title_7_tv).visibility = View.GONE
        }
        findViewById<View>(R.id.main_layout).setOnClickListener {
            if (it.background != null) {
                findViewById<TextView>(R.id.title_8_tv).visibility = View.GONE
                findViewById<View>(R.id.main_layout).background = null
                findViewById<ImageView>(R.id.close).setImageResource(R.mipmap.icon_select_delete)
                findViewById<ConstraintLayout>(R.id.extend_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.title_7_tv).visibility = View.VISIBLE
            }
        }
       // For this one group id the matter field is relabeled for invoice details, given a matching
       // hint and capped at 300 characters. checkOrder also shows its own message for that group
       // when the field is empty.
       if (Global.Common.groupId == "157")
       {
           findViewById<TextView>(R.id.matter_text).text = "发票信息"
           findViewById<EditText>(R.id.matter).hint = "如果需要开票，请输入开票详细信息"
           findViewById<EditText>(R.id.matter).filters = arrayOf(LengthFilter(300))
       }

        findViewById<ConstraintLayout>(R.id.address_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                onAddressClick(this)
            }
        }
        findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).visibility = View.VISIBLE
        // With the switch on, the mode row is enabled and reimbursementVoucher starts empty, so
        // checkOrder forces a choice. With it off, the mode is fixed to "1", the row is disabled
        // and its drawable removed. The address block starts hidden either way.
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
        // isEnabled is checked inside the listener because the listener is attached whatever the
        // switch says.
        findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                if (!findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).isEnabled) {
                    return@setOnClickListener
                }
                view4.visibility = View.GONE
                address.visibility = View.GONE
                onSelectModeClick(this)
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
            if (!QuickClickUtils.isFastClick(1000)) {
                onCouponClick(this)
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
            if (!QuickClickUtils.isFastClick(1000)) {
                onExamineClick(this)
            }
        }
        // Looks up the hotel city name by id in a bundled JSON asset. If several entries match,
        // the last one wins; a read or parse failure is printed and leaves the name empty.
        try {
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
        // Typed emails are written straight into the adapter's data items. checkOrder later reads
        // those items for empty addresses.
        mInvoiceMailSendAdapter = InvoiceMailSendAdapter(ArrayList<InvoiceMailSendInfo>(), saveEmail = { location: Int, content: String ->
            mInvoiceMailSendAdapter?.data?.get(location)?.memberMail = content
        }, isEdit = true)
        findViewById<RecyclerView>(R.id.send_mail_recycle_view).adapter = mInvoiceMailSendAdapter

        findViewById<TextView>(R.id.order_mail_text).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                onOrderMailClick(this)
            }
        }
        findViewById<TextView>(R.id.novice_mail_text).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                onNoviceMailClick(this)
            }
        }
        // Tapping the selected invoice hides the invoice block and marks "no invoice". Tapping "no
        // invoice" shows the block again. Each listener acts only while its view is shown.
        findViewById<ConstraintLayout>(R.id.select_invoice_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                if (findViewById<ConstraintLayout>(R.id.select_invoice_layout).isShown) {
                    findViewById<ConstraintLayout>(R.id.select_invoice_layout).isSelected = false
                    findViewById<ConstraintLayout>(R.id.invoice_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.select_no_invoice_layout).isSelected = true
                }
            }
        }

        findViewById<TextView>(R.id.select_no_invoice_layout).setOnClickListener {
            if (!QuickClickUtils.isFastClick(1000)) {
                if (findViewById<TextView>(R.id.select_no_invoice_layout).isShown) {
                    findViewById<ConstraintLayout>(R.id.select_invoice_layout).isSelected = false
                    findViewById<TextView>(R.id.select_no_invoice_layout).isSelected = false
                    findViewById<ConstraintLayout>(R.id.invoice_layout).visibility = View.VISIBLE
                }
            }
        }
        // Toggles the other-mail group without a fast-click guard. Unchecking passes the current
        // data with false. The first check adds one blank entry of kind 2, and later checks
        // re-enable the stored ones. The other two groups are then re-applied, and the view
        // scrolls to the bottom after 100 ms.
        findViewById<TextView>(R.id.other_mail_text).setOnClickListener({
            if (isOtherMail == true) {
                mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data, "其它邮箱", false))

                findViewById<TextView>(R.id.other_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false), null, null, null)
            } else {
                if (isFirstAddOther == true) {
                    invoiceAllList?.add(InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2))
                    mInvoiceMailSendAdapter?.replaceData(invoiceAllList ?: ArrayList())
                    isFirstAddOther = false
                } else {
                    mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(invoiceAllList, "其它邮箱", true))
                }
                findViewById<TextView>(R.id.other_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true), null, null, null)
            }
            isOtherMail= !isOtherMail

            mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data, "预订人", isOrderMail))

            mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(mInvoiceMailSendAdapter?.data, "出行人", isNoviceMail))
            mInvoiceMailSendAdapter?.notifyDataSetChanged()
            findViewById<ImageView>(R.id.back).postDelayed({
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN)
            }, 100)

        })
        //选择发票抬头
        findViewById<LinearLayout>(R.id.ll_jump_invoice_rise).setOnClickListener({
            // Both entries open the invoice title screen in select mode for order type "2",
            // passing the current title when there is one. The result comes back under 181.
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","2")
            val selectInvoiceRiseInfo = selectInvoiceRiseInfo
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SELECT_INVOICE_RISE)
        })
        findViewById<TextView>(R.id.look_invoice_info).setOnClickListener({
            val intent = Intent(this, InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise", "select_invoice_rise")
            intent.putExtra("order_type","2")
            val selectInvoiceRiseInfo = selectInvoiceRiseInfo
            if (selectInvoiceRiseInfo != null) {
                intent.putExtra("select_invoice_info", selectInvoiceRiseInfo)
            }
            startActivityForResult(intent, SELECT_INVOICE_RISE)
        })
    }

    /**
     * A project can be picked only once occupants exist, because their ids are sent as
     * "hotel_go_project". The request code 0x65 equals 101, the project branch in
     * onActivityResult.
     */
    private fun onProjectClick(activity: HotelReserveActivity) = run {
        if (activity.hotelInPersonId.isEmpty()) {
            ToastUtil.showShort("请选择入住人")
            return@run
        }
        activity.startActivityForResult(
            Intent(
                activity.mContext,
                ProjectListNewActivity::class.java
            )
                .putExtra(
                    "hotel_go_project", activity.hotelInPersonId
                ), IN_PERSON_RESULT_CODE
        )
    }

    /**
     * Turns the arrow up and opens the room count picker. selectRoom turns the arrow back down on
     * a pick or a dismiss.
     */
    private fun onRoomClick(activity: HotelReserveActivity) = run {
        activity.findViewById<ImageView>(R.id.show_image_1).setImageResource(R.mipmap.hotel_room_up)
        activity.selectRoom()
    }

    private fun onAddContactClick(activity: HotelReserveActivity) = run {
        if ((activity.personList?.size ?:0) >50) {
            return@run
        }
        activity.personList?.add(
            ContactsInfo()
        )
        activity.contactAdapter?.setNewData(activity.personList as List<ContactsInfo?>)
    }

    private fun onPriceDetailToggle(activity: HotelReserveActivity) = run {
        if (activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility == View.VISIBLE) {
            activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
        } else {
            activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.VISIBLE
        }
    }

    /**
     * Uses isFastClick's default interval, then starts the validation and submission chain through
     * checkOrder.
     */
    private fun onSubmitClick(activity: HotelReserveActivity) = run {
        if (!QuickClickUtils.isFastClick()){
            activity.checkOrder()
        }
    }

    private fun onSelectTimeClick(activity: HotelReserveActivity) = run {
        // The current index is passed in so the dialog opens on the previous choice.
        HotelSelectTimeFragment.newInstance(activity.selectDateTimeIndex,
            DateTimeSelectAction(activity)).show(activity.supportFragmentManager,"select")
    }

    private fun selectTimeListener(activity: HotelReserveActivity): (Int, String) -> Unit = { index, _ ->
        activity.selectDateTimeIndex = index
    }

    private fun onBackClick(activity: HotelReserveActivity) = run {
        activity.onBackPressed()
    }

    private fun onPriceDetailClose(activity: HotelReserveActivity) = run {
        activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
    }

    private fun onPriceDetailHide(activity: HotelReserveActivity) = run {
        activity.findViewById<ConstraintLayout>(R.id.price_detail_layout).visibility = View.GONE
    }

    /**
     * Opens address management in select mode with the current address. 0x67 equals 103, the
     * address branch in onActivityResult.
     */
    private fun onAddressClick(activity: HotelReserveActivity) = run {
        val intent = Intent(
            activity,
            AddressManagementActivity::class.java
        )
        intent.putExtra("look_and_select_address","select_address")
        if (activity.selectInfo != null) {
            intent.putExtra("select_info",activity.selectInfo)
        }
        activity.startActivityForResult(intent, SELECT_ADDRESS_RESULT_CODE)
    }

    private fun onSelectModeClick(activity: HotelReserveActivity) = run {
        // selectModeIndex starts at -1, which is passed on the first open before any mode is
        // picked.
        SelectMailAddressModeFragment.newInstance(activity.selectModeIndex,"hotel",ReimbursementTypeAction(activity))
            .show(activity.supportFragmentManager,"")
    }

    private fun selectModeListener(activity: HotelReserveActivity): (Int, String) -> Unit = { index, _ ->
        activity.selectModeIndex = index
    }

    /**
     * Does nothing when the quote has no coupons. The coupon screen gets all coupons, the room
     * count, the night count, the current picks and the tab. night_num must parse as an integer; a
     * missing value counts as 1.
     */
    private fun onCouponClick(activity: HotelReserveActivity) = run {
        if (activity.mBookOrderResponse?.book_coupon_info_list == null) return@run
        if ((activity.mBookOrderResponse?.book_coupon_info_list?.size ?: 0) <= 0) return@run

        activity.startActivityForResult(Intent(
            activity,
            SelectCouponActivity::class.java
        )
            .putExtra("select_discount_coupon_all_list", activity.mBookOrderResponse?.book_coupon_info_list)
            .putExtra("select_coupon_room_number", activity.roomNumber)
            .putExtra(
                "select_coupon_room_night_number",
                (activity.mBookOrderResponse?.night_num?: "1").toInt())
            .putExtra("select_discount_coupon", activity.selectCouponTempList)
            .putExtra("select_coupon_tab_index", activity.selectCouponIndex)
            , COUPON_RESULT_CODE)
    }

    /**
     * Opens the approval form chooser with type 2 and the current id. 0x3E9 equals 1001, the
     * branch that resets rooms and fetches travelers again.
     */
    private fun onExamineClick(activity: HotelReserveActivity) = run {
        val intent = Intent(
            activity,
            ChooseExamineActivity::class.java
        )
        intent.putExtra("type",2)
        intent.putExtra("id",activity.mExamineId.ifEmpty { "" })
        activity.startActivityForResult(intent, SELECT_EXAMINER_CODE)
    }

    /**
     * Toggles the booker's mail entry. The first check adds one kind-0 entry with the signed-in
     * user's id, name and mail. Later checks pass invoiceAllList to getEmailList with true. The
     * flag flips afterwards, and the traveler and other groups are re-applied with their own
     * flags.
     */
    private fun onOrderMailClick(activity: HotelReserveActivity) = run {
        if (activity.isOrderMail) {
            activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "预订人",false))
            activity.findViewById<TextView>(R.id.order_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_false), null, null, null)
        } else {
            if (activity.isFirstAddOrder) {
                activity.invoiceAllList?.add(
                    InvoiceMailSendInfo("预订人", UserManager.getUserId(), UserManager.getUserName(), UserManager.getUserMail(), true, 0)
                )
                activity.mInvoiceMailSendAdapter?.replaceData(activity.invoiceAllList ?: arrayListOf())
                activity.isFirstAddOrder = false
            } else {
                activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.invoiceAllList, "预订人",true))
            }
            activity.findViewById<TextView>(R.id.order_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_true), null, null, null)
        }
        activity.isOrderMail = !activity.isOrderMail
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "出行人",activity.isNoviceMail))
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "其它邮箱",activity.isOtherMail))
        // Scroll to the bottom so the updated mail list is visible
        activity.findViewById<ImageView>(R.id.back).postDelayed({ activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) },100)
    }

    /**
     * Toggles the traveler mail entries; the first check adds one kind-1 entry per chosen
     * traveler. If nobody was chosen, isFirstAddNovice stays true and a later check tries again.
     * getRoomResult also rebuilds these entries whenever the rooms change.
     */
    private fun onNoviceMailClick(activity: HotelReserveActivity) = run {
        if (activity.isNoviceMail) {
            activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "出行人",false))
            activity.findViewById<TextView>(R.id.novice_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_false), null, null, null)
        } else {
            if (activity.isFirstAddNovice) {
                activity.chooseMemberList?.forEach { data ->
                    activity.invoiceAllList?.add(
                        InvoiceMailSendInfo("出行人", data.member_id, data.member_name, data.email, true, 1)
                    )
                }
                activity.mInvoiceMailSendAdapter?.replaceData(activity.invoiceAllList ?: arrayListOf())
                activity.isFirstAddNovice = activity.chooseMemberList.isNullOrEmpty()
            } else {
                activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.invoiceAllList, "出行人",true))
            }
            activity.findViewById<TextView>(R.id.novice_mail_text).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity.mContext,R.mipmap.check_true), null, null, null)
        }
        activity.isNoviceMail = !activity.isNoviceMail
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "预订人",activity.isOrderMail))
        activity.mInvoiceMailSendAdapter?.replaceData(ExtendClass.getEmailList(activity.mInvoiceMailSendAdapter?.data, "其它邮箱",activity.isOtherMail))
        // Scroll to the bottom so the updated mail list is visible
        activity.findViewById<ImageView>(R.id.back).postDelayed({ activity.findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN) },100)
    }


    //                                校验证号码是否有效






    private fun checkOrder() {
        // Validates the form in a fixed order and stops at the first failure with a toast or a
        // dialog. The order is: approval form, occupants and rooms, phones, ID cards, cost
        // centers, project, matter, contacts, reimbursement mode, address, invoice, emails and
        // arrival time. Only when every check passes are the contacts joined and the duplicate
        // check started. This outer gate applies only when all three approval settings are "1" and
        // the booking is for business.
        if ("1" == Global.Common.EXAMINE_SHOW) {//是否开启了申请单系统
            if ("1" == Global.Common.USER_EXAMINE) {//是否要校验申请单
                if ("1" == Global.Common.EXAMINE_TYPE) {//如果是预订前校验
                    if (!isPersonal) {//如果不是个人预订页
                        if (mExamineId.isEmpty()) {//如果申请单id是空的
                            //弹框提示，根据公司的规定没有选择申请单不能预订只能查看。
                            val builder = CommonDialogFragment.Builder()
                                .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                            builder.setPositiveButton(
                                mContext.getString(R.string.i_know)
                            ) { }.build().show(
                                this@HotelReserveActivity.supportFragmentManager
                            , "")
                            return
                        }
                    }
                }
            }
        }

        // 校验房间及入住人信息
        var isNotDistributionPhone = "" //未填写手机号的入住人
        var isNotDistributionCardNo = ""  //证件类型不是身份证的入住人
        var shouLdAddMemberName = "" //未分配房间的入住人
        var priceCenter = "" //未选择成本中心的入住人

        //未分配房间的入住人姓名转String
        chooseMemberList?.filter {
            // Finds unassigned travelers: room_seq below 1 in shared mode, status "0" otherwise.
            // room_seq must be numeric here for toInt. Each name gets a trailing "、", e.g. "A、B、",
            // which is cut to "A、B" before display.
            if (isCommonOrder) {
                it.room_seq.toInt() < 1
            } else {
                it.status == "0"
            }
        }?.forEach {
            shouLdAddMemberName += "${it.member_name}、"//入住人姓名加起来
        }

        mList?.forEach {
            it.name
        }

        // Each traveler is checked for three gaps in one pass. Only the first certificate counts,
        // so a traveler whose ID card is listed second still lands in the card list.
        chooseMemberList?.forEach {
            //筛查证件类型不是身份证的入住人
            val certiType = it.common_passenger_certificates?.getOrNull(0)?.certification_name
            if (certiType != "身份证") {
                isNotDistributionCardNo += it.member_name + "、"
            }
            //筛查未填写成本中心入住人
            if (it.cost_name.isNullOrEmpty()) {
                priceCenter += it.member_name + "、"
            }
            //筛查未填写手机号入住人
            if (it.member_phone.isNullOrEmpty()) {
                isNotDistributionPhone += it.member_name + "、"
            }
        }
        // when(true) takes the first branch whose condition holds, so the messages come out in
        // priority order and one tap shows only one. else falls through to the contact checks.
        when (true) {
            //未选中入住人
            (hotelInPersonId.isEmpty() && mExamineId.isEmpty()) -> {
                ToastUtil.showShort("请选择入住人")
                return
            }
            //                有入住人未分配房间
            (shouLdAddMemberName.isNotEmpty()) -> {
                shouLdAddMemberName = shouLdAddMemberName.substring(0, shouLdAddMemberName.length - 1)
                ToastUtil.showShort("请为入住人${shouLdAddMemberName}分配房间。")
                return
            }
            //有房间未分配入住人
            (mList?.any { it.listMemberData.isNullOrEmpty() } == true) -> {
                // Names the empty rooms by one-based position. For example, rooms at index 0 and 2
                // with nobody in them give "房间1、房间3".
                val index = mList?.withIndex()?.filter {
                    it.value.listMemberData.isNullOrEmpty()
                }?.joinToString(separator = "、") {
                    "房间${it.index + 1}"
                } ?: ""//房间名字转String
                if (index.isNotEmpty()) {
                    ToastUtil.showShort("请为${index}分配入住人。")
                }
                return
            }
            //                入住人未填写电话
            (isNotDistributionPhone.isNotEmpty()) -> {
                isNotDistributionPhone = isNotDistributionPhone.substring(
                    0,
                    isNotDistributionPhone.length - 1
                )
                ToastUtil.showShort("请补全入住人${isNotDistributionPhone}手机号码")
                return
            }
            (isNotDistributionCardNo.isNotEmpty() && this@HotelReserveActivity.cardNoCheck) -> {
                // Missing ID cards block the order only when the quote asked for identity cards.
                isNotDistributionCardNo = isNotDistributionCardNo.substring(
                    0,
                    isNotDistributionCardNo.length - 1
                )
                ToastUtil.showShort("请补全入住人${isNotDistributionCardNo}身份信息")
                return
            }
            // 成本中心字段启用，个人页直接通过校验
            ("0" == Global.Common.HOTEL_COST_CENTER && !isPersonal && priceCenter.isNotEmpty()) -> {
                //未选择
                ToastUtil.showShort(
                    "请为入住人${priceCenter.substring(
                        0,
                        priceCenter.length - 1
                    )}选择成本中心"
                )
                return
            }
            // 开启了项目类型必填
            ("0" == Global.Common.HOTEL_PROJECT && projectId == "-1" && !isPersonal && mExamineId.isEmpty()) -> {
                // The project is required only when the setting is "0", the booking is for
                // business and there is no approval form; "-1" means nothing was picked.
                ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
                return
            }
            // 配置了差旅事项必填，差旅事项为空时不允许预订，个人预订页直接跳过校验
            ("0" == Global.Common.HOTEL_TRAVEL
                    && findViewById<EditText>(R.id.matter).text.toString().isEmpty()
                    && !isPersonal && mExamineId.isEmpty()) -> {
                // 根据公司id 去判断提示内容
                if (Global.Common.groupId == "157") {
                    ToastUtil.showShort("请输入开票详细信息")
                } else {
                    ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                }
                return
            }
            else -> {}
        }
        // An empty contact list stops here. Otherwise the first contact's name and phone decide
        // whether the remaining checks run or the contact error is shown.
        if (personList.isNullOrEmpty()) {
            ToastUtil.showShort("请添加联系人")
            return
        }
        // 联系人为空(名字和电话)不能订酒店
        if (!TextUtils.isEmpty(personList?.get(0)?.name) && !TextUtils.isEmpty(
                personList?.get(0)?.phone
            )
        ) {
            if ((personList?.size ?: 0) < 1) {
                ToastUtil.showShort("请填写联系人")
                return
            }

            // The mode must be chosen whenever the switch left it empty.
            if (reimbursementVoucher.isEmpty()) {
                ToastUtil.showShort("请选择报销凭证领取方式")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            // Mode "2" needs a mail address and mode "4" needs an invoice title, each only when
            // the switch is on.
            if (selectInfo == null && "1" == Global.Common.reimbursementVoucherSwitch && "2" == reimbursementVoucher) {
                ToastUtil.showShort("请选择邮寄地址")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            if (selectInvoiceRiseInfo == null && "1" == Global.Common.reimbursementVoucherSwitch && "4" == reimbursementVoucher) {
                ToastUtil.showShort("请选择发票信息")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            // Mode "4" also needs at least one mail row, and every row must be filled, whatever
            // the switch says.
            if ("4" == reimbursementVoucher) {
                if (mInvoiceMailSendAdapter?.data?.isEmpty() == true) {
                    ToastUtil.showShort("请选择或输入电子邮箱")
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                    return
                } else {
                    if (mInvoiceMailSendAdapter?.data?.any { it.memberMail?.isEmpty() == true} == true
                    ) {
                        ToastUtil.showShort("请输入电子邮箱")
                        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                        return
                    }
                }
            }
            // An empty arrival text means no time was picked; initView clears the text when the
            // stay does not start today.
            if (findViewById<TextView>(R.id.time_in).text.toString().isEmpty()) {
                ToastUtil.showShort("请选择到店时间")
                return
            }
        } else {
            ToastUtil.showShort("请填写联系人信息")
            return
        }

        // 拼接联系人姓名和电话
        mContactName = ""
        // Contacts are joined with commas and the trailing comma is cut: rows A/1 and B/2 give
        // "A,B" and "1,2". personList has at least one row here, so there is always a trailing
        // comma to remove.
        mContactPhone = ""
        personList?.forEach {
            mContactName = mContactName + it.name + ","
            mContactPhone = mContactPhone + it.phone + ","
        }
        mContactName = mContactName.substring(0, mContactName.length - 1)
        mContactPhone = mContactPhone.substring(0, mContactPhone.length - 1)
        // Submission continues through the duplicate check, which leads to orderDown.
        orderCheckTheSame()
    }

    //检测是否为重复预定
    private fun orderCheckTheSame() {
        // Asks the server for existing orders for the same travelers on the start date. When no
        // duplicates come back, the progress dialog shown here stays up into orderDown. When
        // duplicates exist, the dialog is dismissed, and orderDown runs only if the user confirms
        // in the duplicates dialog.
        showProDialog()
        val members = arrayListOf<String>()
        mHotelInPersonParameter.forEach {
            members.add(it.member_id)
        }
        Retrofit.getRetrofit()!!
            .orderCheckTheSame(kv.decodeString("hotel_start_date", "") ?: "", members)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if ("10000" == resBean?.ret_code) {
                        // An empty list goes straight on. A null list falls into the dialog
                        // branch, which then shows an empty list.
                        if ((resBean.data as HotelScheduledOrderResponse?)?.scheduled_order_list?.isEmpty() == true) {
                            orderDown()
                        } else {
                            dismissProDialog()
                            val fragment = HotelReserveTheSameDialogFragment.newInstance(
                                (resBean.data as HotelScheduledOrderResponse?)?.scheduled_order_list
                                    ?: arrayListOf()) { orderDown() }
                            fragment.show(supportFragmentManager, "dialog")
                        }
                    } else {
                        dismissProDialog()
                        // Any other ret_code shows only the server message and ends the chain.
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * 超标规则：allowBooking为true，violation为true，则需要填写超标原因；allowBooking为true，violation为false则允许下单；allowBooking为false，则弹框提示，点击确定不允许预订
     */
    internal fun orderDown() {
        // Groups occupant ids by room for the violation check, reading room_seq from each
        // LivePassengersInfo. Each member is put in front of the string. Room 1 with A then B
        // gives "B,A," and then "B,A". With roomNumber 2 and C in room 2, the list is ["B,A",
        // "C"]; an empty room gives "".
        val personIdJson = arrayListOf<String>()
        for (i in 0 until roomNumber) {
            // 按房间拼接入住人ID，以逗号分隔
            var persons = ""
            val list = mHotelInPersonParameter.filter {
                (it.room_seq == (i + 1).toString())
            }
            list.forEach {
                persons = it.member_id + "," + persons
            }
            if (persons.isNotEmpty())
                persons = persons.substring(0, persons.length - 1)


            personIdJson.add(persons)
        }
        // Sends the stay dates, city, average price, approval id, per-room ids, category, book
        // uuid and area for the over-standard check. The dialog left open by orderCheckTheSame is
        // dismissed in both callbacks.
        Retrofit.getRetrofit()!!
            .checkViolation(
                memberId,
                hotelInPersonId,
                kv.decodeString("hotel_start_date", "") ?: "",
                kv.decodeString("hotel_return_date", "") ?: "",
                mParameterInfo?.hotelCityId ?: "",
                mBookOrderResponse?.avg_price ?: "",
                mExamineId,
                personIdJson,
                mBookOrderResponse?.category ?: "",
                mBookOrderResponse?.book_uuid ?: "",
                mParameterInfo?.area_id ?: ""
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    // Allowed and over standard: the user picks or types a reason before
                    // orderHandler runs. Allowed and within standard: orderHandler runs at once.
                    // Not allowed: a non-cancelable dialog whose confirm button closes the
                    // activity.
                    if ("10000" == resBean?.ret_code) {
                        mHotelViolationResponse = resBean.data as HotelViolationResponse?
                        if ((resBean.data as HotelViolationResponse?)?.allow_booking == true) {
                            if ((resBean.data as HotelViolationResponse).violation == true) {
                                PopupWindowUtils.chooseOverStandardReason(
                                    (mContext as Activity),
                                    findViewById<ConstraintLayout>(R.id.top_layout),
                                    PopupWindowUtils.OverStandReasonListener { position, inputStr ->
                                        when (position) {
                                            -1 -> {
                                                // -1 clears the reason, -2 keeps the typed text with
                                                // no id, and any other position indexes
                                                // violation_reasons. orderHandler runs after every
                                                // choice.
                                                overproofID = 0
                                                overproofReason = ""
                                            }
                                            -2 -> {
                                                overproofID = 0
                                                overproofReason = inputStr ?: ""
                                            }
                                            else -> {
                                                overproofID =
                                                    (resBean.data as HotelViolationResponse).violation_reasons?.get(position)?.id
                                                        ?: 0
                                                overproofReason =
                                                    (resBean.data as HotelViolationResponse).violation_reasons?.get(
                                                        position
                                                    )?.reason ?: ""
                                            }
                                        }
                                        orderHandler()
                                    },
                                    (resBean.data as HotelViolationResponse).violation_reasons,
                                    (resBean.data as HotelViolationResponse).violation_reason ?: false
                                )
                            } else
                                orderHandler()
                        } else {
                            val fragment = CommonDialogFragment.Builder()
                                .setCancelable(false)
                                .header("超标提示")
                                .message((resBean.data as HotelViolationResponse?)?.violation_reminder ?: "")
                                .setPositiveButton("知道了") { finish() }
                                .setNegativeButton("取消") {}
                                .build()
                            fragment.show(supportFragmentManager, "")
                        }
                    } else if ("10003" == resBean?.ret_code) {
                        // "10003" shows the server message in a dialog and stops the chain.
                        val fragment = CommonDialogFragment.Builder()
                            .header("温馨提示")
                            .message(resBean.ret_msg)
                            .setPositiveButton("知道了") {}
                            .build()
                        fragment.show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Builds the order request from the hotel, rate plan, quote, contacts, occupants, project,
     * matter text, over-standard reason and violation result, then posts it. On "10000" it stores
     * the response and fetches the order detail; other codes go to orderCodeStatus. orderDown
     * calls it either directly or after the reason popup.
     */
    private fun orderHandler() {
        showProDialog()
        // The matter text is sent even when its field is hidden; with an approval form, setUIData
        // fills it from delivery_remark.
        val tag = findViewById<EditText>(R.id.matter).text.toString()
        // The travel type is the stored "hotel_travel" value, which must parse as an integer and
        // defaults to "0". Mode "3" sends an empty mail name, phone and address.
        val orderHandleParameter = HotelOrderHandleParameter(
            mParameterInfo?.hotel_id ?: "", mParameterInfo?.hotelCityId ?: "", mBookOrderResponse?.hotel_name ?: "",
            mParameterInfo?.hotel_address ?: "", mParameterInfo?.rate_plan_id ?: "",
            mParameterInfo?.room_type_id ?: "", mParameterInfo?.roomName ?: "",
            mParameterInfo?.room_uuid ?: "", mBookOrderResponse?.book_uuid ?: "", inDateTime, 1,
            projectId, projectName, (kv.decodeString("hotel_travel", "0") ?: "0").toInt(), 1, mContactName, mContactPhone,
            roomNumber.toString(), mRatePlanInfo?.invoice_mode ?: "", mHotelInPersonParameter,
            Global.Common.COMPANY_CODE, mParameterInfo?.hotel_uuid, null,
            if (overproofID == 0) "" else overproofID.toString(), overproofReason, null, null, null, null,  tag, mHotelViolationResponse
                ?.violation ?: false,
            mHotelViolationResponse?.limit_value ?: "", mHotelViolationResponse?.enable_superposition ?: "",
            mHotelViolationResponse?.room_resident_list ?: arrayListOf(),
            reimbursementVoucher,
            if ("3" == reimbursementVoucher) "" else findViewById<TextView>(R.id.mail_name).text.toString(),
            if ("3" == reimbursementVoucher) "" else findViewById<TextView>(R.id.mail_phone).text.toString(),
            if ("3" == reimbursementVoucher) "" else mailAddressDetail
        )
        Retrofit.getRetrofit()!!
            .orderHandle(orderHandleParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if ("10000" == resBean?.ret_code) {
                        mHotelOrderHandleResponse = resBean.data as HotelOrderHandleResponse? ?: HotelOrderHandleResponse()
                        getOrderDetail((resBean.data as HotelOrderHandleResponse?)?.order_id ?: "")
                    } else {
                        orderCodeStatus(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                    }
                    dismissProDialog()
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Opens occupant editing for the room at index; an empty chooseMemberList forces shared mode.
     * Shared mode hands ChooseMemberActivity this room's members as memberListInfo and everyone
     * else's ids as "member_roomed". Dialog mode gives the people dialog the full list with this
     * room's occupants first.
     */
    private fun onRoomClick(index: Int) {
        if (chooseMemberList?.isEmpty() == true) {
            isCommonOrder = true
        }

        selectRoomNumber = index

        //是否是常旅编辑页面
        if (isCommonOrder) {
            // memberBeans is replaced by this room's occupants only; index 1, for example, takes
            // the members whose room_seq is "2".
            memberListInfo?.memberBeans?.clear()

            selectPeopleMemberIds = ""

            var ids = ""

            chooseMemberList?.filter {
                it.room_seq == (selectRoomNumber + 1).toString()
            }?.forEach {
                val bean = MemberListInfo.MemberBean()
                bean.memberId = it.member_id
                bean.name = it.member_name
                bean.certification_type = it.common_passenger_certificates?.getOrNull(0)?.getCertification_type()
                bean.member_english_name = it.member_english_name
                bean.department = it.department_name
                bean.certification_number = it.common_passenger_certificates?.getOrNull(0)?.certification_number
                bean.isAudit = it.audit ?: false
                bean.audit_description = it.audit_description
                bean.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(bean)
            }

            // Ids of members in other rooms are joined with trailing commas, e.g. "a,b,".
            chooseMemberList?.filter {
                it.room_seq != (selectRoomNumber + 1).toString()
            }?.forEach {
                ids += it.member_id + ","
            }
            selectPeopleMemberIds += ids

            //审批人不能修改已选的入住人
            if (mExamineId.isNotEmpty()) {
                // With an approval form, the lists are still rebuilt but the chooser is not
                // opened.
                return
            }

            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", mMaxNumber)
            memberListInfo?.let { intent.putExtra("member_choose", it as Serializable) }
            intent.putExtra("member_roomed", selectPeopleMemberIds)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "3")
            // The result comes back under 100 (ADD_MEMBER_REQ).
            startActivityForResult(intent, 100)
        } else {
            val myList = ArrayList<CommonPassengerBookInfo>()
            var mList = ArrayList<CommonPassengerBookInfo>()
            if (chooseMemberList?.isNotEmpty() == true) {

                // In dialog mode status holds the room number, so this room's occupants go first.
                // The rest follow, sorted by status as strings, so "0" sorts before "1" and "1"
                // before "2".
                for (i in 0 until chooseMemberList?.size!!) {
                    //把当前房间内已选的入住人放到第一个
                    if (chooseMemberList?.get(i)?.status == (selectRoomNumber + 1).toString()) {
                        myList.add(chooseMemberList?.get(i)!!)
                    }
                }
               mList = chooseMemberList?.filter {
                   it.status != (selectRoomNumber + 1).toString()
               } as ArrayList<CommonPassengerBookInfo>
                if (mList.size > 1) {
                    mList.sortBy { it.status }
                }
            }

            // chooseMemberList is cleared and refilled in place, so the dialog receives the same
            // list object in the new order.
            chooseMemberList?.clear()

            chooseMemberList?.addAll(myList)
            chooseMemberList?.addAll(mList)

            // The dialog gets mMaxNumber, the approval id, the reordered list and the room index.
            // Its add action calls onClick, and its result comes back through onSelect.
            mDialogFragment = HotelSelectPeopleDialogFragment.newInstance(mMaxNumber, mExamineId, chooseMemberList ?: ArrayList(), index,
                onClick = {
                    this@HotelReserveActivity.onClick()
                }, onSelect = {
                    onSelect(it)
                })
            mDialogFragment?.run {
                show(supportFragmentManager, "people")
            }
        }
    }

    /**
     * Opens the member chooser from the people dialog with a fixed size of 18 and without
     * "member_roomed", unlike the shared-mode path. The result comes back under 100.
     */
    fun onClick() {
        val intent = Intent(mContext, ChooseMemberActivity::class.java)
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
        // Takes the people dialog's list as the new chooseMemberList. A non-empty list switches to
        // dialog mode and rebuilds mList with rooms 1..roomNumber. Each room gets the members
        // whose status equals its number; members with another status, such as "0", stay in
        // chooseMemberList but in no room. An empty list resets to roomNumber blank rooms and
        // drops the ids and member beans.
        chooseMemberList = mCopyList

        if (mCopyList.isNotEmpty()) {
            isCommonOrder = false
            mList?.clear()

            for (i in 1..roomNumber) {
                val mListPeople = chooseMemberList?.filter {
                    it.status == (i).toString()
                } as ArrayList<CommonPassengerBookInfo>?

                val info = RoomAddInfo(i, null, null, mListPeople)
                mList?.add(info)
            }

            mAdapter?.replaceData(mList ?: ArrayList())
            findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data?.size
                ?: 0) - 1)
            getRoomResult()

        } else {
            // Shared mode is restored only when the dialog exists and is no longer showing; a null
            // dialog leaves the mode as it was.
            if (mDialogFragment?.dialog?.isShowing == false) {
                //对话框已关闭时 isCommonOrder=true
                isCommonOrder = true

            }

            memberListInfo?.memberBeans?.clear()

            hotelInPersonId.clear()

            mList?.clear()

            for (i in 0 until roomNumber) {
                val info = RoomAddInfo()
                mList?.add(info)
                mAdapter?.replaceData(mList ?: ArrayList())
                findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data?.size
                        ?: 0) - 1)
            }
        }

    }



     /**
      * Fetches the placed order. On "10000" it opens the payment screen with the order id and
      * detail, adding "go_submit" when the status is "00". It then sets RESULT_OK and finishes, so
      * the caller learns that an order was made.
      */
     private fun getOrderDetail(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.getHotelOrderDetail(orderId).run {
            subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                            dismissProDialog()
                            if ("10000" == resBean?.ret_code) {
                                startActivity(Intent(this@HotelReserveActivity, CommonPayActivity::class.java).apply {
                                    putExtra("order_id", (resBean?.data as HotelOrderDetailResponse?)?.hotel_order?.order_id)
                                    putExtra("order_type", "hotel_pay_type")
                                    putExtra("order_detail", (resBean?.data as HotelOrderDetailResponse?)?.hotel_order as Parcelable?)
                                    if ("00" == (resBean?.data as HotelOrderDetailResponse?)?.let {
                                                it.hotel_order?.order_status
                                            }) {
                                        putExtra("go_submit", true)
                                    }
                                })
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            dismissProDialog()
                        }
                    })
        }
    }

    /**
     * Rebuilds the data derived from the rooms after any change: hotelInPersonId, the payload
     * mHotelInPersonParameter, memberListInfo in dialog mode and the traveler mail rows.
     * hotelInPersonId is filled from chooseMemberList as it stands on entry, before the
     * shared-mode refill below.
     */
    fun getRoomResult() {
        hotelInPersonId.clear()
        chooseMemberList?.forEach {
            hotelInPersonId.add(it.member_id ?: "")
        }
        mHotelInPersonParameter.clear()
        // In shared mode the adapter's rooms are the source, so chooseMemberList is refilled from
        // each room's occupants in room order.
        if (isCommonOrder) {
            chooseMemberList?.clear()
            mAdapter?.data?.forEach {
                chooseMemberList?.addAll(it.listMemberData ?: arrayListOf())
            }
        }
        //是否订差旅允许 查看更多框
        mAdapter?.setHide(mExamineId.isNotEmpty() &&
                !chooseMemberList.isNullOrEmpty() && chooseMemberList?.size == 1
                )
        // Each traveler becomes one LivePassengersInfo. Its room number is room_seq in shared mode
        // and status otherwise. out_reservation "0" maps to in_person "1", "1" maps to "0", and
        // anything else maps to "". The card number is kept only when the first certificate is
        // named "身份证".
        chooseMemberList?.forEach {
            val centerId = it.cost_center_id ?: ""
            val costName = it.cost_name ?: ""
            val depId = it.department_id ?: ""
            val depName = it.department_name ?: ""
            val memberId = it.member_id ?: ""
            val memberName = it.member_name ?: ""
            val roomCount = if (isCommonOrder) {
                it.room_seq
            } else {
                it.status
            }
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
                    approval_number = mExamineId,certification_name = status_certification_name
            )
            if (passengersInfo?.certification_name != "身份证") {
                passengersInfo?.card_no = ""
            }
            passengersInfo?.let { mHotelInPersonParameter.add(it) }
        }
        // In dialog mode memberListInfo is rebuilt from every chosen traveler;
        // ChooseMemberActivity receives it as "member_choose".
        if (!isCommonOrder) {
            memberListInfo?.memberBeans?.clear()
            chooseMemberList?.forEach {
                val memberBean = MemberListInfo.MemberBean()
                memberBean.memberId = it.member_id
                memberBean.name = it.member_name
                memberBean.certification_type =
                        it.common_passenger_certificates?.getOrNull(0)?.getCertification_type()
                memberBean.member_english_name = it.member_english_name
                memberBean.department = it.department_name
                memberBean.certification_number =
                    it.common_passenger_certificates?.getOrNull(0)?.certification_number
                memberBean.isAudit = it.audit ?: false
                memberBean.audit_description = it.audit_description
                memberBean.out_reservation = it.out_reservation
                memberListInfo?.memberBeans?.add(memberBean)
            }
        }
        
        // 重新添加出行人邮箱
        isFirstAddNovice = true
        // Traveler mail rows are rebuilt from the current travelers so they follow room changes.
        // If the traveler box is checked but nobody is chosen, isFirstAddNovice stays true and the
        // next check adds the rows.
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

        // The booker and other groups are then re-applied with their current flags.
        mInvoiceMailSendAdapter?.replaceData(
            ExtendClass.getEmailList(
                mInvoiceMailSendAdapter?.data,
                "预订人", isOrderMail == true
            )
        )
        mInvoiceMailSendAdapter?.replaceData(
            ExtendClass.getEmailList(
                mInvoiceMailSendAdapter?.data,
                "其它邮箱", isOtherMail == true
            )
        )
    }


    /**
     * Asks the server for bookable travelers using the user id, the approval id and the incoming
     * member's certificate ids. MemberListObserver receives showLoading, the same flag that
     * decides whether a progress dialog is shown here.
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
            .subscribe(MemberListObserver(showLoading, this))
    }
    /**
     * Shows a room picker for 1 to 9 rooms, preselected at roomNumber - 1. A pick re-quotes,
     * resets mList to that many blank rooms and sets every traveler's status to "0". It also
     * clears the list in shared mode, and with an approval form it switches to dialog mode and
     * fetches travelers again.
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
                    // The picked label, such as "3间", goes through extractNumber and toInt to set
                    // roomNumber before the quote request reads it.
                    this.roomNumber = extractNumber(it).toInt()
                    hotelReserve(inDateTime, this.roomNumber.toString())
                }
                findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp)

                mList.clear()
                // Every traveler loses their room, because old room numbers may not exist in the
                // new room set.
                chooseMemberList.forEach { it.status = "0" }
                for (i in 0 until this.roomNumber) {
                    mList.add(RoomAddInfo())
                }
                mAdapter?.replaceData(mList)
                //滑到最底部
                findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data?.size ?: 0) - 1)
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
        // Dismissing without a pick also restores the down arrow.
        optionsPick.setOnDismissListener { findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp) }
    }

    //预定酒店
    @SuppressLint("CheckResult")
    internal fun hotelReserve(arrive_time: String, room_count: String) {
        // Requests a priced quote for the stay, room count, arrival time, private flag and chosen
        // coupon numbers. The response always replaces mBookOrderResponse and clears
        // selectCouponList. Only "10000" redraws the page through setUIData; other codes go to
        // orderCodeStatus.
        showProDialog()
        // Coupon numbers come from selectCouponTempList, so the coupons picked last are applied
        // again on every re-quote.
        selectCouponListString = arrayListOf()
        selectCouponTempList?.forEach {
            selectCouponListString?.add(it.coupon_no?:"")
        }
        Retrofit.getRetrofit()!!.getBookOrder(mExamineId, arrive_time, mParameterInfo?.hotel_id?:"", mParameterInfo?.hotel_uuid,
                kv.decodeString("hotel_start_date", "")?:"",
                kv.decodeString("hotel_return_date", "")?:"",
                mParameterInfo?.rate_plan_id?:"",
                room_count, mParameterInfo?.room_type_id?:"", mParameterInfo?.room_uuid?:"",
                null,
                if (isPersonal) "1" else "0", mParameterInfo?.rate_plan_uuid, selectCouponListString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BookOrderResponse>() {
                    override fun onSuccess(resBean: ming.iatavip.nuanjie.bean.hotel.BaseResponse<BookOrderResponse>?) {
                        mBookOrderResponse = resBean?.data
                        selectCouponList = arrayListOf()
                        if ("10000" == resBean?.ret_code) {
                            setUIData()
                        } else {
                            orderCodeStatus(resBean?.ret_code?:"", resBean?.ret_msg?:"")
                        }
                        dismissProDialog()
                    }
                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * Logs the calling stack at debug level under "DialogTrace" before delegating; showProDialog
     * does the same. This helps pair show and dismiss calls across the chained requests.
     */
    override fun dismissProDialog() {
        Log.d("DialogTrace", "dismissProDialog called by:\n" + Log.getStackTraceString(Throwable()))
        super.dismissProDialog()
    }

    override fun showProDialog() {
        Log.d("DialogTrace", "showProDialog called by:\n" + Log.getStackTraceString(Throwable()))
        super.showProDialog()
    }

    /**
     * Maps server codes to dialogs. "10002" offers rebook, which sets result 10 and finishes, or
     * continue. "10004" offers only rebook. "10005" shows a confirm dialog. "10001" and "10003"
     * highlight the service number in the message; tapping it, or the contact button, dials it and
     * then sets result 10 and finishes. Any other code shows a toast.
     */
    private fun orderCodeStatus(code : String, msg : String) {

        when (code) {
            "10002" -> {
                CommonDialogFragment.Builder().setCancelable(false).message(msg)
                        .setNegativeButton("重新预订") {
                            setResult(10)
                            finish()
                        }.setPositiveButton("继续预订") {}.build()
                        .show(supportFragmentManager, "price")
            }

            "10004" -> CommonDialogFragment.Builder().setCancelable(false).message(msg)
                    .setPositiveButton("重新预订") {
                        setResult(10)
                        finish()
                    }.build().show(supportFragmentManager, "price")

            "10005" -> CommonDialogFragment.Builder().message(msg).setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm)) {}
                    .build().show(supportFragmentManager, "idCard")

            // 消息中的客服电话高亮，点击可拨打
            "10001", "10003" -> CommonDialogFragment.Builder().setCancelable(false).simpleTextMessage(SimpleText.from(msg)
                    .all("400-0000-000")
                    .textColor(R.color.color_208cff)).setTextOnclick {
                AppUtil.callPhone(this, "400-0000-000")
                setResult(10)
                finish()
            }.setNegativeButton("联系客服") {
                AppUtil.callPhone(this, "400-0000-000")
                setResult(10)
                finish()
            }.setPositiveButton("重新预订") {
                setResult(10)
                finish()
            }.build().show(supportFragmentManager, "price")

            else -> ToastUtil.showShort(msg)
        }
    }

    /**
     * Redraws the page from the latest quote: hotel, room, breakfast, window, dates, cancel rule,
     * pay type, prices, night rates, service fee, project and matter fields and coupon totals. It
     * runs after every successful hotelReserve, so whatever it resets is reset on each re-quote.
     */
    private fun setUIData() {
        findViewById<TextView>(R.id.hotel_name).text = mBookOrderResponse?.hotel_name ?: ""
        cardNoCheck = mBookOrderResponse?.need_identity_card ?: false
        memberId = mBookOrderResponse?.member_id ?: ""
        findViewById<TextView>(R.id.room_type).text = mRatePlanInfo?.rate_plan_name
        findViewById<TextView>(R.id.breakfast).text = mBookOrderResponse?.breakfast_desc
        // Window labels depend on the UserConfigUtils check. When it is true, "0" means a window,
        // "1" a partial window and anything else none. Otherwise the codes "0" to "7" each have
        // their own label, and unlisted codes such as "3" give empty text.
        findViewById<TextView>(R.id.window_for_room).text = if (UserConfigUtils.isMeiTuan()) {
            when (mBookOrderResponse?.window_flag) {
                "0" -> "有窗"
                "1" -> "部分有窗"
                else -> "无窗"
            }
        } else when (mBookOrderResponse?.window_flag ?: "") {
            "0" -> "无窗"
            "1" -> "部分有窗"
            "2" -> "有窗"
            "4" -> "内窗"
            "5" -> "天窗"
            "6" -> "封闭窗"
            "7" -> "飘窗"
            else -> ""
        }
        try {
            inTime = ExtendClass.timeDate(mBookOrderResponse?.in_date ?: "", "yyyy年MM月dd日")
            outTime = ExtendClass.timeDate(mBookOrderResponse?.out_date ?: "", "yyyy年MM月dd日")
            // substring(5) drops the four-digit year and its "年", leaving month and day. A parse
            // failure is printed and leaves the earlier text in place.
            findViewById<TextView>(R.id.hotel_time).text = inTime?.substring(5) + "(" + (mBookOrderResponse?.in_week_txt) + "入住)" + "-" + outTime?.substring(5) + "(" + (mBookOrderResponse?.out_week_txt) + "离店)" + " 共" + (mBookOrderResponse?.all_night_count) + '晚'
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The shown rule drops the "限时取消：" and "不可取消：" prefixes, because cancel_text already names
        // the type.
        findViewById<EasyTextView>(R.id.cancel_explain).text = mBookOrderResponse?.cancel_rule?.replace("限时取消：", "")?.replace("不可取消：", "")
        findViewById<EasyTextView>(R.id.cancel_explain).visibility = View.VISIBLE
        findViewById<EasyTextView>(R.id.cancel_explain).isSelected = true
        // Cancel types "0" and "2" get the green timed-cancel style; everything else, "1"
        // included, gets the red style.
        val color = if (mBookOrderResponse?.cancel_type == "0" || mBookOrderResponse?.cancel_type == "2") {
            findViewById<ImageView>(R.id.cancel_is).setImageResource(R.drawable.ic_hotel_reserve_cancel_10dp)
            findViewById<EasyTextView>(R.id.cancel_explain)?.strokeColor = ContextCompat.getColor(this, R.color.color_dcefea)
            ContextCompat.getColor(this, R.color.color_33A689)
        } else {
            findViewById<EasyTextView>(R.id.cancel_explain)?.strokeColor = ContextCompat.getColor(this, R.color.color_ffedec)
            findViewById<ImageView>(R.id.cancel_is).setImageResource(R.drawable.ic_hotel_reserve_no_cancel_10dp)
            ContextCompat.getColor(this, R.color.error_color)
        }
        findViewById<EasyTextView>(R.id.cancel_explain).setTextColor(color)
        findViewById<TextView>(R.id.cancel_text).setTextColor(color)
        findViewById<TextView>(R.id.cancel_text).text = when (mBookOrderResponse?.cancel_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }
        findViewById<TextView>(R.id.reserve_read_layout).setOnClickListener {
            showMustReadDialog(this, it)
        }
        // Pay type "0" is pay at the front desk, "1" is company payment and "2" is guarantee;
        // other codes leave the text blank.
        findViewById<TextView>(R.id.pay_type).text = when (mBookOrderResponse?.pay_type) {
            "0" -> "前台现付"
            "1" -> "公司支付"
            "2" -> "担保"
            else -> ""
        }
        findViewById<TextView>(R.id.price).text = mBookOrderResponse?.total_price
        //发票提示
        if (!mRatePlanInfo?.invoice_desc.isNullOrEmpty()) {
            findViewById<TextView>(R.id.invoice_text_desc).text = mRatePlanInfo?.invoice_desc ?: ""
            findViewById<TextView>(R.id.invoice_text_desc).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.invoice_text_desc).visibility = View.GONE
        }
        findViewById<TextView>(R.id.show_price).text = (mBookOrderResponse?.nights_total_price ?: "").let { "¥$it" }
        //根据时间价格数量 填充数据
        findViewById<RecyclerView>(R.id.time_price_number_recycle_view).apply {
            layoutManager = LinearLayoutManager(this@HotelReserveActivity)
            val list = mBookOrderResponse?.night_rates ?: arrayListOf()
            adapter = HotelReserveDetailAdapter(list, roomNumber.toString(), "1")
        }
        // Service fee type "1", or a missing type, charges once per order. Other types show the
        // per-room-night fee times night_num.
        val priceType = mBookOrderResponse?.service_price_type ?: "1"
        if (priceType == "1") {
            findViewById<TextView>(R.id.price_service).text = (mBookOrderResponse?.nights_total_service_price ?: "").let { "¥$it" }
            findViewById<TextView>(R.id.service_people).text = "x1单"
        } else {
            findViewById<TextView>(R.id.price_service).text = (mBookOrderResponse?.single_service_price ?: "").let { "¥$it" }
            findViewById<TextView>(R.id.service_people).text = "x${mBookOrderResponse?.night_num}间夜"
        }
        // With an approval form, project and matter come from the quote and are locked. The whole
        // block hides when all three values are empty. The project row hides unless both id and
        // name are present, and the matter row hides when delivery_remark is empty.
        if (mExamineId.isNotEmpty()) {
            if(mBookOrderResponse?.project_id?.isEmpty() == true && mBookOrderResponse?.project_name?.isEmpty() == true && mBookOrderResponse?.delivery_remark?.isEmpty() == true) {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.VISIBLE
                if (mBookOrderResponse?.project_id?.isNotEmpty() == true && mBookOrderResponse?.project_name?.isNotEmpty() == true) {
                    findViewById<ConstraintLayout>(R.id.projects_layout).isEnabled = false
                    findViewById<TextView>(R.id.project).text = mBookOrderResponse?.project_name ?: ""
                    projectId = mBookOrderResponse?.project_id ?: ""
                    projectName = mBookOrderResponse?.project_name ?: ""
                    findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    findViewById<View>(R.id.line_4).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.project).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                } else {
                    findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.GONE
                    findViewById<View>(R.id.line_4).visibility = View.GONE
                    projectId = "-1"
                    projectName = ""
                }
                if(mBookOrderResponse?.delivery_remark?.isNotEmpty() == true){
                    findViewById<EditText>(R.id.matter).setText( mBookOrderResponse?.delivery_remark ?: "")
                    findViewById<EditText>(R.id.matter).isClickable = false
                    findViewById<EditText>(R.id.matter).isEnabled = false
                    findViewById<EditText>(R.id.matter).setTextColor(ContextCompat.getColor(this,R.color.color_333333))
                }else{
                    findViewById<EditText>(R.id.matter).visibility = View.GONE
                    findViewById<TextView>(R.id.matter_text).visibility = View.GONE
                    findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                }
            }
        } else {
            // Without an approval form the project and matter are cleared on every refresh. A
            // typed matter or picked project is therefore reset whenever hotelReserve succeeds
            // again, e.g. after changing the room count or coupons.
            findViewById<ConstraintLayout>(R.id.projects_layout).isEnabled = true
            projectId = "-1"
            projectName = ""
            findViewById<TextView>(R.id.project).text = ""
            findViewById<EditText>(R.id.matter).isClickable = true
            findViewById<EditText>(R.id.matter).isEnabled = true
            findViewById<EditText>(R.id.matter).setText("")
            if (Global.Common.HOTEL_PROJECT == "2" && Global.Common.HOTEL_TRAVEL == "2" || isPersonal) {//隐藏
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.project_layout).visibility = View.VISIBLE
                when (Global.Common.HOTEL_PROJECT) {
                    "0" -> {//必填
                        findViewById<ImageView>(R.id.project_must).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    }
                    "1" -> {//非必填
                        findViewById<ImageView>(R.id.project_must).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.VISIBLE
                    }
                    "2" -> {//隐藏
                        findViewById<ConstraintLayout>(R.id.projects_layout).visibility = View.GONE
                    }
                }
                when (Global.Common.HOTEL_TRAVEL) {
                    "0" -> {//必填
                        findViewById<TextView>(R.id.matter_text).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.matter).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.VISIBLE
                    }
                    "1" -> {
                        findViewById<TextView>(R.id.matter_text).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.matter).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                    }
                    "2" -> {
                        findViewById<TextView>(R.id.matter_text).visibility = View.GONE
                        findViewById<EditText>(R.id.matter).visibility = View.GONE
                        findViewById<ImageView>(R.id.matter_must).visibility = View.GONE
                    }
                }
            }
        }
        // Coupon totals and per-coupon detail show only when the quote lists coupon price details;
        // the amount is prefixed with "-¥".
        if ((mBookOrderResponse?.coupon_price_detail?.size ?: 0) > 0) {//显示优惠券信息
            findViewById<TextView>(R.id.coupon_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.coupon_price).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.coupon_price).text = (mBookOrderResponse?.coupon_total_amount ?: "").let { "-¥$it" }
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).adapter = CouponDetailAdapter(mBookOrderResponse?.coupon_price_detail
                    ?: arrayListOf())
        } else {//隐藏优惠券信息
            findViewById<TextView>(R.id.coupon_text).visibility = View.GONE
            findViewById<TextView>(R.id.coupon_price).visibility = View.GONE
            findViewById<RecyclerView>(R.id.coupon_price_detail_recycle_view).visibility = View.GONE
        }

    }

    /**
     * The result under 102 is written to the occupant at roomsIndex and peopleIndex, which the
     * adapter callback set just before this call.
     */
    private fun selectCost() {
        startActivityForResult(Intent(this, CostCenterActivity::class.java), 102)
    }

    private fun showConfirmDialog() {
        val peoples = ArrayList<RoomAndPeople>()
        if (mList != null) {
            for (i in mList!!.indices) {
                val item = RoomAndPeople()
                item.order_room?.room_no = (i + 1).toString()
                val customs = ArrayList<HotelCustomer>()
                mList!![i].listMemberData?.forEach {
                    customs.add(
                        HotelCustomer(
                            it.member_name,
                            it.member_phone,
                            it.department_name,
                            if (it.cost_name.isNullOrEmpty()) "默认成本中心" else it.cost_name,
                            it.common_passenger_certificates?.getOrNull(0)?.getCertification_type(),
                            it.common_passenger_certificates?.getOrNull(0)?.certification_number,
                            true,
                            isPersonal
                        )
                    )
                }
                item.hotel_customer_infos = customs
                peoples.add(item)
            }
        }
        var servicePrice = ""
        var serviceRate = ""
        if ((mBookOrderResponse?.service_price_type
                ?: "1") == "1"
        ) {//1按单收服务费 其他按间夜收服务费
            servicePrice = "¥" + (mBookOrderResponse?.nights_total_service_price ?: "")
            serviceRate = "x1单"
        } else {
            servicePrice = "¥" + (mBookOrderResponse?.single_service_price ?: "")
            serviceRate = "x${mBookOrderResponse?.night_num}间夜"
        }
        if (!supportFragmentManager.isDestroyed){
            HotelReserveOrderConfirmFragment.newInstance(
                HotelReserveOrderInfo(
                    mParameterInfo?.hotel_name,
                    mRatePlanInfo?.rate_plan_name?.run {
                        this + "｜ " + (mBookOrderResponse?.breakfast_desc ?: "") + if (UserConfigUtils.isMeiTuan()) {
                            when (mBookOrderResponse?.window_flag) {
                                "0" -> "  ｜ 有窗"
                                "1" -> "  ｜ 部分有窗"
                                else -> "  ｜ 无窗"
                            }
                        } else
                            when (mBookOrderResponse?.window_flag ?: "") {
                                "0" -> " ｜ 无窗"
                                "1" -> " ｜ 部分有窗"
                                "2" -> " ｜ 有窗"
                                "4" -> " ｜ 内窗"
                                "5" -> " ｜ 天窗"
                                "6" -> " ｜ 封闭窗"
                                "7" -> " ｜ 飘窗"
                                else -> ""
                            }

                    },
                    "${inTime?.substring(5)}(${mBookOrderResponse?.in_week_txt}入住)-${
                        outTime?.substring(
                            5
                        )
                    }(${mBookOrderResponse?.out_week_txt}离店) 共${mBookOrderResponse?.all_night_count}晚",
                    mBookOrderResponse?.cancel_rule,
                    mBookOrderResponse?.cancel_type,
                    roomNumber.toString(),
                    peoples,
                    servicePrice,
                    "¥" + (mBookOrderResponse?.total_price ?: ""),
                    "¥" + (mBookOrderResponse?.total_price ?: ""),
                    mBookOrderResponse?.night_rates ?: ArrayList(),
                    null,
                    serviceRate,
                    mHotelViolationResponse?.company_payment_price,
                    mHotelViolationResponse?.personal_payment_price,
                    mHotelViolationResponse?.order_payment_type,
                    mHotelViolationResponse?.over_standard_by_self_desc,
                    mBookOrderResponse?.coupon_price_detail,
                    mBookOrderResponse?.coupon_total_amount
                )
            ) { orderHandler() }.run {
                show(supportFragmentManager, "confirm")
            }
        }

        val params = ArrayList<ProInfo>().apply {
            add(ProInfo("order_price", mBookOrderResponse?.total_price))
            add(ProInfo("night_count", mBookOrderResponse?.night_num))
        }
        Retrofit.getRetrofit()!!.pushDataPoint(kv.decodeString("track_id")?:"", "2", "hotel_book_confirm", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>) {
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    // Loads the default delivery address and shows it, or the "no address" layout
    private fun getDefaultAddress(){
        showProDialog()
        Retrofit.getRetrofit()!!.getDefaultAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if(resBean?.ret_code.equals("10000")){
                        if(resBean?.data!=null && (resBean?.data as AddressManageResponse).delivery_address_list!=null
                            && (resBean?.data as AddressManageResponse).delivery_address_list!!.size!=0){
                            selectInfo = (resBean?.data as AddressManageResponse).delivery_address_list!![0]
                            findViewById<TextView>(R.id.mail_name).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_phone).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_address).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.redact_address).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_name).text = (resBean?.data as AddressManageResponse).delivery_address_list!![0].addressee ?:""
                            findViewById<TextView>(R.id.mail_phone).text = (resBean?.data as AddressManageResponse).delivery_address_list!![0].addressee_phone ?:""
                            findViewById<TextView>(R.id.mail_address).text = ((resBean?.data as AddressManageResponse).delivery_address_list!![0].province_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list!![0].city_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list!![0].district_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list!![0].detailed_address ?:"")
                            findViewById<TextView>(R.id.select_no_address_layout).visibility = View.GONE
                        }else{
                            findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                            findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                            findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                            findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                            findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                        }
                    }else{
                        findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                        findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                        findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                        findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                        findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                    findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                    findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                    findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                    findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                }

            })
    }

    /**
     * Each branch requires RESULT_OK together with its request code; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An approval form was chosen. The id, form and member data are stored, the page resets to
        // one room and re-quotes, and travelers lose their rooms. A non-empty id fetches travelers
        // for dialog mode, while an empty id returns to shared mode.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            //选择审核人返回
            mExamineId = data?.getStringExtra("id") ?: ""
            mExamineBean = data?.getSerializableExtra("data") as ApplyDetailsInfo?
            findViewById<TextView>(R.id.examine_number).text = mExamineBean?.approval_number ?: ""
            memberBean = data?.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = data?.getSerializableExtra("member_choose") as MemberListInfo?

            //选择审批后默认1间
            roomNumber = 1
            hotelReserve(inDateTime, 1.toString())
            findViewById<TextView>(R.id.room_number).text = "1间"
            findViewById<ImageView>(R.id.show_image_1).setImageResource(R.drawable.ic_arrow_down_6dp)
            hotelInPersonId.clear()
            mList?.clear()
            chooseMemberList?.forEach {
                it.status="0"
            }
            for (i in 0 until roomNumber) {
                mList?.add(RoomAddInfo())
            }
            mAdapter?.replaceData(mList ?: arrayListOf())
            findViewById<RecyclerView>(R.id.select_people_recycleview).scrollToPosition((mAdapter?.data?.size?:0)-1)

            if (isCommonOrder) {
                chooseMemberList?.clear()
            }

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
            // Both coupon lists are read from the same extra. Coupon names are joined with commas,
            // and the page re-quotes with the new coupon numbers.
            selectCouponList = data?.getParcelableArrayListExtra("select_discount_coupon")
            selectCouponTempList =
                data?.getParcelableArrayListExtra("select_discount_coupon")
            selectCouponIndex = data?.getIntExtra("select_coupon_tab_index", 0) ?: 0
            var couponNameList = arrayListOf<String>()
            selectCouponList?.forEach {


                var couponName = it.name_alisa ?: ""
                couponNameList.add(couponName)

            }
            if (couponNameList.isEmpty()) {
                findViewById<TextView>(R.id.select_coupon).text = "请选择优惠券"
            } else {
                findViewById<TextView>(R.id.select_coupon).text = couponNameList.joinToString(",")
            }
            hotelReserve(inDateTime, roomNumber.toString())
        }
        //选择地址返回
        else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // A null data intent clears the address and mailAddressDetail.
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
                // Joins the address parts with "*" and skips empty parts after the province.
                // Province P, city C, no district and detail D give "P*C*D". orderHandler sends
                // this string unless the mode is "3".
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
            // A missing id falls back to "-1", which checkOrder treats as no project.
            projectId = data?.getStringExtra("id") ?: "-1"
            projectName = data?.getStringExtra("name") ?: ""
            findViewById<TextView>(R.id.project).text = data?.getStringExtra("name") ?: ""
        }
        //选中成本中心
        else if ((requestCode == 102 && resultCode == Activity.RESULT_OK)) {
            // Skipped when the adapter has no rooms. Otherwise the occupant chosen before
            // selectCost gets the new cost id and name, and the payload is rebuilt.
            if (mAdapter?.data.isNullOrEmpty()) return
            mList?.get(roomsIndex)?.listMemberData?.get(
                peopleIndex
            )?.cost_center_id = data?.getStringExtra("cost_id")
            mList?.get(roomsIndex)?.listMemberData?.get(
                peopleIndex
            )?.cost_name = data?.getStringExtra("cost_name")

            mAdapter?.notifyDataSetChanged()  //刷新
            getRoomResult()
        }
        //选人行为 退出
        else if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // With data, the new member choice is stored and travelers are fetched again. Without
            // data, this room's occupants are dropped. Shared mode then sets the room's list from
            // the same room filter, which leaves it empty, and dialog mode hands the list back to
            // the open dialog.
            if (data != null) {
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo
                getMemberList()

            } else {
                chooseMemberList?.retainAll {
                    it.room_seq != (selectRoomNumber + 1).toString()
                }


                if (isCommonOrder) {
                    mList?.get(selectRoomNumber)?.listMemberData =
                        chooseMemberList?.filter {
                            it.room_seq == (selectRoomNumber + 1).toString()
                        } as ArrayList<CommonPassengerBookInfo>?

                    mAdapter?.notifyDataSetChanged()
                } else {
                    // In dialog mode an empty list also clears memberBeans.
                    if (chooseMemberList?.isEmpty() == true) memberListInfo?.memberBeans?.clear()
                    mDialogFragment?.setListForData(chooseMemberList)
                }
            }

        }
        //选择发票抬头，发票信息
        else if (resultCode == Activity.RESULT_OK && requestCode == 181) {
            // A chosen title is shown. For ticket type "1" with invoice type "1" the method
            // returns before the tax number line, so that line keeps its earlier text. No data
            // clears the title and shows "no invoice".
            if (data != null) {
                selectInvoiceRiseInfo =
                    data.getParcelableExtra("select_invoice_info")
                findViewById<TextView>(R.id.select_no_invoice_layout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.select_invoice_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.invoice_name).text = selectInvoiceRiseInfo?.title ?: ""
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

    override fun getContentResId() = R.layout.hotel_activity_reserve_layout
}
