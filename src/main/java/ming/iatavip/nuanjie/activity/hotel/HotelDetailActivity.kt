/*
 * Shows one hotel's detail page and its bookable rates. initView reads the check-in and check-out
 * dates, the traveller ids and a list-page filter string from intent extras, falling back to the
 * `kv` store for some of them, and then starts two requests at once: request loads the hotel
 * detail into mHotelDetailResponse, and getHotelRoom loads prices. Prices come back as two lists:
 * rooms with nested rate plans, shown through mAdapter, and a flat list of rate plans that
 * filterNoAggr narrows and moreRoomListShow shows in pages of three. The filter chips and the
 * list-page string both write the shared filter fields (ifWindow, freeCancel, breakFast, bedType
 * and the rest), and both lists are refiltered from those fields. A new date range returns through
 * onActivityResult, is saved back to `kv`, and triggers a fresh price request.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.hotel_activity_hotel_detail_layout.*
import kotlinx.android.synthetic.main.hotel_layout_top_detail_layout.*
import kotlinx.android.synthetic.main.hotel_layout_meituan_policy_layout.*
import kotlinx.android.synthetic.main.hotel_activity_hotel_detail_layout.top_layout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.hotel.introduce.HotelIntroduceActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelEquipmentAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelFacilityOutAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelPolicyAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomDetailFiltrateAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomInAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomOutAdapter
import ming.iatavip.nuanjie.adapter.hotel.ImageTopAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.ProInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMessageInfo
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.bean.hotel.HotelRoom
import ming.iatavip.nuanjie.bean.hotel.HotelRoomInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomOutInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomPriceResponse
import ming.iatavip.nuanjie.bean.hotel.HotelSynopsisInfo
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ApprovalPersonInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.hotel.HotelNewStandardDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.DividerDecoration

import org.greenrobot.eventbus.EventBus

/*
 *
 *
 * 酒店列表 -> 酒店详情
 *
 *
 * */
class HotelDetailActivity : BaseActivity() {
    /**
     * Scroll threshold for the pinned header, set once in initView. When scrollY reaches this
     * value, fixed_top_layout becomes visible.
     */
    private var height = 0
    /**
     * Comes from the "hotel_order_type_for_boolean" extra, or from `kv` "hotel_travel" being "1".
     * It is sent to getRoomPrice as 1 or 0 and handed to both room adapters.
     */
    private var isPersonal = false
    /**
     * Its memberBeans ids take priority when building memberIdss. They are also sent to
     * getHotelStandard from the rate-plan adapter callback.
     */
    internal var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    /**
     * When isStringent is set, its s_time and e_time limit the calendar range. If memberListInfo
     * has no members, its approval_persons supply memberIdss instead.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    private var isStringent = false
    /**
     * Reset on every onResume. Each adapter receives the value current at the moment that adapter
     * is built.
     */
    private var startTime : Long = 0L
    private var hotelId = ""
    //酒店商圈
    private var hotelBusiness = ""
    /**
     * Filled from the "hotel_business" extra and shown in address_desc, unless sourceType is
     * "order".
     */
    private var hotelBusinessDistance = ""
    //，入住时间
    private var inTime = ""
    //离店时间
    private var outTime = ""
    //uuid
    private var hotelUUID = ""
    /**
     * Only the value "order" changes behaviour: setDetailData then leaves address_desc untouched.
     */
    private var sourceType = ""
    /**
     * Rebuilt on every successful price response, so click callbacks always work on the newest
     * adapter. It is null until the first price response arrives, and mAdapter?.filter does
     * nothing before then.
     */
    private var mAdapter: HotelRoomOutAdapter? = null
    /**
     * Null until request succeeds. The click handlers for equipment and navigation check it and do
     * nothing while it is null.
     */
    private var mHotelDetailResponse: HotelDetailResponse? = null
    private var mHotelRoomPriceResponse: HotelRoomPriceResponse? = null
    /**
     * Number of three-plan pages currently shown in the flat rate-plan list. Set to 0 whenever
     * that list is filtered again or folded.
     */
    private var pageNumber: Int = 0
    /**
     * Page count, computed as the ceiling of the filtered size divided by pageNumberForAggregate.
     * For example, 7 plans give 7 / 3 + 1 = 3 pages.
     */
    private var pageNumberSum: Int = 0
    //布尔值，默认关闭
    private var isOpen = false
    /**
     * Room list with every room whose status is not "0" placed ahead of the rooms whose status is
     * "0". Both filter and the room adapter read from it.
     */
    private var mHotelRoomList: ArrayList<HotelRoom> = java.util.ArrayList()
    /**
     * Unfiltered flat rate-plan list from room_infos_no_aggr. filterNoAggr always starts again
     * from this list.
     */
    private var mRatePlanInfoList: ArrayList<RatePlanInfo> = java.util.ArrayList()
    /**
     * Filtered view of mRatePlanInfoList. Each applied condition creates a new ArrayList, so the
     * source list stays intact. When no condition applies, this field points at the very same list
     * as mRatePlanInfoList.
     */
    private var mRatePlanInfoForFiltrateList: ArrayList<RatePlanInfo>? = java.util.ArrayList()
    //审批单号
    internal var mExamineId = ""
    //长租公寓
    private var memberIdss = ""
    //筛选条件
    private var ifWindow = false
    private var freeCancel = false
    private var breakFast = false
    /**
     * Page size for the flat rate-plan list. It is used both for the first view and for each "show
     * more" step.
     */
    private var pageNumberForAggregate = 3
    //汇总房价中取筛选条件
    private var mFiltrateForListNumber = "0000000"  //0代表无发票
    private var breakFastName = ""
    private var bedType = ""
    private var invoiceType = "0"
    private var protocolPrice = "0"
    /**
     * Set when the "优惠券房间" chip is selected. Both filters then keep only plans or rooms tied to a
     * coupon.
     */
    private var mCoupon = false
    /**
     * One adapter instance is shared by filtrate and filtrate_1, so the inline chip row and the
     * pinned chip row always show the same selection.
     */
    private var mHotelFAdapter: HotelRoomDetailFiltrateAdapter? = null
    internal var isNoDataForNormal = false//无数据的标记(常规模式)
    internal var isNoDataForNoAggregate = false//无数据的标记(汇总模式)
    /**
     * Holds the detail message stored when request gets ret_code "10002". getHotelRoom skips its
     * own toast when its error text is identical, so the same text is not shown twice.
     */
    private var tempErrorMessage = ""
    /**
     * Starts as true. The chip callback sets it to false only while the protocol-price or coupon
     * chip is selected.
     */
    private var filterNullRoom = true//是否过滤无房的房间
    /**
     * Layout that the base activity inflates for this screen.
     */
    override fun getContentResId(): Int {
        return R.layout.hotel_activity_hotel_detail_layout
    }

