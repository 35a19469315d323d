/*
 * Shows the cabins on sale for one flight received by intent and drives booking from the cabin the
 * user picks. initView copies intent extras into fields and calls initData, which fills the flight
 * header and then calls getTicketData. Its response fills yCabinList, cfCabinList and lowList and
 * builds the adapter, and setTab swaps the adapter data between the two tabs. A booking runs
 * goOrder, then gotoNext with an optional whitelist check, then gotoNext2, which opens the
 * low-price screen or verifies the price before opening a reserve screen. changingOrder switches
 * request fields and target screens throughout, and every network call subscribes on the io
 * scheduler and observes on the main thread.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.easyview.EasyConstraintLayout
import com.github.easyview.EasyImageView
import com.google.android.flexbox.FlexboxLayout
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.adapter.plane.CabinListAdapter
import ming.iatavip.nuanjie.adapter.plane.CabinLowPriceAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ChangingApprovalResponse
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.G5ServiceTagInfo
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneTicketRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCabinResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.CommonSpUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.ShowAirlineUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/**
 * Holds all screen state in fields: values copied from the intent in initView, cabin lists
 * replaced on each getTicketData response, and the segment texts firstText and twoText, which
 * initData builds and getFlightAge extends later.
 */
class PlaneCabinListActivity : BaseActivity() {
    /**
     * Set once from the "flight" extra. It is the flight sent to the rule, luggage, price and
     * booking calls, and getFlightAge writes first_age and two_age back into it before it is
     * forwarded to the reserve screens.
     */
    var mFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    /**
     * Cabin from the "cabin" extra. setTab's first tab choice depends on it, and goLowPrice
     * forwards it as "mCabin".
     */
    private var mCabin: String? = ""
    /**
     * Compared with the date part of delay_time to decide whether the delay label needs a day
     * number.
     */
    private var toDateStr: String? = ""
    /**
     * Read from the "set" extra. Value 1 makes the code carry examineId/examine, value 2 makes it
     * carry member/member_list, and the value itself is forwarded to the next screens as "set".
     */
    private var homeSource: Int = 0
    private var memberListInfo: MemberListInfo? = null
    var isPersonal: Boolean = false
    /**
     * Sent as approval_detail_id by getTicketData only when homeSource is 1.
     */
    private var mExamineId: String? = ""
    private var mExamineBean: ApplyDetailsInfo? = null
    private var startCity: String? = ""
    private var returnCity: String? = ""
    /**
     * Replaced in initData from the "data" parcelable list extra, and handed to
     * PlaneNoticeActivity when the notice line is tapped.
     */
    private var noticeBeans: ArrayList<FlightNoticeResponse>? = ArrayList()
    /**
     * Cabins whose base_cabin contains "Y". setTab shows this list for mCabinType 0.
     */
    private var yCabinList: ArrayList<CabinInfosBean> = ArrayList()
    /**
     * Every cabin not put in yCabinList, including any whose base_cabin is null. setTab shows it
     * for mCabinType 1.
     */
    private var cfCabinList: ArrayList<CabinInfosBean> = ArrayList()
    /**
     * Read with default 1 and only forwarded to PlaneChangingReserveActivity.
     */
    private var changeType = 0
    private var isGov = false
    private var changeReason: String? = ""
    private var approvalResponse: ChangingApprovalResponse? = null
    /**
     * True only when the "from" extra equals "changing". It selects the change-flow fields in
     * getTicketData and gotoNext2 and the change-reserve target in planeVerifyPrice.
     */
    var changingOrder = false
    /**
     * When it equals "51", getTicketData sets channel to "ibePlus".
     */
    private var supId: String? = ""
    private var changeCabin: String? = ""
    private var changePrice: String? = ""
    /**
     * Sent as the change agreement flag in the ticket search request during the change flow.
     */
    private var changAgreement = false
    private var memberBean: ChooseMemberResponse? = null
    private var mOrderBean: PlaneOrderDetailResponse? = null
    private var mCabinType = 0 //0-经济舱 1-公务/头等舱
    private var adapter: CabinListAdapter? = null
    /**
     * Cabins whose low_price_sign is "0", rebuilt with each ticket response. showCabinLowPrice
     * lists them after the chosen cabin.
     */
    internal var lowList: ArrayList<CabinInfosBean> = ArrayList()
    /**
     * Segment label texts for a transfer flight. getFlightAge appends the aircraft age and meal
     * label to them when its lookup returns.
     */
    private var firstText: String = ""
    private var twoText: String = ""
    /**
     * Starts as an empty list, so the non-null Serializable casts where it is forwarded still work
     * when the extra is absent.
     */
    private var flightListPriceOne: ArrayList<PlaneStandardCheckRequestBean.verifyAirModel> = ArrayList()


    /**
     * Hides the shared toolbar because the layout supplies its own back button and title, and
     * switches the status bar to light mode.
     */
    override fun initToolBar() {
        mCommonToolbar!!.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_cabin_list
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }
        startCity = intent.getStringExtra("start")
        returnCity = intent.getStringExtra("return")
        // extractChinese is applied to both city extras before they are joined with "-" into the
        // title.
        findViewById<TextView>(R.id.title_tv).text = extractChinese(startCity) + "-" + extractChinese(returnCity)
        // The travel-standard entry is shown only when SHOW_TRAVEL_STANDARD is "1" and the screen
        // is not in personal mode. The click handler reads homeSource when it runs, so the
        // assignment a few lines below is already in place by then.
        if (TextUtils.equals(Global.Common.SHOW_TRAVEL_STANDARD, "1") && !intent.getBooleanExtra("personal", false)) {
            findViewById<TextView>(R.id.right_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.right_tv).setOnClickListener{
                val intent = Intent(mContext, PlaneStandardActivity::class.java)
                intent.putExtra("set", homeSource)
                if (homeSource == 1) {
                    intent.putExtra("examineId", mExamineBean?.apply_detail_id)
                } else if (homeSource == 2) {
                    intent.putExtra("member", memberListInfo as Serializable?)
                }
                startActivity(intent)
            }
        }else{
            findViewById<TextView>(R.id.right_tv).visibility = View.GONE
        }
        // Decides which group of extras is read next. Any value other than 1 or 2 reads neither
        // group.
        homeSource = intent.getIntExtra("set", 0)
        if (homeSource == 1) {

            mExamineId = intent.getStringExtra("examineId")
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
            val memberBeans = memberListInfo?.memberBeans
            if (memberBeans != null) {
                for (i in memberBeans.indices) {
                    val bean: MemberListInfo.MemberBean = memberBeans.get(i)
                    if (TextUtils.equals(bean.passenger_type, "CHD") || TextUtils.equals(
                            bean.passenger_type,
                            "INF"
                        )
                    ) {
                        break
                    }
                }
            }
        }
        // Personal mode also sets is_private on the ticket request and keeps gotoNext2 off the
        // low-price screen.
        isPersonal = intent.getBooleanExtra("personal", false)
        if (isPersonal) {
            mCommonToolbar!!.setRightTextviewText("")
        }
        mFlightBean = intent.getSerializableExtra("flight") as PlaneSearchResponse.FlightInfosBean?

        mCabin = intent.getStringExtra("cabin")
        toDateStr = intent.getStringExtra("toDate")
        // Defaults to 1 when the caller passes no changeType.
        changeType = intent.getIntExtra("changeType",1)
        changeReason = intent.getStringExtra("changeReason")
        approvalResponse = intent.getParcelableExtra("approval")
        isGov = intent.getBooleanExtra("is_gov", false)

        // The default empty list is replaced only when the caller supplied this extra.
        if (intent.hasExtra("flightListPriceOne")) {
            flightListPriceOne = intent.getSerializableExtra("flightListPriceOne") as ArrayList<PlaneStandardCheckRequestBean.verifyAirModel>
        }
        // Tapping the header card looks the whole flight up through searchFlight and opens its
        // detail screen when a result comes back.
        findViewById<EasyConstraintLayout>(R.id.info_card_layout).setOnClickListener {
            searchFlight(mFlightBean?.flight_no ?:"", mFlightBean?.dpt_time?:"", mFlightBean?.dpt_airport?:"", mFlightBean?.arr_airport?:"")
        }
        val from: String? = intent.getStringExtra("from")
        // Only this "from" value turns on the change flow. It loads the original order and the
        // change cabin, price and agreement that later requests send.
        if (TextUtils.isEmpty(from).not() && "changing" == from) { //说明是改签的详情
            mOrderBean = intent.getSerializableExtra("order") as PlaneOrderDetailResponse?
            supId = intent.getStringExtra("supId")
            changeCabin = intent.getStringExtra("changeCabin")
            changePrice = intent.getStringExtra("changePrice")
            changAgreement = intent.getBooleanExtra("changAgreement", false)
            changingOrder = true

        } else {
            changingOrder = false
        }
        // The click handler reads noticeBeans when it runs, so it passes the list initData
        // assigned, not the starting empty list.
        findViewById<TextView>(R.id.notice_tv)?.setOnClickListener {
            val mContext = mContext
            startActivity(
                Intent(mContext, PlaneNoticeActivity::class.java)
                    .putExtra("data", noticeBeans as Serializable?)
            )
        }
        initData()
        //转飞显示多个年限
        if ("1" == mFlightBean?.is_g5_transfer_notice) {
            getFlightAge(mFlightBean?.front_flight_no ?: "", mFlightBean?.front_dpt_time ?: "", mFlightBean?.dpt_airport?:"", mFlightBean?.transit_airport?:"","1")
            getFlightAge(mFlightBean?.after_flight_no ?: "", mFlightBean?.after_dpt_time ?: "", mFlightBean?.transit_airport?:"", mFlightBean?.arr_airport?:"","2")
        } else {
            getFlightAge(mFlightBean?.flight_no?:"", mFlightBean?.dpt_time?:"", mFlightBean?.dpt_airport?:"", mFlightBean?.arr_airport?:"","")
        }
    }


    /**
     * Fills the flight header from mFlightBean and then starts the cabin search. It expects
     * dpt_time and arr_time in "yyyy-MM-dd HH:mm" form, because the time labels take element 1
     * after splitting on spaces.
     */
    private fun initData() {
        // When airline is blank it falls back to the first two characters of flight_no, so the
        // logo and the rule and luggage requests still get a code.
        if (mFlightBean?.airline.isNullOrBlank()) {
            mFlightBean?.airline = mFlightBean?.flight_no?.take(2)
        }
        // Builds the top line from the date part of dpt_time with the first five characters (year
        // and dash) dropped, leaving "MM-dd", then the weekday and the city pair.
        val sb = StringBuffer()
        sb.append(mFlightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.get(0)?.substring(5) ?: "").append(" ")
        var week = ""
        // If dpt_time does not parse, week stays empty and the top line simply lacks the weekday.
        // The error is only printed.
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val date = format.parse(mFlightBean?.dpt_time?:"")
            week = DateUtils.formatDate("E", date)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        sb.append(week).append(" ")
        sb.append(extractChinese(startCity)).append("-")
            .append(extractChinese(returnCity))
        findViewById<TextView>(R.id.top_tv)?.text = sb
        findViewById<TextView>(R.id.d_time_tv)?.text =
            mFlightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?.get(1)
        findViewById<TextView>(R.id.a_time_tv)?.text =
            mFlightBean?.arr_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?.get(1)
        // Builds the route line: each airport name with the words for "international" and
        // "airport" removed, its terminal, and the duration from DateUtils.getDatePoor in
        // parentheses.
        findViewById<TextView>(R.id.duration_tv)?.text = StringBuilder()
            .append(
                (mFlightBean?.dpt_airport_name ?: "").replace("国际", "").replace("机场", "")
            ).append(mFlightBean?.dpt_terminal).append('-')
            .append(
                (mFlightBean?.arr_airport_name ?: "").replace("国际", "").replace("机场", "")
            ).append(mFlightBean?.arr_terminal).append(" (")
            .append(DateUtils.getDatePoor(mFlightBean?.dpt_time, mFlightBean?.arr_time)).append(')').toString()
        ShowAirlineUtils.showAirlineLogo(
            mContext,
            findViewById<EasyImageView>(R.id.logo_iv),
            mFlightBean?.airline
        )
        // The stop label appears only when stop_num is above zero. For airline "AQ" it is grey and
        // gets no click handler. For other airlines a tap loads the stops, using share_flight_no
        // for a code-share flight and flight_no otherwise.
        if ((mFlightBean?.stop_num ?: 0) > 0) {
            findViewById<TextView>(R.id.stop_tv)?.visibility = View.VISIBLE
            if (TextUtils.equals(mFlightBean?.airline, "AQ")) {
                findViewById<TextView>(R.id.stop_tv)?.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_999999))
            } else {
                findViewById<TextView>(R.id.stop_tv)?.setTextColor(ContextCompat.getColor(mContext!!, R.color.btc))
                findViewById<TextView>(R.id.stop_tv)?.setOnClickListener {
                    val dptDate = mFlightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()?.get(0) ?: ""
                    if (mFlightBean?.isIs_code_share == true) {
                        getPlaneStop(mFlightBean?.share_flight_no ?: "", dptDate)
                    } else {
                        getPlaneStop(mFlightBean?.flight_no ?: "", dptDate)
                    }
                }
            }
        } else {
            findViewById<TextView>(R.id.stop_tv)?.visibility = View.GONE
            // Clears any earlier handler so a hidden label cannot start a stop lookup.
            findViewById<TextView>(R.id.stop_tv)?.setOnClickListener(null)
        }
        // When the delay falls on toDateStr only its time is shown. Otherwise the day-of-month
        // part is added: for "yyyy-MM-dd HH:mm" the third piece after splitting the date on "-" is
        // dd, giving "dd日  HH:mm".
        if (!TextUtils.isEmpty(mFlightBean?.delay_time)) {
            findViewById<TextView>(R.id.delay_tv)?.visibility = View.VISIBLE
            if (TextUtils.equals(
                    toDateStr,
                    mFlightBean?.delay_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                        ?.get(0)
                )
            ) {
                findViewById<TextView>(R.id.delay_tv)?.text = StringBuilder()
                    .append("预计延误至")
                    .append(mFlightBean?.delay_time?.split(" ".toRegex())
                        ?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()?.get(1)).toString()
            } else {
                findViewById<TextView>(R.id.delay_tv)?.text = StringBuilder()
                    .append("预计延误至")
                    .append(
                        mFlightBean?.delay_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                            ?.get(0)?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                            ?.get(2)).append("日  ")
                    .append(
                        mFlightBean?.delay_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                            ?.get(1)
                    ).toString()

            }
        }
        // Only the first notice is written into the label, and only when its message_level is 1.
        // The <HL> markers and newlines are stripped from its text first.
        noticeBeans = intent.getParcelableArrayListExtra("data")
        if (noticeBeans != null) {
            if ((noticeBeans?.size ?: 0) > 0) {
                findViewById<TextView>(R.id.notice_tv)?.visibility = View.VISIBLE
                if (noticeBeans?.get(0)?.message_level == 1) {
                    findViewById<TextView>(R.id.notice_tv)?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_e65733
                        )
                    )
                    findViewById<TextView>(R.id.notice_tv)?.text = StringBuilder()
                        .append("• ")
                        .append(noticeBeans?.get(0)?.message_title)
                        .append('：')
                        .append(
                            noticeBeans?.get(0)?.message_context?.replace("<HL>", "")
                                ?.replace("</HL>", "")?.replace("\n", "")
                        ).toString()
                }
            }
        }
        // In the change flow the shared toolbar gets a change suffix on its title, and its right
        // text and right click are cleared.
        if (changingOrder) { //改签进来的
            mCommonToolbar!!.setCenterTitle(extractChinese(startCity) + "-" + extractChinese(returnCity) + "（改签）")
            mCommonToolbar!!.setRightTextviewText("")
            mCommonToolbar!!.setRightOnClickListener(null)
        }
        // Meal label used in the info line. It is set only when isIs_food is exactly TRUE, so null
        // counts as no meal.
        var food: String = if (java.lang.Boolean.TRUE == mFlightBean?.isIs_food) "有餐食" else "无餐食"

        findViewById<EasyImageView>(R.id.logo_iv)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.info_tv)?.visibility = View.VISIBLE
        // is_g5_transfer_notice "1" switches to the two-segment layout, and the stop label gets
        // the transfer text.
        if ("1" == mFlightBean?.is_g5_transfer_notice) {
            findViewById<TextView>(R.id.stop_tv)?.text = "华夏通程"
            findViewById<EasyConstraintLayout>(R.id.cathay_air_layout).visibility = View.VISIBLE
            findViewById<EasyConstraintLayout>(R.id.cathay_air_layout).visibility = View.GONE
            // Each segment text starts as "airline_name flight_no", with " | aircraft_code"
            // appended only when the code is non-empty. getFlightAge later appends " | age年 |
            // meal" to it.
            firstText = "${mFlightBean?.front_airline_name} ${mFlightBean?.front_flight_no}"
            if (!TextUtils.isEmpty(mFlightBean?.front_aircraft_code)) {
                firstText = "$firstText | ${mFlightBean?.front_aircraft_code}"
            }
            findViewById<TextView>(R.id.first_air_cathay_text).text = firstText
            twoText = "${mFlightBean?.after_airline_name} ${mFlightBean?.after_flight_no}"
            if (!TextUtils.isEmpty(mFlightBean?.after_aircraft_code)) {
                twoText = "$twoText | ${mFlightBean?.after_aircraft_code}"
            }
            findViewById<TextView>(R.id.two_air_cathay_text).text = twoText
            // The tag row is emptied before the tags are added, so filling it again does not
            // duplicate them. Each tag is inserted at its list index, which keeps the server
            // order.
            if (mFlightBean?.g5_service_tag_list != null && mFlightBean?.g5_service_tag_list?.size!! > 0) {

                findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.VISIBLE
                findViewById<FlexboxLayout>(R.id.g5_service_show).removeAllViews()
                if (mFlightBean?.g5_service_tag_list != null) {
                    var i = 0
                    val size = mFlightBean!!.g5_service_tag_list.size
                    while (i < size) {
                        initLabelView(
                            findViewById<FlexboxLayout>(R.id.g5_service_show),
                            mFlightBean!!.g5_service_tag_list[i],
                            i
                        )
                        i++
                    }
                }
            } else {
                findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.GONE
            }
        } else {
            // For a non-transfer flight the info line holds airline, flight number, plane type and
            // size, and meal. replace("null", "") removes the word "null" that the string template
            // prints for each null field.
            findViewById<EasyConstraintLayout>(R.id.info_card_layout)?.visibility = View.VISIBLE
            findViewById<EasyConstraintLayout>(R.id.cathay_air_layout).visibility = View.GONE
            findViewById<TextView>(R.id.stop_tv).text = "经停"
            // A code-share flight adds the share marker and shows the actual carrier and its
            // flight number on a second label.
            if (java.lang.Boolean.TRUE == mFlightBean?.isIs_code_share) {
                val info_text =
                    "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} 共享｜${mFlightBean?.plane_type}${mFlightBean?.plane_size}｜$food"
                findViewById<SignKeyWordTextView>(R.id.info_tv).text =
                    info_text.replace("null", "")
                findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.VISIBLE
                findViewById<SignKeyWordTextView>(R.id.share_tv).text =
                    "实际承运：${mFlightBean?.share_airline_name}${mFlightBean?.share_flight_no}"
            } else {
                val info_text: String =
                    "${mFlightBean?.airline_name} ${mFlightBean?.flight_no}｜${mFlightBean?.plane_type}${mFlightBean?.plane_size}｜$food"
                findViewById<SignKeyWordTextView>(R.id.info_tv).text =
                    info_text.replace("null", "")
                findViewById<SignKeyWordTextView>(R.id.share_tv).visibility = View.GONE
            }
            findViewById<FlexboxLayout>(R.id.g5_service_show).visibility = View.GONE

        }
        // The first segment's text and detail tap search from dpt_airport to transit_airport on
        // the front flight's number and the overall dpt_time.
        findViewById<TextView>(R.id.first_air_cathay_text).setOnClickListener {
            searchFlight(mFlightBean?.front_flight_no?:"", mFlightBean?.dpt_time?:"", mFlightBean?.dpt_airport?:"", mFlightBean?.transit_airport?:"")
        }
        findViewById<TextView>(R.id.first_air_cathay_plan_detail).setOnClickListener {
            searchFlight(mFlightBean?.front_flight_no?:"", mFlightBean?.dpt_time?:"", mFlightBean?.dpt_airport?:"", mFlightBean?.transit_airport?:"")
        }
        // The second segment's taps search on after_flight_no and after_dpt_time, with
        // transit_airport_name as the origin argument.
        findViewById<TextView>(R.id.two_air_cathay_text).setOnClickListener {
            searchFlight(mFlightBean?.after_flight_no?:"", mFlightBean?.after_dpt_time?:"", mFlightBean?.transit_airport_name?:"", mFlightBean?.arr_airport?:"")
        }
        findViewById<TextView>(R.id.two_air_cathay_plan_detail).setOnClickListener {
            searchFlight(mFlightBean?.after_flight_no?:"", mFlightBean?.after_dpt_time?:"", mFlightBean?.transit_airport_name?:"", mFlightBean?.arr_airport?:"")
        }
        //出发到达日期不同在航线下面显示次日到达标签
        if (!TextUtils.equals(
                mFlightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    ?.get(0) ?: "",
                mFlightBean?.arr_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                    ?.get(0) ?: ""
            )
        ) {
            // Shown when the date parts of departure and arrival differ, which marks an arrival on
            // a later day.
            findViewById<TextView>(R.id.more_than_one).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.more_than_one).visibility = View.GONE
        }
        // Called last so the cabin request starts after the header is filled. getTicketData itself
        // only reads fields set in initView.
        getTicketData()
    }

    /**
     * Builds one service tag view with its title and a Glide-loaded icon. Tapping it opens a
     * dialog with the tag's title and content and a single acknowledge button.
     */
    private fun initLabelView(labelView: FlexboxLayout, label: G5ServiceTagInfo, index: Int) {
        val tagView = View.inflate(this, R.layout.item_9c_and_g5_add_business_service, null);
        tagView.findViewById<TextView>(R.id.text).text = label.title
        Glide.with(this).load(label.icon).into(tagView.findViewById<ImageView>(com.jaychang.st.R.id.image));
        tagView.setOnClickListener {
            CommonDialogFragment.Builder()
                .header(label.title)
                .message(label.content)
                .setPositiveButton(mContext.getString(R.string.i_know)) { }
                .build().show(supportFragmentManager, "")
        }
        labelView.addView(tagView, index)
    }


    /**
     * Requests the cabins for mFlightBean and rebuilds both tabs from the response. It runs from
     * initData, from onActivityResult, and again after a failed or declined price check, so each
     * call replaces the lists instead of appending.
     */
    fun getTicketData() {
        val ruleRequestBean = PlaneTicketRequestBean()
        ruleRequestBean.member_id = (UserManager.getUserId())
        ruleRequestBean.flight_info_uuid = (mFlightBean?.flight_info_uuid)
        // In the change flow the request carries the change cabin, price and agreement flag, and
        // is_private comes from the original order instead of the personal extra.
        if (changingOrder) {
            ruleRequestBean.change_cabin = (changeCabin)
            ruleRequestBean.change_price = (changePrice)
            ruleRequestBean.setChange_is_agreement(changAgreement)
            ruleRequestBean.setIs_private(mOrderBean?.air_ticket_order_info?.is_private ?: false)
            if ("51" == supId) {
                ruleRequestBean.channel = ("ibePlus")
            }
            // An order with an apply_detail_id and apply_type "1" is searched by its approval id.
            // Otherwise the member ids of the checked passengers in passenger_list2 are sent, with
            // a null id sent as "".
            if (!TextUtils.isEmpty(mOrderBean?.air_ticket_order_info?.apply_detail_id)
                && "1" == mOrderBean?.air_ticket_order_info?.apply_type
            ) {
                ruleRequestBean.approval_detail_id =
                    (mOrderBean?.air_ticket_order_info?.apply_detail_id)
            } else {
                val mList: ArrayList<String> = ArrayList()
                val passengers = mOrderBean?.passenger_list2
                if (passengers != null) {
                    for (i in passengers.indices) {
                        if (true == passengers[i].checked) {
                            mList.add(passengers[i].member_id ?: "")
                        }
                    }
                }
                ruleRequestBean.passenger_member_ids = mList
            }
        } else {
            // Outside the change flow the approval id is sent only for homeSource 1, while
            // passenger ids come from memberListInfo for any homeSource. No members gives an empty
            // id list.
            if (homeSource == 1) {
                ruleRequestBean.approval_detail_id = (mExamineId)
            }
            val list: ArrayList<String> = ArrayList()
            val memberBeans = memberListInfo?.memberBeans
            if (memberBeans != null) {
                for (bean in memberBeans) {
                    list.add(bean.memberId)
                }
            }
            ruleRequestBean.passenger_member_ids = (list)
            ruleRequestBean.setIs_private(isPersonal)
        }
        // Both flags are set on every request: is_more_way is always false and is_procurement
        // follows the "is_gov" extra.
        ruleRequestBean.setIs_more_way(false)
        ruleRequestBean.setIs_procurement(isGov)
        showProDialog();
        Retrofit.getRetrofit()!!.planeSearchTicket(ruleRequestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneCabinResponse>() {
                @SuppressLint("SetTextI18n")
                public override fun onSuccess(resBean: BaseResponse<PlaneCabinResponse>) {
                    dismissProDialog()
                    if (null != resBean) {
                        // A "10000" response with no cabins shows a toast and changes nothing
                        // else, so the earlier lists, adapter and tab handlers stay as they were.
                        if ("10000" == resBean.ret_code) {
                            val data: PlaneCabinResponse? =
                                resBean.data as PlaneCabinResponse?
                            if ((data?.cabin_infos?.size ?: 0) == 0) {
                                ToastUtil.showLong("此航班无可售舱位")
                            } else {
                                yCabinList = ArrayList<CabinInfosBean>()
                                cfCabinList = ArrayList<CabinInfosBean>()
                                lowList = ArrayList<CabinInfosBean>()
                                val list: ArrayList<CabinInfosBean>? =
                                    (resBean.data as PlaneCabinResponse?)?.cabin_infos

                                // Each cabin goes to exactly one tab by whether base_cabin
                                // contains "Y". Independently, any cabin with low_price_sign "0"
                                // is also added to lowList.
                                list?.forEach {
                                    if (it.base_cabin?.contains("Y") == true) {
                                        yCabinList.add(it)
                                    } else {
                                        cfCabinList.add(it)
                                    }
                                    //获取低价舱位
                                    if ("0" == it?.getLow_price_sign()) {
                                        lowList.add(it)
                                    }
                                }
                                // The tab price is the price of the first cabin flagged "0" when
                                // there is one, otherwise the numerically lowest price. For
                                // unflagged prices "680", "520" and "1200" the label reads
                                // "¥520起". A price that does not parse counts as 0.0 and so
                                // becomes the lowest.
                                if (yCabinList.size > 0) {
                                    var price = ""
                                    if (yCabinList.filter { "0" == it.getLow_price_sign() }.size > 0) {
                                        price = yCabinList.filter { "0" == it.getLow_price_sign() }[0].price ?: ""
                                    } else {//取最低价
                                        price = yCabinList.minByOrNull( { it.price?.toDoubleOrNull() ?:  0.0 } )?.price ?: ""
                                    }
                                    findViewById<TextView>(R.id.y_price_tv)?.text = "¥${price}起"
                                } else {
                                    findViewById<TextView>(R.id.y_price_tv)?.text = "无"
                                }
                                if (cfCabinList.size > 0) {
                                    var price = ""
                                    if (cfCabinList.filter { "0" == it.getLow_price_sign() }.size > 0) {
                                        price = cfCabinList.filter { "0" == it.getLow_price_sign() }[0].price ?: ""
                                    } else {//取最低价
                                        price = cfCabinList.minByOrNull( { it.price?.toDoubleOrNull() ?: 0.0 } )?.price ?: ""
                                    }
                                    findViewById<TextView>(R.id.cf_price_tv)?.text = "¥${price}起"
                                } else {
                                    findViewById<TextView>(R.id.cf_price_tv)?.text = "无"
                                }

                                // The adapter is built on the full list, but setTab right below
                                // replaces its data with the selected tab's list.
                                adapter = CabinListAdapter(
                                    list ?: ArrayList(),
                                    mFlightBean?.airline,
                                    changingOrder,
                                    isGov,
                                    mFlightBean?.is_g5_transfer_notice,
                                    { cabin: CabinInfosBean ->
                                        if (!TextUtils.isEmpty(cabin.getOptimization_list_label())) {
                                            optimization(cabin.cabin_info_uuid)
                                        } else {
                                            getPlaneRule(mFlightBean, cabin)
                                        }
                                    },
                                    CabinOrderClickAction(this@PlaneCabinListActivity)
                                )

                                findViewById<RecyclerView>(R.id.rv)
                                    ?.layoutManager = LinearLayoutManager(mContext)
                                findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
                                // The first tab is business/first only when the passed cabin is
                                // non-empty and has no "Y". An empty or null cabin opens on
                                // economy.
                                if (!TextUtils.isEmpty(mCabin) && mCabin?.contains("Y") != true) {
                                    mCabinType = 1
                                } else {
                                    mCabinType = 0
                                }
                                setTab()
                                // Both tab handlers are set again on each load. They change only
                                // mCabinType and redraw through setTab.
                                findViewById<ConstraintLayout>(R.id.y_layout)?.setOnClickListener {
                                    mCabinType = 0
                                    setTab()
                                }
                                findViewById<ConstraintLayout>(R.id.cf_layout)?.setOnClickListener {
                                    mCabinType = 1
                                    setTab()
                                }

                            }
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong("" + resBean.ret_msg)
                            setResult(RESULT_OK)
                            finish()
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                public override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }

    /**
     * Request code 0 is the one goLowPrice starts PlaneLowPriceActivity with. A RESULT_OK from it
     * reloads the cabins.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) { //预定了低价舱
            getTicketData()
        }
    }

    /**
     * Loads the stops for one flight number and departure date and shows them in
     * PlaneStopFragment. Codes other than "10000" and "99012" only show the server message.
     */
    private fun getPlaneStop(fltNo: String, dptDate: String) {
        showProDialog();
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dptDate, fltNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneStopResponse>() {

                public override fun onSuccess(resBean: BaseResponse<PlaneStopResponse>) {
                    dismissProDialog()
                    if (null != resBean) {
                        if ("10000" == resBean.ret_code) {
                            val data: PlaneStopResponse? =
                                resBean.data as PlaneStopResponse?
                            PlaneStopFragment
                                .newInstance(data?.flight_stop_infos)
                                .show(supportFragmentManager, "")
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }

                public override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }

    /**
     * Fetches the refund and baggage text for one cabin by its uuid, passing "" as the first
     * argument and "" for a null uuid. On failure it only dismisses the progress dialog, without a
     * message.
     */
    fun optimization(cabinInfoUuid: String?) {
        showProDialog();
        Retrofit.getRetrofit()!!.refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AndBaggageMessageResponse>() {
                public override fun onSuccess(resBean: BaseResponse<AndBaggageMessageResponse>) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        PlaneRefundAndBaggageFragment.newInstance(resBean?.data as AndBaggageMessageResponse?)
                            .show(supportFragmentManager, "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }

            })
    }

    /**
     * First step of a two-request chain. It sends the flight and cabin keys with the language
     * fixed to "CHS", and parses price and discount to Double with 0.0 for anything unparsable.
     * Only a "10000" reply goes on to getLuggage.
     */
    fun getPlaneRule(flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?) {
        val ruleRequestBean = PlaneRuleRequestBean()
        ruleRequestBean.member_id = (UserManager.getUserId())
        ruleRequestBean.airline = (flightBean?.airline)
        ruleRequestBean.cabin = (cabinBean?.cabin)
        ruleRequestBean.language_type = ("CHS")
        ruleRequestBean.dpt_time = (flightBean?.dpt_time)
        ruleRequestBean.flight_no = (flightBean?.flight_no)
        ruleRequestBean.dpt_airport = (flightBean?.dpt_airport)
        ruleRequestBean.arr_airport = (flightBean?.arr_airport)
        ruleRequestBean.source = (cabinBean?.source)
        ruleRequestBean.price = (cabinBean?.price?.toDoubleOrNull() ?: 0.0)
        ruleRequestBean.discount = (cabinBean?.discount?.toDoubleOrNull() ?: 0.0)
        ruleRequestBean.cabin_info_uuid = (cabinBean?.cabin_info_uuid)
        showProDialog();
        Retrofit.getRetrofit()!!.planeRule(ruleRequestBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneRuleResponse>() {
                public override fun onSuccess(resBean: BaseResponse<PlaneRuleResponse>) {
                    dismissProDialog()
                    if (null != resBean) {
                        if ("10000" == resBean.ret_code) {
                            getLuggage(resBean.data as PlaneRuleResponse?, flightBean, cabinBean)
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * Second step of the rule chain. The luggage request uses the same cabin, and only when it
     * also returns "10000" does the screen open with the rule from step one and this luggage
     * result together.
     */
    private fun getLuggage(
        ruleBean: PlaneRuleResponse?,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?
    ) {
        showProDialog();
        Retrofit.getRetrofit()!!.planeLuggage(
            UserManager.getUserId(),
            flightBean?.airline ?: "",
            cabinBean?.cabin ?: "",
            cabinBean?.base_cabin ?: "",
            cabinBean?.cabin_info_uuid ?: "",
            cabinBean?.is_agreement() ?: false
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneLuggageResponse>() {
                public override fun onSuccess(resBean: BaseResponse<PlaneLuggageResponse>) {
                    dismissProDialog()
                    if (null != resBean) {
                        if ("10000" == resBean.ret_code) {
                            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                            intent.putExtra("rule", ruleBean as Serializable?)
                            intent.putExtra("luggage", resBean.data as Serializable?)
                            // The optimization label is passed as the "cabin" extra, which is null
                            // for cabins without one.
                            intent.putExtra("cabin", cabinBean?.getOptimization_list_label())
                            startActivity(intent)
                        } else if ("99012" == resBean.ret_code) {
                            login()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }

            })
    }

    /**
     * Checks one cabin's price on the server before any reserve screen opens. It sends a single
     * CabinPriceBean with passenger type "ADT".
     */
    private fun planeVerifyPrice(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean,
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean
    ) {
        val cabinPriceBeans: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> =
            ArrayList()
        cabinPriceBeans.add(cabinPriceBean)
        val verifyPriceRequestBean = PlaneVerifyPriceRequestBean()
        verifyPriceRequestBean.member_id = (UserManager.getUserId())
        verifyPriceRequestBean.type = ("ADT")
        verifyPriceRequestBean.cabin_price_infos = (cabinPriceBeans)

        // Only the change flow sends a passenger count: the checked passengers in passenger_list2,
        // so two checked out of three gives "2". The booking flow leaves passenger_num unset.
        if (changingOrder) {
            var s = 0
            for (passenger in mOrderBean?.passenger_list2 ?: ArrayList()) {
                if (passenger?.checked == true) {
                    s++
                }
            }
            verifyPriceRequestBean.passenger_num = (s.toString())
        }
        showProDialog();
        Retrofit.getRetrofit()!!.planeVerifyPrice(verifyPriceRequestBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneVerifyPriceResponse>() {
                public override fun onSuccess(resBean: BaseResponse<PlaneVerifyPriceResponse>) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // Requires cabinPriceBean.price to be a numeric string. The listed price
                        // and the verified price are compared as exact doubles, so "680" and 680.0
                        // match and go straight on.
                        val o: Double = java.lang.Double.valueOf(cabinPriceBean.price)
                        val verifiedPrice: Double? = resBean?.data?.price?.toDouble()
                        // In the change flow a matching price opens PlaneChangingReserveActivity
                        // and closes this screen. A different price shows the verify popup, where
                        // choice 1 continues the same way and any other choice reloads the cabins.
                        if (changingOrder) {
                            if (o == verifiedPrice) {
                                val intent = Intent(mContext, PlaneChangingReserveActivity::class.java)
                                intent.putExtra("order", mOrderBean as Serializable?)
                                intent.putExtra("f1", mFlightBean as Serializable?)
                                intent.putExtra("c1", cabinBean as Serializable?)
                                intent.putExtra("a1", cabinBean?.is_agreement() as Serializable?)
                                intent.putExtra("s1", extractChinese(startCity) + "-" + extractChinese(returnCity))
                                intent.putExtra("price", resBean?.data as Serializable?)
                                intent.putExtra("changeType",changeType)
                                intent.putExtra("changeReason",changeReason)
                                intent.putExtra("approval", approvalResponse as Parcelable?)
                                startActivity(intent)
                                finish()
                            } else {
                                PopupWindowUtils.showPlaneVerifyPrice(
                                    mContext as Activity?,
                                    findViewById<TextView>(R.id.top_tv),
                                    cabinBean,
                                    resBean?.data
                                ) { i ->
                                    if (i == 1) {
                                        val intent = Intent(mContext, PlaneChangingReserveActivity::class.java)
                                        intent.putExtra("order", mOrderBean as Serializable?)
                                        intent.putExtra("f1", mFlightBean as Serializable?)
                                        intent.putExtra("c1", cabinBean as Serializable?)
                                        intent.putExtra("a1", cabinBean?.is_agreement() as Serializable?)
                                        intent.putExtra("s1", extractChinese(startCity) + "-" + extractChinese(returnCity))
                                        intent.putExtra("price", resBean?.data as Serializable?)
                                        intent.putExtra("changeType", changeType)
                                        intent.putExtra("changeReason", changeReason)
                                        intent.putExtra("approval", approvalResponse as Parcelable?)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        getTicketData()
                                    }
                                }
                            }
                            // Stops the change flow from falling through to the booking branch
                            // below.
                            return
                        }
                        // The booking flow mirrors the change flow but opens PlaneReserveActivity
                        // with type 0 and forwards the cities, approval or member extras for
                        // homeSource 1 or 2, and the personal, government and price-check extras.
                        if (o == verifiedPrice) {
                            val intent = Intent(mContext, PlaneReserveActivity::class.java)
                            intent.putExtra("type", 0)
                            intent.putExtra("start", startCity)
                            intent.putExtra("return", returnCity)
                            intent.putExtra("f1", flightBean as Serializable?)
                            intent.putExtra("c1", cabinBean as Serializable?)
                            intent.putExtra("a1", agreement)
                            intent.putExtra("s1", extractChinese(startCity) + "-" + extractChinese(returnCity))
                            intent.putExtra("price", resBean?.data as Serializable?)
                            intent.putExtra("set", homeSource)
                            if (homeSource == 1) {
                                intent.putExtra("examineId", mExamineId)
                                intent.putExtra("examine", mExamineBean as Serializable?)
                            } else if (homeSource == 2) {
                                intent.putExtra("member", memberBean as Serializable?)
                                intent.putExtra("member_list", memberListInfo as Serializable?)
                            }
                            intent.putExtra("personal", isPersonal)
                            intent.putExtra("is_gov", isGov)
                            // Cast to a non-null Serializable. The field's empty-list default
                            // keeps this working when the caller sent no such extra.
                            intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                            startActivity(intent)
                            finish()
                        } else {
                            PopupWindowUtils.showPlaneVerifyPrice(
                                mContext as Activity?,
                                findViewById<TextView>(R.id.top_tv),
                                cabinBean,
                                resBean?.data
                            ) { i ->
                                if (i == 1) {
                                    val intent = Intent(mContext, PlaneReserveActivity::class.java)
                                    intent.putExtra("type", 0)
                                    intent.putExtra("start", startCity)
                                    intent.putExtra("return", returnCity)
                                    intent.putExtra("f1", flightBean as Serializable?)
                                    intent.putExtra("c1", cabinBean as Serializable?)
                                    intent.putExtra("a1", agreement)
                                    intent.putExtra("s1", extractChinese(startCity) + "-" + extractChinese(returnCity))
                                    intent.putExtra("price", resBean?.data as Serializable?)
                                    intent.putExtra("set", homeSource)
                                    if (homeSource == 1) {
                                        intent.putExtra("examineId", mExamineId)
                                        intent.putExtra("examine", mExamineBean as Serializable?)
                                    } else if (homeSource == 2) {
                                        intent.putExtra("member", memberBean as Serializable?)
                                        intent.putExtra("member_list", memberListInfo as Serializable?)
                                    }
                                    intent.putExtra("personal", isPersonal)
                                    intent.putExtra("is_gov", isGov)
                                    intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
                                    startActivity(intent)
                                    finish()
                                } else {
                                    getTicketData()
                                }
                            }
                        }
                    } else if ("99012" == resBean?.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        getTicketData()
                    }
                }

                public override fun onFailure(e: Throwable) {
                    error(e)
                }
            })
    }

    /**
     * Opens the low-price screen with the flight, cabin, departure date part and the same approval
     * or member extras that the reserve screen receives. It starts it with request code 0 and then
     * finishes this screen.
     */
    private fun goLowPrice(
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?, agreement: Boolean
    ) {
        val intent = Intent(mContext, PlaneLowPriceActivity::class.java)
        intent.putExtra("flight", flightBean as Serializable?)
        intent.putExtra("cabin", cabinBean as Serializable?)
        intent.putExtra("agreement", agreement)
        intent.putExtra("date", flightBean?.dpt_time?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0))
        intent.putExtra("mCabin", mCabin)
        intent.putExtra("set", homeSource)
        if (homeSource == 1) {
            intent.putExtra("examineId", mExamineId)
            intent.putExtra("examine", mExamineBean as Serializable?)
        } else if (homeSource == 2) {
            intent.putExtra("member", memberBean as Serializable?)
            intent.putExtra("member_list", memberListInfo as Serializable?)
        }
        intent.putExtra("start", startCity)
        intent.putExtra("return", returnCity)
        intent.putExtra("personal", isPersonal)
        intent.putExtra("is_gov", isGov)
        intent.putExtra("flightListPriceOne", flightListPriceOne as Serializable)
        startActivityForResult(
            intent,
            0
        )
        finish()
    }

    /**
     * Entry point for booking a cabin. Cabins with source "4" and product type "PRO_N" or "PRO_Y"
     * first show a non-cancelable confirmation dialog, and only its positive button continues to
     * gotoNext. The negative buttons do nothing, so the user stays on the list.
     */
    fun goOrder(
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?, agreement: Boolean?
    ) {
        if (TextUtils.equals(cabinBean?.source, "4") && TextUtils.equals(cabinBean?.getProduct_type(), "PRO_N")) {
            CommonDialogFragment.Builder()
                .setCancelable(false).header(getString(R.string.green_dialog_header))
                .setGravity(Gravity.START)
                .message(getString(R.string.green_dialog_message))
                .setPositiveButton("继续预订") {
                    gotoNext(flightBean, cabinBean, agreement)
                }.setNegativeButton("选择其他舱位") { }
                .build().show(supportFragmentManager, "dialog")
        } else if (TextUtils.equals(cabinBean?.source, "4") && TextUtils.equals(cabinBean?.getProduct_type(), "PRO_Y")) {
            // The "PRO_Y" dialog appends SERVICE_TEL_PHONE to its message and colors the quoted
            // notice title. Tapping that text opens the notice page under baseHostUrl in
            // CommonWebViewActivity.
            CommonDialogFragment.Builder()
                .setCancelable(false).header("温馨提醒")
                .simpleTextMessage(
                    SimpleText.from(getString(R.string.green_9c_excellent_dialog_message) + Global.Common.SERVICE_TEL_PHONE)
                        .all("《春秋“优选飞”预订须知》")
                        .textColor(R.color.btc)
                ).setGravity(Gravity.START).setTextOnclick {
                    val mContext = mContext
                    startActivity(
                        Intent(mContext, CommonWebViewActivity::class.java)
                            .putExtra(
                                "url",
                                Global.Common.baseHostUrl + "sdk_flight/#/staticH5yxf"
                            )
                            .putExtra("title", "《春秋“优选飞”预订须知》")
                    )
                }
                .setPositiveButton("继续预订") {
                    gotoNext(flightBean, cabinBean, agreement)
                }.setNegativeButton("取消预订") { }
                .build().show(supportFragmentManager, "dialog")
        } else {
            gotoNext(flightBean, cabinBean, agreement)
        }
    }

    /**
     * Collects the passenger ids that a customer-number cabin must be checked against, following
     * getTicketData's rules. Outside the change flow, though, ids are taken only for homeSource 2.
     */
    private fun gotoNext(
        flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?, agreement: Boolean?
    ) {
        val listIds: ArrayList<String> = ArrayList()
        if (changingOrder) {
            if (!TextUtils.isEmpty(mOrderBean?.air_ticket_order_info?.apply_detail_id)
                && "1" == mOrderBean?.air_ticket_order_info?.apply_type
            ) {
                // no passenger check for this order type
            } else {
                val passengers = mOrderBean?.passenger_list2
                if (passengers != null) {
                    for (i in passengers.indices) {
                        if (true == passengers[i].checked) {
                            listIds.add(passengers[i].member_id ?: "")
                        }
                    }
                }
            }
        } else {
            if (homeSource == 2) {
                val memberBeans = memberListInfo?.memberBeans
                if (memberBeans != null) {
                    for (bean in memberBeans) {
                        listIds.add(bean.memberId)
                    }
                }
            }
        }
        // The whitelist check runs only when the cabin has a big_custom_no and at least one id was
        // collected. An approval-linked change order collects none, so it skips the check, and a
        // reply other than "10000" stops the booking with a toast.
        if (!cabinBean?.big_custom_no.isNullOrEmpty() && listIds.isNotEmpty()) {
            Retrofit.getRetrofit()!!.checkBigCustomerWhite(listIds, cabinBean?.big_custom_no ?:"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    public override fun onSuccess(resBean: BaseResponse<Any>) {
                        if ("10000" == resBean?.ret_code) {
                            gotoNext2(flightBean, cabinBean, agreement)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    public override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        } else {
            gotoNext2(flightBean, cabinBean, agreement)
        }
    }



    /**
     * Builds the price-check entry from the chosen cabin and picks the next step. The change flow
     * verifies the price at once, and the booking flow goes to the low-price screen or to a config
     * refresh before verifying.
     */
    private fun gotoNext2(
        flightBean: PlaneSearchResponse.FlightInfosBean?,
        cabinBean: CabinInfosBean?,
        agreement: Boolean?
    ) {
        val cabinPriceBean = PlaneVerifyPriceRequestBean.CabinPriceBean()
        cabinPriceBean.price = (cabinBean?.price)
        cabinPriceBean.cabin_info_uuid = (cabinBean?.cabin_info_uuid)
        cabinPriceBean.setIs_agreement(cabinBean?.is_agreement() ?: false)
        cabinPriceBean.setIs_procurement(cabinBean?.is_procurement() ?: false)
        if (changingOrder) { //如果是改签流程
            cabinPriceBean.change_cabin = (changeCabin)
            cabinPriceBean.change_price = (changePrice)
            // Only the first passenger's tickets are read. In each ticket the first checked
            // segment supplies base_cabin_type and current_change_fee, and because break leaves
            // only the inner loop, a later ticket with a checked segment overwrites those values.
            val ticketList = mOrderBean?.passenger_list2?.get(0)?.ticket_list
            if (ticketList != null) {
                for (i in ticketList.indices) {
                    val segments = ticketList[i].flight_passenger_segment_info_list
                    if (segments != null) {
                        for (j in segments.indices) {
                            if (true == segments[j].checked) {
                                cabinPriceBean.base_cabin_type = (segments[j].base_cabin)
                                cabinPriceBean.current_change_fee = (segments[j].current_change_fee)
                                break
                            }
                        }
                    }
                }
            }
            planeVerifyPrice(cabinPriceBean, flightBean, cabinBean, agreement ?: false)
        } else {
            // The low-price screen is used only when LOW_PRICE_RECOMMEND is "1", the screen is not
            // personal, and is_fly_insur_product is exactly false. A null value takes the config
            // path instead.
            if ("1" == Global.Common.LOW_PRICE_RECOMMEND && !isPersonal && cabinBean?.is_fly_insur_product == false ) {
                goLowPrice(flightBean, cabinBean, agreement ?: false)
            } else {
                getUserConfig(cabinPriceBean, flightBean, cabinBean, agreement ?: false)

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTab() {
        if (mCabinType == 0) { //经济舱
            findViewById<TextView>(R.id.y_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tcp
                )
            )
            findViewById<TextView>(R.id.y_price_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.price_color
                )
            )
            findViewById<View>(R.id.y_line)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.cf_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tcp
                )
            )
            findViewById<TextView>(R.id.cf_price_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tcs
                )
            )
            findViewById<View>(R.id.cf_line)?.visibility = View.INVISIBLE
            // Uses adapter?, so it has no effect until the first successful ticket response has
            // created the adapter.
            adapter?.setNewData(yCabinList)
            if (yCabinList.size == 0) {
                findViewById<TextView>(R.id.null_tv)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.null_tv)?.setText("当前经济舱已售空\n请查看其他舱位或选择其他航班")
            } else {
                findViewById<TextView>(R.id.null_tv)?.visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.y_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tcp
                )
            )
            findViewById<TextView>(R.id.y_price_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tcs
                )
            )
            findViewById<View>(R.id.y_line)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.cf_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.price_color
                )
            )
            findViewById<TextView>(R.id.cf_price_tv)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.price_color
                )
            )
            findViewById<View>(R.id.cf_line)?.visibility = View.VISIBLE
            adapter?.setNewData(cfCabinList)
            if (cfCabinList.size == 0) {
                findViewById<TextView>(R.id.null_tv)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.null_tv)?.setText("当前公务/头等舱已售空\n请查看其他舱位或选择其他航班")
            } else {
                findViewById<TextView>(R.id.null_tv)?.visibility = View.GONE
            }
        }
        // Scrolls back to the top so a tab switch does not keep the old scroll position.
        findViewById<RecyclerView>(R.id.rv)?.smoothScrollToPosition(0)
    }


    /**
     * Refreshes the user configuration and stores it in CommonSpUtil and UserConfigUtils before
     * the price check runs. A failure of any kind ends the booking with a generic network toast.
     */
    private fun getUserConfig(
        cabinPriceBean: PlaneVerifyPriceRequestBean.CabinPriceBean, flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean?, agreement: Boolean
    ) {
        showProDialog();
        Retrofit.getRetrofit()!!.userConfigure(UserManager.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>() {
                public override fun onSuccess(resBean: BaseResponse<UserConfigResponse>) {
                    dismissProDialog()
                    if (null != resBean) {
                        if ("10000" == resBean.ret_code) {
                            CommonSpUtil.putCommonBaseData(resBean.data as UserConfigResponse?)
                            UserConfigUtils.setUserConfig(resBean.data as UserConfigResponse?)
                            planeVerifyPrice(cabinPriceBean, flightBean, cabinBean, agreement)
                        } else {
                            ToastUtil.showLong("网络异常，请稍后再试")
                        }
                    } else {
                        ToastUtil.showLong("网络异常，请稍后再试")
                    }
                }

                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    ToastUtil.showLong("网络异常，请稍后再试")
                }
            })
    }


    /**
     * Opens the low-price overlay, with the chosen cabin first and then every cabin in lowList.
     * Tapping outside or the close icon only hides the overlay.
     */
    fun showCabinLowPrice(chooseCabin: CabinInfosBean?) {
        findViewById<View>(R.id.low_layout)?.visibility = View.VISIBLE
        findViewById<View>(R.id.outside).setOnClickListener {
            findViewById<View>(R.id.low_layout)?.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            findViewById<View>(R.id.low_layout)?.visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.low_rv)
            .layoutManager = LinearLayoutManager(mContext)
        val list: ArrayList<CabinInfosBean> = ArrayList()
        chooseCabin?.let { list.add(it) }
        list.addAll(lowList)
        val lowAdapter = CabinLowPriceAdapter(
            list,
            mFlightBean?.airline ?: "",
            { cabin: CabinInfosBean ->
                if (!TextUtils.isEmpty(cabin.getOptimization_list_label())) {
                    optimization(cabin.cabin_info_uuid)
                } else {
                    getPlaneRule(mFlightBean, cabin)
                }
            },
            { cabin: CabinInfosBean ->
                if ("0" != cabin.getLow_price_sign()) {
                    PopupWindowUtils.chooseLowPriceReason(mContext as Activity?, findViewById<EasyImageView>(R.id.logo_iv), 1) { position ->
                        val msg: String = Global.Common.CABIN_LOW_PRICE_REASONS.get(position) as String
                        lowPriceReason(msg, mFlightBean, cabin)
                    }
                }else{
                    goOrder(mFlightBean, cabin, cabin.is_agreement())
                }
            })
        findViewById<RecyclerView>(R.id.low_rv).adapter = lowAdapter
    }

    /**
     * Reports the chosen low-price reason for this route and departure time. Only a "10000" reply
     * continues to goOrder with the cabin's own agreement flag.
     */
    private fun lowPriceReason(
        msg: String, flightBean: PlaneSearchResponse.FlightInfosBean?, cabinBean: CabinInfosBean
    ) {
        showProDialog();
        Retrofit.getRetrofit()!!.cabinLowPriceReason(
            UserManager.getUserId(),
            flightBean?.dpt_airport?:"",
            flightBean?.arr_airport?:"",
            flightBean?.dpt_time?:"",
            msg
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                public override fun onSuccess(resBean: BaseResponse<Any>) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        goOrder(flightBean, cabinBean, cabinBean.is_agreement())
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                public override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }


    /**
     * Looks up the aircraft age for one flight or segment, without a progress dialog. depDate
     * needs at least ten characters because only its "yyyy-MM-dd" prefix is sent.
     */
    @SuppressLint("CheckResult")
    private fun getFlightAge(
        fltNo: String, depDate: String, dCode: String, aCode: String,type:String
    ) {
        Retrofit.getRetrofit()!!.getFlightAge(fltNo, depDate.substring(0, 10), dCode, aCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightAgeResponse>() {
                @SuppressLint("SetTextI18n")
                public override fun onSuccess(resBean: BaseResponse<FlightAgeResponse>) {
                    // Any ret_code other than "10000" leaves the labels unchanged.
                    if ("10000" == resBean?.ret_code) {
                        val food =
                            if (java.lang.Boolean.TRUE == mFlightBean?.isIs_food) "有餐食" else "无餐食"
                        // An age of "8" becomes " | 8年", and an empty age adds nothing. Either way
                        // the result is inserted into the info line and the segment text.
                        val isAge =
                            if (TextUtils.isEmpty((resBean?.data as FlightAgeResponse?)?.aircraft_age)) "" else " | " + (resBean?.data as FlightAgeResponse?)?.aircraft_age + "年"
                        if (java.lang.Boolean.TRUE == mFlightBean?.isIs_code_share) {
                            findViewById<SignKeyWordTextView>(R.id.share_tv)?.visibility =
                                View.VISIBLE
                            findViewById<SignKeyWordTextView>(R.id.info_tv)
                                ?.text = "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} 共享| ${mFlightBean?.plane_type}${mFlightBean?.plane_size}${isAge} | $food".replace(
                                "null", ""
                            )
                            findViewById<SignKeyWordTextView>(R.id.share_tv)?.text = "实际承运：${mFlightBean?.share_airline_name} ${mFlightBean?.share_flight_no}"
                        } else {
                            findViewById<SignKeyWordTextView>(R.id.share_tv)?.visibility =View.GONE
                            findViewById<SignKeyWordTextView>(R.id.info_tv)
                                ?.text = "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} | ${mFlightBean?.plane_type}${mFlightBean?.plane_size}${isAge} | $food".replace(
                                "null", ""
                            )
                        }
                        // Type "1" updates the first segment and stores first_age. Every other
                        // type updates the second segment and two_age, so the plain flight's
                        // lookup also writes two_age.
                        if (type == "1") {
                            findViewById<TextView>(R.id.first_air_cathay_text).text =
                                "$firstText${isAge} | $food"
                            mFlightBean?.first_age = isAge
                        }else {
                            findViewById<TextView>(R.id.two_air_cathay_text).text =
                                "$twoText${isAge} | $food"
                            mFlightBean?.two_age = isAge
                        }
                    }
                }

                // On failure both stored ages are cleared, whichever segment failed, and the
                // labels are redrawn without an age.
                public override fun onFailure(e: Throwable) {
                    mFlightBean?.first_age = ""
                    mFlightBean?.two_age = ""
                    val food =
                        if (java.lang.Boolean.TRUE == mFlightBean?.isIs_food) "有餐食" else "无餐食"
                    if (java.lang.Boolean.TRUE == mFlightBean?.isIs_code_share) {
                        findViewById<SignKeyWordTextView>(R.id.share_tv)?.visibility = View.VISIBLE
                        findViewById<SignKeyWordTextView>(R.id.info_tv)
                            ?.text = "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} 共享| ${mFlightBean?.plane_type}${mFlightBean?.plane_size} | $food".replace(
                            "null", ""
                        )
                        findViewById<SignKeyWordTextView>(R.id.share_tv)?.text = "实际承运：${mFlightBean?.share_airline_name} ${mFlightBean?.share_flight_no}"
                    } else {
                        findViewById<SignKeyWordTextView>(R.id.share_tv)?.visibility = View.GONE
                        findViewById<SignKeyWordTextView>(R.id.info_tv)
                            ?.text = "${mFlightBean?.airline_name} ${mFlightBean?.flight_no} | ${mFlightBean?.plane_type}${mFlightBean?.plane_size} | $food".replace(
                            "null", ""
                        )
                    }
                    if (type == "1") {
                        findViewById<TextView>(R.id.first_air_cathay_text).text = "$firstText | $food"
                    }else {
                        findViewById<TextView>(R.id.two_air_cathay_text).text = "$twoText | $food"
                    }
                }
            })
    }


    /**
     * Looks up one flight by number, date and airports and opens the detail screen with the first
     * result. srchDate needs at least ten characters because only its date prefix is sent.
     */
    private fun searchFlight(
        fltNo: String, srchDate: String, dCode: String, aCode: String
    ) {
        showProDialog()
        Retrofit.getRetrofit()!!.doFlightSearch(
            fltNo,
            srchDate.substring(0, 10), dCode, aCode
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightSearchResponse>() {
                public override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // A null result list shows a "no detail" toast, while an empty list
                        // silently opens nothing.
                        if (resBean?.data?.flst == null) {
                            ToastUtil.showLong("暂无详情信息")
                            return
                        }
                        if ((resBean?.data?.flst?.size ?: 0) > 0) {
                            val intent = Intent(mContext, PlaneDetailActivity::class.java)
                            intent.putExtra("data", resBean?.data?.flst?.get(0) as Serializable?)
                            startActivity(intent)
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failed lookup only dismisses the progress dialog, with no message shown.
                public override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }

            })
    }
}