    /**
     * Hides the base toolbar, because this page draws its own back and collect buttons inside
     * top_layout.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    /**
     * Reads the extras and draws the date labels. It then wires the listeners and fires both
     * requests. The filter-string parsing has to run before initRoomFilter and getHotelRoom,
     * because both read the fields it sets.
     */
    override fun initView() {
        // FILL_AND_STROKE with a 0.7 stroke thickens the text without switching to a bold
        // typeface.
        top_layout.findViewById<TextView>(R.id.hotel_name).paint.style = Paint.Style.FILL_AND_STROKE      //实心同时空心，为FILL_AND_STROKE
        top_layout.findViewById<TextView>(R.id.hotel_name).paint.strokeWidth = 0.7f
        top_layout.findViewById<TextView>(R.id.hotel_name).paint.style = Paint.Style.FILL_AND_STROKE      //实心同时空心，为FILL_AND_STROKE
        top_layout.findViewById<TextView>(R.id.hotel_name).paint.strokeWidth = 0.7f
        top_layout.findViewById<TextView>(R.id.address).paint.style = Paint.Style.FILL_AND_STROKE      //实心同时空心，为FILL_AND_STROKE
        top_layout.findViewById<TextView>(R.id.address).paint.strokeWidth = 0.7f
        top_layout.findViewById<TextView>(R.id.stay_time).paint.style = Paint.Style.FILL_AND_STROKE      //实心同时空心，为FILL_AND_STROKE
        top_layout.findViewById<TextView>(R.id.stay_time).paint.strokeWidth = 0.7f
        top_layout.findViewById<TextView>(R.id.leave_time).paint.style = Paint.Style.FILL_AND_STROKE      //实心同时空心，为FILL_AND_STROKE
        top_layout.findViewById<TextView>(R.id.leave_time).paint.strokeWidth = 0.7f
        // Measuring with unspecified specs gives a measuredHeight before the first layout pass,
        // which the height threshold needs.
        top_layout.measure(0, 0)
        // For example, a top_layout of 600 px on a screen where 45 dp equals 135 px gives a
        // threshold of 465 px.
        height = top_layout.measuredHeight - PixelUtil.dip2px(this, 45f)

        //是否为个人
        if (intent.hasExtra("hotel_order_type_for_boolean")) {
            isPersonal = intent.getBooleanExtra("hotel_order_type_for_boolean", false)
        } else {
            isPersonal = kv.decodeString("hotel_travel", "0") == "1"
        }
        if (intent.hasExtra("member_list")) {
            // A null extra falls back to an empty MemberListInfo, so later checks see no members
            // rather than null.
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        }
        if (intent.hasExtra("member")) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse? ?: ChooseMemberResponse()
        }
        if (intent.hasExtra("hotel_examine_bean")) {
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?
        }
        // memberIdss is only appended to, here. For example, member ids "a" and "b" give "a,b,",
        // and getHotelRoom removes the trailing comma before sending.
        if (!memberListInfo?.memberBeans.isNullOrEmpty()) {
            for (item in memberListInfo?.memberBeans ?: java.util.ArrayList()) {
                memberIdss += item.memberId + ","
            }
        } else {
            if (!mExamineBean?.approval_persons.isNullOrEmpty()) {
                for (item in mExamineBean?.approval_persons ?: java.util.ArrayList<ApprovalPersonInfo>()) {
                    // Approval persons with a null or empty memer_id are skipped, so they leave no
                    // empty entries between commas.
                    if (item.memer_id?.isNotEmpty() == true)
                        memberIdss += (item.memer_id + ",")
                }
            }
        }
        //是否严苛
        if (intent.hasExtra("hotel_is_stringent")) {
            isStringent = intent.getBooleanExtra("hotel_is_stringent", false)
        }
        
        //记录列表页的筛选情况
        if (intent.hasExtra("hotel_filtration_for_list")) {
            // Indexes up to 5 are read below, so the string must have at least six characters.
            // Otherwise an index exception is thrown.
            mFiltrateForListNumber = intent.getStringExtra("hotel_filtration_for_list") ?: "00000000"
            ifWindow = mFiltrateForListNumber[5].toString() == "1"
            // The "0" case only clears breakFast. breakFastName keeps its empty default, and
            // filterNoAggr ignores it when breakFast is false.
            if (mFiltrateForListNumber[2].toString() == "0") {
                //不含早不进行传值
                breakFast = false
            } else {
                breakFast = true
                if (mFiltrateForListNumber[2].toString() == "1") {
                    breakFastName = "含早餐"
                } else if (mFiltrateForListNumber[2].toString() == "2") {
                    breakFastName = "单早"
                } else if (mFiltrateForListNumber[2].toString() == "3") {
                    breakFastName = "双早"
                }
            }
            // Index 3 is checked first, so when both bed flags are "1" the value "大床" wins.
            if (mFiltrateForListNumber[3].toString() == "1") {
                bedType = "大床"
            } else if (mFiltrateForListNumber[4].toString() == "1") {
                bedType = "双床"
            }
            invoiceType = mFiltrateForListNumber[0].toString()
        }
        detail_back.setOnClickListener { finish() }
        back_1.setOnClickListener { finish() }
        // Pinned-header copy of collect_image. It follows the same rule: collect when
        // collection_flag is "0", otherwise remove this single hotel id.
        collect_image_1.setOnClickListener {
            if (mHotelDetailResponse?.collection_flag == "0") collectHotel() else {
                val s = ArrayList<String>()
                s.add(hotelId)
                deleteCollect(s)
            }
        }
        //获取传递过来的值
        if (intent.hasExtra("hotel_examine_id")) {
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        }
        if (intent.hasExtra("hotel_id")) {
            hotelId = intent.getStringExtra("hotel_id") ?: ""
        }
        if (intent.hasExtra("business")) {
            hotelBusiness = intent.getStringExtra("business") ?: ""
        }
        if (intent.hasExtra("hotel_business")) {
            hotelBusinessDistance = intent.getStringExtra("hotel_business") ?: ""
        }
        if (intent.hasExtra("hotel_source")) {
            sourceType = intent.getStringExtra("hotel_source") ?: ""
        }
        // An intent extra wins over the last dates saved in `kv`. onActivityResult keeps those
        // saved dates up to date.
        inTime = if (intent.hasExtra("hotel_in_time")) {
            intent.getStringExtra("hotel_in_time") ?: ""
        } else {
            kv.decodeString("hotel_start_date", "") ?: ""
        }
        outTime = if (intent.hasExtra("hotel_out_time")) {
            intent.getStringExtra("hotel_out_time") ?: ""
        } else {
            kv.decodeString("hotel_return_date", "") ?: ""
        }
        if (intent.hasExtra("hotel_uuid")) {
            hotelUUID = intent.getStringExtra("hotel_uuid") ?: ""
        }
        //没有入住或离店时间时不继续初始化
        if (inTime.isEmpty() || outTime.isEmpty()) return
        //选择时间
        val dateSplit = inTime.split("-")
        if (inTime.isNotEmpty() && dateSplit.size > 1) {
            stay_time.text = dateSplit[1] + "月" + dateSplit[2] + "日"
            stay_time_1.text = dateSplit[1] + "月" + dateSplit[2] + "日"
            stay_week.text = ExtendClass.getDay(inTime) + "入住"
            stay_week_1.text = ExtendClass.getDay(inTime) + "入住"
        }
        val dateSplit1 = outTime.split("-")
        if (outTime.isNotEmpty() && dateSplit1.size > 1) {
            leave_time.text = dateSplit1[1] + "月" + dateSplit1[2] + "日"
            leave_time_1.text = dateSplit1[1] + "月" + dateSplit1[2] + "日"
            leave_week.text = ExtendClass.getDay(outTime) + "离店"
            leave_week_1.text = ExtendClass.getDay(outTime) + "离店"
        }
        // SimpleDateFormat.parse throws ParseException when a date does not match "yyyy-MM-dd".
        // The nights label is the value returned by DateUtils.getTimeDistance with "晚" appended.
        days.text =
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
        days_1.text =
            DateUtils.getTimeDistance(
                SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                SimpleDateFormat("yyyy-MM-dd").parse(outTime)
            ).toString() + "晚"
        // The isMeiTuan() branch shows meituan_policy_facility. The other branch shows ctrip_group
        // and gives its two RecyclerViews the layout managers that setDetailData's adapters need.
        if (UserConfigUtils.isMeiTuan()) {
            //目前只有美团才会展示这段布局
            meituan_policy_facility.visibility = View.VISIBLE
            ctrip_group.visibility = View.GONE
        } else {
            meituan_policy_facility.visibility = View.GONE
            ctrip_group.visibility = View.VISIBLE
            policy_recycle_view.layoutManager = LinearLayoutManager(this@HotelDetailActivity)
            facility_recycle_view.layoutManager = LinearLayoutManager(this@HotelDetailActivity)
        }

        //设施
        equipment.setOnClickListener {
            if (mHotelDetailResponse != null) {
                if (UserConfigUtils.isMeiTuan()) {
                    //美团的
                    val data = mHotelDetailResponse!!
                    val hotelSynopsisInfo = HotelSynopsisInfo(
                        hotel_address = data.hotel_address,
                        star_level = data.star_level,
                        hotel_phone = data.hotel_phone,
                        live_in_time = data.live_in_time,
                        live_out_time = data.live_out_time,
                        facilities_id = data.facilities_id,
                        facilities = data.facilities,
                        hotel_name = data.hotel_name,
                        hotel_introduce = data.hotel_introduce
                    )
                    startActivity(
                        Intent(
                            this@HotelDetailActivity,
                            HotelDetailSynopsisActivity::class.java
                        ).putExtra("hotel_list_facilities", data.facilities_desc)
                            .putExtra("hotel_detail", hotelSynopsisInfo)
                    )
                } else {
                    gotoHotelIntroduce(0)
                }
            }
        }
        //跳转详情
        jumpToDetailTv.setOnClickListener { gotoHotelIntroduce(0) }
        desc.setOnClickListener { gotoHotelIntroduce(0) }

        // Opens the range picker preset with the current dates, and passes min and max only for a
        // stringent approval. The result comes back under request code 100. isFastClick guards
        // against opening the picker twice.
        date.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                //调整日历
                val intent = Intent(this@HotelDetailActivity, DateSelectRangeActivity::class.java)
                intent.putExtra("selectDate1", inTime)
                intent.putExtra("selectDate2", outTime)
                intent.putExtra("selectDayNumber", 60)
                intent.putExtra("showStartText", "入住")
                intent.putExtra("showEndText", "离店")
                if (mExamineBean != null && isStringent) {
                    val sTime = mExamineBean?.s_time ?: ""
                    val eTime = mExamineBean?.e_time ?: ""
                    intent.putExtra("min", sTime)
                    intent.putExtra("max", eTime)
                }
                startActivityForResult(intent, 100)
            }
        }

        // Same picker launch as date, for the copy of the dates in the pinned header.
        date_1.setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                //调整日历
                val intent = Intent(this@HotelDetailActivity, DateSelectRangeActivity::class.java)
                intent.putExtra("selectDate1", inTime)
                intent.putExtra("selectDate2", outTime)
                intent.putExtra("selectDayNumber", 60)
                intent.putExtra("showStartText", "入住")
                intent.putExtra("showEndText", "离店")
                if (mExamineBean != null && isStringent) {
                    val sTime = mExamineBean?.s_time ?: ""
                    val eTime = mExamineBean?.e_time ?: ""
                    intent.putExtra("min", sTime)
                    intent.putExtra("max", eTime)
                }
                startActivityForResult(intent, 100)
            }
        }

        // Both requests run at the same time. Their callbacks are delivered on the main thread, so
        // initRoomFilter and the room_list layout manager are in place before either result is
        // handled.
        request(hotelId)
        getHotelRoom(inTime, outTime)
        initRoomFilter()
        room_list.layoutManager = LinearLayoutManager(this@HotelDetailActivity)
        collect_image.setOnClickListener {
            if (mHotelDetailResponse?.collection_flag == "0") collectHotel() else {
                val s = ArrayList<String>()
                s.add(hotelId)
                deleteCollect(s)
            }
        }

        // Passes the name, address, lat and lng to HotelMapShowActivity. Nothing happens until the
        // detail response has loaded.
        navigation.setOnClickListener {
            //地图导航
            if (mHotelDetailResponse != null) {
                startActivity(
                    Intent(
                        this@HotelDetailActivity,
                        HotelMapShowActivity::class.java
                    ).putExtra("hotel_name", mHotelDetailResponse?.hotel_name)
                        .putExtra("hotel_address", mHotelDetailResponse?.hotel_address)
                        .putExtra("hotel_lat", mHotelDetailResponse?.lat)
                        .putExtra("hotel_log", mHotelDetailResponse?.lng)
                )
            }
        }

        //吸顶的布局
        scroll_view.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                top_layout_detail.visibility = View.VISIBLE
                detail_back.visibility = View.GONE
                collect_image.visibility = View.GONE
                StatusBarUtil.setLightMode(mContext as Activity)
            } else {
                top_layout_detail.visibility = View.GONE
                detail_back.visibility = View.VISIBLE
                collect_image.visibility = View.VISIBLE
            }
            // The pinned date and chip bar shows once the scroll passes the top area measured in
            // initView.
            if (scrollY >= height) {
                fixed_top_layout.visibility = View.VISIBLE
            } else {
                fixed_top_layout.visibility = View.GONE
            }
        })
    }

    /**
     * Restarts the timer that later adapters are built with. The timer does not reach adapters
     * that already exist.
     */
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    /*
    *
    * 筛选框
    * */
    private fun initRoomFilter() {
        //筛选条目
        val filtrateList = ArrayList<CommonBean>()
        val statues = ArrayList<String>()
        // The chip order matters: the callback checks position 0 for the coupon chip and position
        // 1 for the protocol-price chip.
        filtrateList.add(CommonBean("优惠券房间", "优惠券房间"))
        // This preselects the chips from the same list-page string as initView. "含早餐" is tied
        // to position 2 being "1".
        filtrateList.add(CommonBean("协议价", "0"))
        filtrateList.add(CommonBean("含早餐", "2",isSelect = mFiltrateForListNumber[2].toString() == "1"))
        filtrateList.add(CommonBean("有窗", "1", isSelect = mFiltrateForListNumber[5].toString() == "1"))
        filtrateList.add(CommonBean("大床", "大床", isSelect = mFiltrateForListNumber[3].toString() == "1"))
        filtrateList.add(CommonBean("双床", "双床", isSelect = mFiltrateForListNumber[4].toString() == "1"))
        filtrateList.add(CommonBean("多张床", "多张床"))
        filtrateList.add(CommonBean("可取消", "5"))
        //首选项传过来的默认值
        for (item in filtrateList.filter { it.isSelect }) {
            statues.add(item.name ?: "")
        }
        filtrate.layoutManager = LinearLayoutManager(this@HotelDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        filtrate_1.layoutManager = LinearLayoutManager(this@HotelDetailActivity, LinearLayoutManager.HORIZONTAL, false)

        // The selection is read back from s by chip name. All fields are rebuilt from it, and the
        // list-page values set in initView are replaced.
        mHotelFAdapter = HotelRoomDetailFiltrateAdapter(filtrateList, { position, s ->
            bedType = ""
            filterNullRoom = false
            filtrateList.forEach { item ->
                item.isSelect = s.contains(item.name ?: "")
            }
            // "含早餐" is the only chip whose name contains "早". Selecting it sets breakFastName,
            // which later takes filterNoAggr's "含" branch.
            for (item: CommonBean in filtrateList.filter { it.isSelect && it.name?.contains("早") == true }) {
                breakFastName = item.name ?: ""
            }
            for (item: CommonBean in filtrateList.filter { it.isSelect && it.name?.contains("床") == true }) {
                bedType = item.name ?: ""
            }
            //代表床型只能传一个
            ifWindow = s.contains("有窗")
            freeCancel = s.contains("可取消")
            breakFast = s.contains("早")
            // None of the chips above carry these two names. Unless s contains them, invoiceType
            // returns to "0", and the invoice condition set from the list page is dropped.
            invoiceType = if (s.contains("公司统一邮寄")) {
                "1"
            } else if (s.contains("前台开票")) {
                "2"
            } else {
                "0"
            }
            protocolPrice = if (s.contains("协议价")) {
                "1"
            } else {
                "0"
            }
            mCoupon = s.contains("优惠券房间")
            // Sends a tracking event only when the tapped chip is position 0 and is now selected.
            // Tapping to deselect sends nothing, and the result is ignored.
            if (s.contains("优惠券房间") && position == 0) {
                //优惠券房间
                Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id") ?: "", "2", "filter_room_coupon")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        //埋点结果无需处理
                        override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        }

                        override fun onFailure(e: Throwable) {
                        }
                    })
            }
            if (s.contains("协议价") && position == 1) {
                //协议价
                Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id") ?: "", "2", "filter_room_protocol")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        //埋点结果无需处理
                        override fun onSuccess(resBean: BaseResponse<out Any>?) {
                        }

                        override fun onFailure(e: Throwable) {
                        }
                    })
            }
            // While protocol-price or coupon rooms are selected, rooms without availability are
            // kept in the list passed to mAdapter.
            filterNullRoom = (!s.contains("协议价") && !s.contains("优惠券房间"))
            filter(ifWindow, freeCancel, breakFast, bedType, invoiceType, breakFastName, protocolPrice, mCoupon, filterNullRoom)
        }, statues)

        mHotelFAdapter?.setNormalBgColor(R.drawable.bg_f6_4_shape)
        filtrate.adapter = mHotelFAdapter
        filtrate_1.adapter = mHotelFAdapter
    }

    /*
    *
    * 常规模式下的筛选
    * */
    fun filter(
        ifWindow: Boolean? = false,
        freeCancel: Boolean? = false,
        breakFast: Boolean? = false,
        bedType: String? = "",
        invoiceType: String? = "0",
        breakName: String? = "",
        protocolPrice: String? = "0",
        coupon: Boolean,
        filterNullRoom: Boolean
    ) {
        isNoDataForNormal = false
        isNoDataForNoAggregate = false
        mAdapter?.filter(
            mHotelRoomList,
            ifWindow ?: false,
            freeCancel ?: false,
            breakFast ?: false,
            bedType ?: "",
            invoiceType ?: "0",
            breakName,
            protocolPrice,
            coupon,
            filterNullRoom
        )
        // Applies the same conditions to the flat rate-plan list. That call also redraws the list
        // and may show the empty-state view again.
        filterNoAggr(freeCancel, breakFast ?: false, invoiceType ?: "0", breakName, ifWindow ?: false, bedType ?: "", protocolPrice, coupon)
    }

    /*
    *
    * 汇总模式下的筛选条件
    * */
    fun filterNoAggr(
        freeCancel: Boolean? = false,
        breakFast: Boolean,
        invoiceType: String,
        breakName: String? = "",
        ifWindow: Boolean,
        bedType: String,
        protocolPrice: String? = "",
        coupon: Boolean
    ) {
        //无汇总房间的数据重置一次
        pageNumber = 0
        // Folds the paging state before redrawing. Because isOpen is set to false here,
        // moreRoomListShow always ends with the list expanded.
        show_more_room_price.visibility = View.GONE
        isOpen = false
        unfolds.setImageResource(R.mipmap.hotel_room_more)
        mRatePlanInfoForFiltrateList = mRatePlanInfoList
        // Keeps only plans whose change_type is "0". For example, 7 plans with 3 such values leave
        // 3.
        if (freeCancel == true) {
            //筛选出可取消数据
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { it.change_type == "0" }
        }
        if (coupon) {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { !it.coupon_label.isNullOrEmpty() }
        }
        if (protocolPrice == "1") {
            mRatePlanInfoForFiltrateList = mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { it.protocol_type == "1" }
        }
        // A plan passes when window_flag is neither blank nor "0", so any other value counts as
        // having a window.
        if (ifWindow) {
            mRatePlanInfoForFiltrateList =
                mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { !it.window_flag.isNullOrBlank() && it.window_flag != "0" }
        }
        // Matching is by substring, so a label that contains "大床" alongside other text still
        // passes.
        if (bedType.isNotEmpty()) {
            //筛选床型
            mRatePlanInfoForFiltrateList =
                mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { it.room_bed_label?.contains(bedType) == true }
        }
        if (breakFast) {
            //筛选早餐
            mRatePlanInfoForFiltrateList =
                mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) {
                    // A name containing "含" keeps every plan whose breakfast_desc mentions neither
                    // "无" nor "收费", and a null description also passes. Any other name, such as
                    // "单早", must equal breakfast_desc exactly.
                    if (breakName != null && breakName.contains("含")) {
                        it.breakfast_desc?.contains("无") != true && it.breakfast_desc?.contains("收费") != true
                    } else {
                        it.breakfast_desc == breakName
                    }
                }
        }
        // "0" means no invoice condition. Any other value must equal invoice_mode exactly.
        if (invoiceType != "0") {
            //筛选开票方式
            mRatePlanInfoForFiltrateList =
                mRatePlanInfoForFiltrateList?.filterTo(ArrayList()) { it.invoice_mode == invoiceType }
        }
        moreRoomListShow()
    }

    /*
    *
    * 收藏
    * */
    private fun collectHotel() {
        showProDialog()
        Retrofit.getRetrofit()!!.addOrUpdateHotel(hotelId, UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        ToastUtil.showShort("收藏成功")
                        // Broadcasts the "operation_collect" string on the default EventBus after
                        // a change, so screens subscribed to it can react.
                        EventBus.getDefault().post("operation_collect")
                        mHotelDetailResponse?.collection_flag = "1"
                        collect_image.setImageResource(R.mipmap.hotel_collect_success)
                        collect_image_1.setImageResource(R.mipmap.hotel_collect_top_success)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        //回到收藏状态
                        collect_image.setImageResource(R.mipmap.hotel_collect)
                        collect_image_1.setImageResource(R.mipmap.hotel_collect_top)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    //回到收藏状态
                    collect_image.setImageResource(R.mipmap.hotel_collect)
                    collect_image_1.setImageResource(R.mipmap.hotel_collect_top)
                }
            })
    }

    /**
     * Mirror of collectHotel: removes the given hotel ids. On ret_code "10000" it sets
     * collection_flag to "0". On any other result it puts back the collected icons.
     */
    private fun deleteCollect(hotelIdList: ArrayList<String>) {
        showProDialog()
        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        ToastUtil.showShort("取消收藏成功")
                            //取消成功发送通知
                        EventBus.getDefault().post("operation_collect")
                            //发送确认取消成功
                        mHotelDetailResponse?.collection_flag = "0"
                        collect_image.setImageResource(R.mipmap.hotel_collect)
                        collect_image_1.setImageResource(R.mipmap.hotel_collect_top)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                        //回到收藏状态
                        collect_image.setImageResource(R.mipmap.hotel_collect_success)
                        collect_image_1.setImageResource(R.mipmap.hotel_collect_top_success)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    //回到收藏状态
                    collect_image.setImageResource(R.mipmap.hotel_collect_success)
                    collect_image_1.setImageResource(R.mipmap.hotel_collect_top_success)
                }
            })
    }

    /*
     *
     * 获取报价
     * */
    private fun getHotelRoom(in_time: String, out_time: String) {
        showProDialog()
        /*
        *
        * 长租公寓
        * 会出现最后一项为,需要去除
        * */
        if (memberIdss.isNotEmpty() && memberIdss.last() == ',') {
            memberIdss = memberIdss.substring(0, memberIdss.length - 1)
        }
        Retrofit.getRetrofit()!!.getRoomPrice(
            hotelId, in_time, out_time, mExamineId, hotelUUID, "APP", memberIdss, if (isPersonal) 1 else 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        mHotelRoomPriceResponse = resBean.data as HotelRoomPriceResponse?
                        //无房数据的判断
                        if (mHotelRoomPriceResponse?.room_infos.isNullOrEmpty()) {
                            //常规模式
                            isNoDataForNormal = true
                        }
                        // Each no-data flag is only set to true here. filter and moreRoomListShow
                        // are where they are cleared.
                        if (mHotelRoomPriceResponse?.room_infos_no_aggr.isNullOrEmpty()) {
                            //无汇总房间
                            isNoDataForNoAggregate = true
                        }
                        showNoRecordView(isNoDataForNormal && isNoDataForNoAggregate)
                        // The hotel name, address, phone and location are read from
                        // mHotelDetailResponse at this moment. If the detail response has not
                        // arrived yet, the adapter keeps the empty fallbacks.
                        mAdapter = HotelRoomOutAdapter(
                            java.util.ArrayList(),
                            HotelRoomOutInfo(
                                hotelId,
                                hotelUUID,
                                mHotelDetailResponse?.hotel_name ?: "",
                                mHotelDetailResponse?.hotel_address ?: "",
                                mExamineId,
                                mExamineBean?.approval_number ?: "",
                                memberListInfo, memberBean, mHotelDetailResponse?.hotel_phone ?: "",
                                (mHotelDetailResponse?.lat ?: "") + "," + mHotelDetailResponse?.lng,
                                mHotelRoomPriceResponse?.city_id ?: "",
                                mHotelRoomPriceResponse?.area_id ?: ""
                            ),
                            //点击事件
                            this@HotelDetailActivity::onclickItem,
                            //用于展开更多房价
                            this@HotelDetailActivity::onclickMore,
                            NormalNoDataAction(this@HotelDetailActivity),
                            { getHotelRoom(inTime, outTime) },
                            isPersonal, startTime
                        )
                        // A divider decoration is added on every successful response, and
                        // addItemDecoration appends rather than replaces.
                        room_list?.addItemDecoration(
                            DividerDecoration.Builder(this@HotelDetailActivity)
                                .dividerColor(Color.parseColor("#DDDDDD"))
                                .drawOver(true)
                                .dividerHeightByPx(1)
                                .leftSpaceByDP(15)
                                .rightSpaceByDP(15)
                                .shouldDrawLast(false).build()
                        )
                        room_list.adapter = mAdapter
                        val roomInfos: ArrayList<HotelRoom> = mHotelRoomPriceResponse?.room_infos ?: java.util.ArrayList()
                        // Per room, the plans whose status is not "0" keep their server order, and
                        // the first three of them fill rateplansFirst. Status "0" plans move to
                        // the end. For example, statuses 1,0,1,1,1 for p0 to p4 give
                        // [p0,p2,p3,p4,p1], and rateplansFirst is [p0,p2,p3].
                        for(items in roomInfos){
                            //需要尊重服务端排序，不能让拒绝的项排在前三名
                            var firstThreeRateplans = items.rateplans?.filter { item->
                                item.status!="0"
                            }?: listOf()
                            var moreRateplans = listOf<RatePlanInfo>()
                            if (firstThreeRateplans.size > 3) {
                                moreRateplans = firstThreeRateplans.slice(3 until firstThreeRateplans.size)
                                firstThreeRateplans = firstThreeRateplans.slice(0..2)
                            }
                            val otherRateplans = items.rateplans?.filter { item->
                                item.status=="0"
                            }?: listOf()
                            items.rateplansFirst = ArrayList(firstThreeRateplans)
                            items.rateplans = ArrayList(firstThreeRateplans + moreRateplans + otherRateplans)
                        }
                        //有房的排在前面，无房的排在后面
                        val trues = roomInfos.filter { item ->
                            item.status != "0"
                        }
                        val falses = roomInfos.filter { item ->
                            item.status == "0"
                        }
                        mHotelRoomList = ArrayList(trues + falses)
                        mAdapter?.setNewData(mHotelRoomList)
                        // The filter after loading uses the current filter values, which start
                        // from the list-page filter string and follow the chips chosen later.
                        mAdapter?.filter(mHotelRoomList, ifWindow, freeCancel, breakFast, bedType, invoiceType, breakFastName, protocolPrice, mCoupon, filterNullRoom)
                        // Both fields start as the same list here. filterNoAggr then reassigns the
                        // filtered field as soon as any condition applies.
                        mRatePlanInfoList = mHotelRoomPriceResponse?.room_infos_no_aggr ?: java.util.ArrayList()
                        mRatePlanInfoForFiltrateList = mHotelRoomPriceResponse?.room_infos_no_aggr ?: java.util.ArrayList()
                        // The current cancel filter is applied here as well.
                        filterNoAggr(freeCancel = freeCancel, breakFast = breakFast, invoiceType = invoiceType, breakName = breakFastName, ifWindow = ifWindow, bedType = bedType, protocolPrice = protocolPrice, coupon = mCoupon)
                    } else {
                        //相同提示不重复弹出
                        if (tempErrorMessage != resBean?.ret_msg) ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // Network or parse failure: a toast and the dialog dismissed, with the previous
                // room list left on screen.
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    dismissProDialog()
                }
            })
    }

    /*
    *
    * 无搜索结果
    * */
    internal fun showNoRecordView(show: Boolean) {
        if (show) {
            no_record_layout.visibility = View.VISIBLE
            room_list.visibility = View.GONE
        } else {
            no_record_layout.visibility = View.GONE
            room_list.visibility = View.VISIBLE
        }
    }
    /*
    *
    * 更多的按钮
    * */
    internal fun onclickItem(index: Int, list: ArrayList<HotelRoom>, isClose: Boolean) {
        for (i in 0 until list.size) {
            if (i == index) {
                list[index].showRoomBey = !(isClose && list[index].showRoomBey)
            } else {
                list[i].showRoomBey = false
            }
        }
        mAdapter?.setNewData(list)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Same single-open rule as onclickItem, applied to showRoomMore, which expands the extra rate
     * plans of one room.
     */
    internal fun onclickMore(index: Int, list: ArrayList<HotelRoom>, isClose: Boolean) {
        for (i in 0 until list.size) {
            if (i == index) {
                list[index].showRoomMore = !(isClose && list[index].showRoomMore)
            } else {
                list[i].showRoomMore = false
            }
        }
        mAdapter?.setNewData(list)
        mAdapter?.notifyDataSetChanged()
    }
    /*
    *
    * 请求详情信息
    * */
    private fun request(hotel_id: String) {
        Retrofit.getRetrofit()!!.getHotelDetail(hotel_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    when (resBean?.ret_code) {
                        "10000" -> {
                            mHotelDetailResponse = resBean.data as HotelDetailResponse? ?: HotelDetailResponse()
                            setDetailData()
                        }
                        "10002" -> {
                            tempErrorMessage = resBean.ret_msg ?: ""
                            CommonDialogFragment.Builder().message(resBean.ret_msg ?: "")
                                .setCancelable(false)
                                .setPositiveButton("确认", null, null, { finish() })
                                .build()
                                .show(supportFragmentManager, "")
                        }
                        else -> {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    /**
     * Copies the detail response into the header, images, policies, facilities and collect icons.
     * Callers run it after mHotelDetailResponse is set.
     */
    private fun setDetailData() {
        hotel_name.text = mHotelDetailResponse?.hotel_name
        if ((mHotelDetailResponse?.avg_score
                ?: "0").toDouble() == 0.0
        ) {
            score.text = "暂无评分"
            score_sum.visibility = View.INVISIBLE
        } else {
            score_sum.visibility = View.VISIBLE
            score.text = ((mHotelDetailResponse?.avg_score ?: "0").toDouble() / 10).toString()
        }
        hotel_type.text = ExtendClass.getHotelType(mHotelDetailResponse?.star_level.toString())
        star_levels.setStarNumber(mHotelDetailResponse?.star_level ?: 5)
        // A star_level of 0 hides the rating row. Otherwise official_rating "0" shows drill icons,
        // and any other value shows star icons.
        if ((mHotelDetailResponse?.star_level ?: 0) == 0) {
            drill_levels.visibility = View.INVISIBLE
            star_levels.visibility = View.INVISIBLE
            hotel_type.visibility = View.INVISIBLE
        } else {
            hotel_type.visibility = View.VISIBLE
            if (mHotelDetailResponse?.official_rating == "0") {
                drill_levels.setDrillNumber(mHotelDetailResponse?.star_level ?: 0)
                star_levels.visibility = View.INVISIBLE
                drill_levels.visibility = View.VISIBLE
            } else {
                star_levels.visibility = View.VISIBLE
                drill_levels.visibility = View.INVISIBLE
            }
        }

        address.text = mHotelDetailResponse?.hotel_address
        // The text joins the decoration date and "装修 | ", the opening date and "开业 ", and the
        // introduction. " 详情/设施" is then appended, and tapping the text opens the introduce
        // screen.
        desc.text = StringBuilder("").append(
            (mHotelDetailResponse?.decoration_date ?: "") + "装修 | "
        ).append(
            (mHotelDetailResponse?.open_date ?: "") + "开业 "
        ).append(
            mHotelDetailResponse?.hotel_introduce
        ).toString()
        desc.text = desc.text.toString() + " 详情/设施"

        val hotelImageList = ArrayList<ImageInfo>()
        // Flattens the images of every group into one list for the pager. The grouped list is also
        // passed, so the image screen can keep the categories.
        mHotelDetailResponse?.hotel_images?.forEach { ii ->
            hotelImageList.addAll(ii.images ?: java.util.ArrayList())
        }
        if (hotelImageList.isNotEmpty()) {
            image.visibility = View.GONE
            viewPager_top_image.visibility = View.VISIBLE
            mHotelDetailResponse?.let {
                val adapter = ImageTopAdapter(
                    supportFragmentManager,
                    1, hotelImageList,
                    it.hotel_images ?: java.util.ArrayList(),
                    it.collection_flag ?: "",
                    it.hotel_id ?: ""
                )
                // Keeps up to five pages on each side of the current page alive, so nearby images
                // do not reload while swiping.
                viewPager_top_image.offscreenPageLimit = 5
                viewPager_top_image.adapter = adapter
            }
        } else {
            image.visibility = View.VISIBLE
            viewPager_top_image.visibility = View.GONE
        }
        if (sourceType != "order") {
            if (hotelBusinessDistance.isNotEmpty()) {
                address_desc.visibility = View.VISIBLE
                address_desc.text = hotelBusinessDistance
            } else {
                address_desc.visibility = View.GONE
            }
        }
        //收藏
        collect_image.setImageResource(if (mHotelDetailResponse?.collection_flag == "0") R.mipmap.hotel_collect else R.mipmap.hotel_collect_success)
        collect_image_1.setImageResource(if (mHotelDetailResponse?.collection_flag == "0") R.mipmap.hotel_collect_top else R.mipmap.hotel_collect_top_success)
        hotel_title.text = mHotelDetailResponse?.hotel_name
        val inOutPolicy =
            "入住时间：" + mHotelDetailResponse?.live_in_time + "  离店时间：" + mHotelDetailResponse?.live_out_time
        in_out_policy.text = inOutPolicy
        pet.text = mHotelDetailResponse?.carrying_pets_desc ?: ""
        foreign.text = mHotelDetailResponse?.foreign_policy_desc ?: ""
        //服务设施
        service_layout.layoutManager = GridLayoutManager(this@HotelDetailActivity, 2)
        val serverList = ArrayList<String>()
        if (!mHotelDetailResponse?.facilities_desc.isNullOrBlank()) {
            serverList.addAll((mHotelDetailResponse?.facilities_desc ?: "").split(","))
        }
        if (serverList.isNotEmpty()) {
            service_layout.visibility = View.VISIBLE
            service.visibility = View.VISIBLE
            more_service.visibility = View.VISIBLE
            service_layout.adapter = if (serverList.size > 6) {
                HotelEquipmentAdapter(ArrayList(serverList.subList(0, 6)))
            } else {
                HotelEquipmentAdapter(serverList)
            }
        } else {
            service_layout.visibility = View.GONE
            service.visibility = View.GONE
            more_service.visibility = View.GONE
        }
        more_service.setOnClickListener {
            //进入详情的酒店简介模块
            val hotelSynopsisInfo = HotelSynopsisInfo(
                hotel_address = mHotelDetailResponse?.hotel_address,
                star_level = mHotelDetailResponse?.star_level,
                hotel_phone = mHotelDetailResponse?.hotel_phone,
                live_in_time = mHotelDetailResponse?.live_in_time,
                live_out_time = mHotelDetailResponse?.live_out_time,
                facilities_id = mHotelDetailResponse?.facilities_id,
                facilities = mHotelDetailResponse?.facilities,
                hotel_name = mHotelDetailResponse?.hotel_name,
                hotel_introduce = mHotelDetailResponse?.hotel_introduce
            )
            startActivity(
                Intent(
                    this@HotelDetailActivity,
                    HotelDetailSynopsisActivity::class.java
                ).putExtra("hotel_list_facilities", mHotelDetailResponse?.facilities_desc)
                    .putExtra("hotel_detail", hotelSynopsisInfo)
            )
        }
        //展示图片数量
        if (mHotelDetailResponse?.hotel_images?.isNotEmpty() == true) {
            image_number.visibility = View.VISIBLE
            var sum = 0
            for (item in mHotelDetailResponse?.hotel_images ?: java.util.ArrayList()) {
                sum += item.images?.size ?: 0
            }
            image_number.text = sum.toString()
        } else {
            image_number.visibility = View.GONE
        }
        //携程独有数据
        //政策
        if (mHotelDetailResponse?.ctrip_policies_list?.size == 0) {
            hotelPolicyGroup.visibility = View.GONE
        } else {
            hotelPolicyGroup.visibility = View.VISIBLE
            mHotelDetailResponse?.let { ii ->
                ii.ctrip_policies_list?.apply {
                    if (size > 4) {
                        policy_recycle_view.adapter = HotelPolicyAdapter(
                            ArrayList(subList(0, 4)),
                            true,
                            { gotoHotelIntroduce(1) }
                        )
                    } else {
                        policy_recycle_view.adapter = HotelPolicyAdapter(this) { gotoHotelIntroduce(1) }
                    }
                }
            }
        }
        //设施
        if (mHotelDetailResponse?.ctrip_facilities_list?.size == 0) {
            facility_recycle_view.visibility = View.GONE
            service_1.visibility = View.GONE
        } else {
            facility_recycle_view.visibility = View.VISIBLE
            service_1.visibility = View.VISIBLE
            mHotelDetailResponse?.let { ii ->
                ii.ctrip_facilities_list?.apply {
                    if (size > 2) {
                        facility_recycle_view.adapter = HotelFacilityOutAdapter(
                            ArrayList(subList(0, 2)),
                            2,
                            true,
                            { gotoHotelIntroduce(2) }
                        )
                    } else {
                        facility_recycle_view.adapter = HotelFacilityOutAdapter(
                            this,
                            1
                        ) { gotoHotelIntroduce(2) }
                    }
                }
            }
        }
        //业务三公里 eg:长安大街（商务会展区）0.69km
        val businessZone = mHotelDetailResponse?.distance_business_zone_desc ?: ""
        if (businessZone.isNotEmpty()) {
            business.visibility = View.VISIBLE
            business.text = businessZone
        } else {
            business.visibility = View.GONE
        }
    }

    /*
    *
    * 进入详情，可传参，进入哪一个tab
    * */
    private fun gotoHotelIntroduce(index: Int) {
        startActivity(
            Intent(
                this@HotelDetailActivity,
                HotelIntroduceActivity::class.java
            ).putExtra(
                "hotel_message_date",
                HotelMessageInfo(
                    mHotelDetailResponse?.hotel_name,
                    mHotelDetailResponse?.open_date,
                    mHotelDetailResponse?.decoration_date,
                    mHotelDetailResponse?.room_quantity,
                    mHotelDetailResponse?.hotel_phone
                )
            ).putExtra(
                "hotel_index_tab", index
            ).putParcelableArrayListExtra(
                    "hotel_policy_date",
                    mHotelDetailResponse?.ctrip_policies_list
                ).putParcelableArrayListExtra(
                    "hotel_facility_date",
                    mHotelDetailResponse?.ctrip_facilities_list
                ).putStringArrayListExtra("hotel_traffic_date", mHotelDetailResponse?.ctrip_transportation_list)
        )
    }

    /*
    *
    * 汇总房价
    * */
    private fun moreRoomListShow() {
        //转换成入住dto
        val images = arrayListOf(ImageInfo(big_url = mHotelDetailResponse?.hotel_view_image))
        //适配器中所需要的数据
        val hotelRoomInfo =
            HotelRoomInfo(images = images,
                hotel_id = hotelId,
                hotel_uuid = hotelUUID, hotelName = mHotelDetailResponse?.hotel_name
                    ?: "", hotelAddress = mHotelDetailResponse?.hotel_address ?: "",
                mExamineId = mExamineId, hotelExamineNumber = mExamineBean?.approval_number ?: "",
                memberListInfo = memberListInfo, memberBean = memberBean,
                hotelPhone = mHotelDetailResponse?.hotel_phone ?: "", hotelLAndL = (mHotelDetailResponse?.lat
                    ?: "") + "," + mHotelDetailResponse?.lng,
                cityId = mHotelRoomPriceResponse?.city_id ?: "", area_id = mHotelRoomPriceResponse?.area_id ?: "")
        //展示更多房型
        val aggrAdapter =
            HotelRoomInAdapter(java.util.ArrayList(), hotelRoomInfo,
                null, {
                    // The standard lookup sends the memberListInfo member ids, or an empty list
                    // when there are none, together with mExamineId.
                    if (memberListInfo?.memberBeans?.isNotEmpty() == true) {
                        getHotelStandard(java.util.ArrayList<String>().apply {
                            for (bean in memberListInfo?.memberBeans ?: java.util.ArrayList()) {
                                add(bean.memberId ?: "")
                            }
                        }, mExamineId)
                    } else {
                        getHotelStandard(java.util.ArrayList(), mExamineId)
                    }
                },
                isPersonal, startTime
            )
        more_room_list_recyclerview.layoutManager = LinearLayoutManager(this@HotelDetailActivity)
        more_room_list_recyclerview.adapter = aggrAdapter
        // Ceiling division: 7 plans give 7 % 3 = 1, so pageNumberSum is 7 / 3 + 1 = 3. Exactly 6
        // plans give 2.
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) % pageNumberForAggregate != 0) {
            pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate + 1
        } else {
            pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate
        }
        //默认展示"pageNumberForAggregate"条数据
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) <= pageNumberForAggregate) {
            aggrAdapter.setNewData(mRatePlanInfoForFiltrateList ?: java.util.ArrayList())
            show_more_room_price.visibility = View.GONE
        } else {
            //显示按钮点击量默认为1
            pageNumber += 1
            show_more_room_price.visibility = View.VISIBLE
            aggrAdapter.setNewData((mRatePlanInfoForFiltrateList ?: java.util.ArrayList()).subList(0, pageNumberForAggregate))
        }


        //标题栏点击
        //关闭的情况
        if (isOpen) {
            //页面折叠
            more_room_list_recyclerview.visibility = View.GONE
            unfolds.setImageResource(R.mipmap.hotel_room_more)
            show_more_room_price.visibility = View.GONE
            pageNumber = 0
        } else {
            show_text.text = "展开更多报价"
            more_room_list_recyclerview.visibility = View.VISIBLE
            unfolds.setImageResource(R.mipmap.hotel_room_more_up)
        }
        isOpen = !isOpen
        // Tapping the header runs the same paging and toggle logic against the current filtered
        // list, so each tap swaps between folded and expanded.
        more_room_list_layout.setOnClickListener {
            if ((mRatePlanInfoForFiltrateList?.size ?: 0) % pageNumberForAggregate != 0) {
                pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate + 1
            } else {
                pageNumberSum = (mRatePlanInfoForFiltrateList?.size ?: 0) / pageNumberForAggregate
            }
            if ((mRatePlanInfoForFiltrateList?.size ?: 0) <= pageNumberForAggregate) {
                aggrAdapter.setNewData(mRatePlanInfoForFiltrateList ?: java.util.ArrayList())
                show_more_room_price.visibility = View.GONE
            } else {
                //显示按钮点击量默认为1
                pageNumber += 1
                show_more_room_price.visibility = View.VISIBLE
                aggrAdapter.setNewData((mRatePlanInfoForFiltrateList ?: java.util.ArrayList()).subList(0, pageNumberForAggregate))
            }


            //标题栏点击
            //关闭的情况
            if (isOpen) {
                //页面折叠
                more_room_list_recyclerview.visibility = View.GONE
                unfolds.setImageResource(R.mipmap.hotel_room_more)
                show_more_room_price.visibility = View.GONE
                pageNumber = 0
            } else {
                show_text.text = "展开更多报价"
                more_room_list_recyclerview.visibility = View.VISIBLE
                unfolds.setImageResource(R.mipmap.hotel_room_more_up)
            }
            isOpen = !isOpen
        }
        // Each tap adds a page of three. When pageNumber reaches pageNumberSum, the whole list is
        // shown and the label switches to the collapse text. For 7 plans that gives 3, then 6,
        // then 7. The next tap empties the adapter and resets the paging.
        show_more_room_price.setOnClickListener {
            if (show_text.text == "收起更多报价") {
                //恢复初始状态
                pageNumber = 0
                show_more_room_price.visibility = View.GONE
                isOpen = false
                aggrAdapter.setNewData(java.util.ArrayList())
                unfolds.setImageResource(R.mipmap.hotel_room_more)
            } else {
                pageNumber += 1
                if (pageNumber == pageNumberSum) {
                    show_text.text = "收起更多报价"
                    aggrAdapter.setNewData(mRatePlanInfoForFiltrateList?.subList(0, mRatePlanInfoForFiltrateList?.size ?: 0))
                } else {
                    show_text.text = "展开更多报价"
                    aggrAdapter.setNewData(mRatePlanInfoForFiltrateList?.subList(0, pageNumber * pageNumberForAggregate))
                }
            }
        }
        //目前就取第一个
        if ((mRatePlanInfoForFiltrateList?.size ?: 0) > 0) {
            //有汇总
            isNoDataForNoAggregate = false
            more_room_list_layout.visibility = View.VISIBLE
            more_room_price.text = "¥${(mRatePlanInfoForFiltrateList?.get(0)?.average_price ?: "")}"
        } else {
            //无汇总
            isNoDataForNoAggregate = true
            more_room_list_layout.visibility = View.GONE
            more_room_list_recyclerview.visibility = View.GONE
            showNoRecordView(isNoDataForNormal && isNoDataForNoAggregate)
        }
    }

    /*
     *
     * 获取差标
     * */
    internal fun getHotelStandard(passenger_member_ids: ArrayList<String> = java.util.ArrayList(), apply_detail_id: String = "") {
        showProDialog()
        Retrofit.getRetrofit()!!.getTravelStandards(
            UserManager.getUserId(), passenger_member_ids, apply_detail_id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                @SuppressLint("CheckResult")
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        val data = resBean.data as HotelNewStandardResponse?
                        val list = data?.result ?: ArrayList()
                        for (item1 in list) {
                            // Sorts the month keys as numbers, so "2" comes before "10"; keys that
                            // are not numbers sort first. Each key and its values joined by commas
                            // are appended to high_season_month_array. The response is passed to
                            // the dialog afterwards, so the dialog receives these added rows.
                            item1?.high_season_month_v1?.toSortedMap(compareBy<String> { it.toIntOrNull() })?.forEach { item2 ->
                                item1.high_season_month_array?.add(HotelMonthInfo(item2.key, item2.value?.joinToString(",")))
                            }
                        }
                        HotelNewStandardDialogFragment.newInstance(resBean.data as HotelNewStandardResponse?)
                            .show(supportFragmentManager, "standard")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * Request 100 with RESULT_OK carries the new date range. Request 102 with RESULT_OK closes
     * this screen, and request 102 with result code 10 reloads the prices.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 100 && resultCode == Activity.RESULT_OK ->// 调整日历
                {
                    // An absent extra becomes an empty string, and the parse calls below then
                    // throw ParseException.
                    inTime = data?.getStringExtra("date1") ?: ""
                    outTime = data?.getStringExtra("date2") ?: ""
                    //更换日期
                    val points = ArrayList<ProInfo>()
                    points.add(ProInfo("live_in",inTime))
                    points.add(ProInfo("live_out",outTime))
                    // Records the changed dates as a tracking event; the result is ignored.
                    Retrofit.getRetrofit()!!.pushDataPoint(kv?.decodeString("track_id")?:"","2","hotel_liveinout_change",points)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            //埋点结果无需处理
                            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                            }

                            override fun onFailure(e: Throwable) {
                            }
                        })
                    // Saving to `kv` makes the new dates the default for later screens that open
                    // without date extras.
                    kv.encode("hotel_start_date", inTime)
                    kv.encode("hotel_return_date", outTime)
                    val split1 = inTime.split("-")
                    val split2 = outTime.split("-")
                    days.text = DateUtils.getTimeDistance(
                        SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                        SimpleDateFormat("yyyy-MM-dd").parse(outTime)
                    ).toString() + "晚"
                    days_1.text = DateUtils.getTimeDistance(
                        SimpleDateFormat("yyyy-MM-dd").parse(inTime),
                        SimpleDateFormat("yyyy-MM-dd").parse(outTime)
                    ).toString() + "晚"
                    // These labels use month and day joined by "-", unlike the "月"/"日" form set in
                    // initView.
                    stay_time.text = split1[1] + "-" + split1[2]
                    stay_time_1.text = split1[1] + "-" + split1[2]
                    stay_week.text = ExtendClass.getDay(inTime) + "入住"
                    stay_week_1.text = ExtendClass.getDay(inTime) + "入住"
                    leave_time.text = split2[1] + "-" + split2[2]
                    leave_time_1.text = split2[1] + "-" + split2[2]
                    leave_week.text = ExtendClass.getDay(outTime) + "离店"
                    leave_week_1.text = ExtendClass.getDay(outTime) + "离店"
                    // Only prices are fetched again. The detail does not depend on the dates, so
                    // request is not repeated.
                    getHotelRoom(inTime, outTime)
                }

            requestCode == 102 &&resultCode == Activity.RESULT_OK -> finish()

            requestCode == 102 &&resultCode == 10 -> getHotelRoom(inTime,outTime)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
