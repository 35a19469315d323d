/*
 * Shows the seat classes of one chosen train and starts booking one of them. initView reads the
 * intent extras, asks TrainGradeListPresenter for the seat list and builds TrainGradeListAdapter
 * with a seat-click callback; the presenter answers through getTrainGrade and getStopStation. A
 * seat click passes through grab-ticket, early-morning and near-departure dialogs, then
 * onOrderClick checks ticket count and channel, and goReserveActivity copies train and seat data
 * into a SelectTicketBean and opens TrainReserveActivity. The previous-day, next-day and
 * date-picker controls rewrite from_date in the shared request map and query again, kept within
 * dateList. The 12306 channel first needs a stored account under "account_12306"; without one the
 * login screen opens with request code 101 and onActivityResult resumes booking.
 */
package ming.iatavip.nuanjie.activity.train.grade

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.train_activity_grade_list.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity
import ming.iatavip.nuanjie.activity.train.TrainReserveActivity
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter
import ming.iatavip.nuanjie.adapter.train.TrainGradeListAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.SeatListInfo
import ming.iatavip.nuanjie.bean.SelectTicketBean
import ming.iatavip.nuanjie.bean.TrainGradeResponse
import ming.iatavip.nuanjie.bean.TrainInfo
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.train.CountDownDialogFragment
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.widget.DialogUtils

/**
 * Acts as its own presenter view: the presenter calls back into getTrainGrade with the seat list
 * and into getStopStation with the stop list.
 */
class TrainGradeListActivity : BaseMvpActivity<TrainGradeListContract.View,TrainGradeListPresenter>(), TrainGradeListContract.View {

    override fun getContentResId(): Int= R.layout.train_activity_grade_list

    /**
     * Copied from the "travel_type" extra, default 0; the value 1 hides the travel-standard button
     * and is passed on to TrainReserveActivity.
     */
    private var isPersonal = 0
    private var mAdapter: TrainGradeListAdapter? = null
    /**
     * Read from "change_passenger" only when is_change is true; its member ids become passengerIds
     * and it is passed on to the booking screen.
     */
    private var mChangePassengers: ArrayList<CommonPassengerBookInfo>? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var mMemberIds: ChooseMemberResponse? = null
    private var mPassengers: MemberListInfo? = null
    /**
     * Created and attached in initView, so presenter calls made before initView are skipped by the
     * safe calls.
     */
    var mPresenter: TrainGradeListPresenter? = null
    private var mTicketBean: TrainInfo? = null
    private var mailInfo: MailAddressInfo? = null
    /**
     * Query parameters from the "request_map" extra; only "from_date" is rewritten here, by
     * getCalcDate and by the date picker result, before each new query.
     */
    private var mListRequestMap = HashMap<String, Any>()
    /**
     * Set from the "is_change" extra, default false, so it is non-null once getIntentData has run
     * and the adapter let-block always runs.
     */
    private var isChangeOrder: Boolean? = false
    private var mChangeOrderId = ""
    /**
     * Departure day in yyyy-MM-dd form; day_before_tv and day_after_tv step from it and the date
     * picker opens on it.
     */
    private var startDate: String? = ""
    /**
     * A single bean reused for every booking attempt; goReserveActivity overwrites its fields each
     * time before handing it on.
     */
    private var bean = SelectTicketBean()
    /**
     * The seat row last chosen; every path into goReserveActivity assigns it first, since ticket
     * count, price and seat type are read from it.
     */
    internal var mSeatInfo: SeatListInfo? = SeatListInfo()
    /**
     * Member ids of the travellers, sent with every getTrainGrade query; built from change
     * passengers in change mode, otherwise from member_list.
     */
    private var passengerIds = ArrayList<String>()
    /**
     * Grab-ticket mode, read from "is_rob_ticket" in initView after the first query has already
     * been started but before the adapter is built.
     */
    internal var isRobTicket: Boolean? = false
    private var isGD: Boolean? = false
    private var startCity: String? = ""
    private var arriveCity: String? = ""

    /**
     * Non-empty only when "approval_detail_id" was passed; together with EXAMINE_CONTROL "0" it
     * limits dateList to the approval period.
     */
    private var mExamineId = ""

    /**
     * Days that the previous-day and next-day buttons may move to; getCalcDate ignores any day not
     * in this list.
     */
    private var dateList = ArrayList<String>()

    /**
     * Passed to the adapter as is12306 == true, so a missing extra counts as false.
     */
    private var is12306: Boolean? = false
    companion object {
        /**
         * Request code for DateSelectSingleActivity; onActivityResult handles it next to the 12306
         * login code 101.
         */
        const val SELECT_DATE = 100
    }

    /**
     * The standard toolbar is hidden in favour of the layout's own back button; standard_tv shows
     * only when SHOW_TRAVEL_STANDARD is not "0" and isPersonal is not 1.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity)
        back_iv.setOnClickListener {
            finish()
        }
        if(Global.Common.SHOW_TRAVEL_STANDARD == "0" || isPersonal == 1){
            standard_tv.visibility = View.GONE
        }else{
            standard_tv.visibility = View.VISIBLE
            standard_tv.setOnClickListener {
                DialogUtils.getInstance().showTravelStandardDialog(mContext);
            }
        }
    }

    /**
     * Unpacks every extra into fields and builds passengerIds. "ticket_bean" and "request_map" are
     * cast without a null check, so the caller must supply both.
     */
    private fun getIntentData() {
        if (intent.hasExtra("approval_detail_id")) {
            mExamineId = intent.getStringExtra("approval_detail_id") ?: ""
        }
        // Used for train code, stations and times in every query and in the booking bean.
        mTicketBean = intent.getSerializableExtra("ticket_bean") as TrainInfo
        mListRequestMap = intent.getSerializableExtra("request_map") as HashMap<String, Any>
        isPersonal = intent.getIntExtra("travel_type", 0)
        isChangeOrder = intent.getBooleanExtra("is_change", false)
        // Order id and passengers of the order being changed are read only in change mode.
        if (isChangeOrder!!) {
            mChangeOrderId = intent.getStringExtra("order_id").toString()
            mChangePassengers = intent.getSerializableExtra("change_passenger") as ArrayList<CommonPassengerBookInfo>?
        }
        if (intent.hasExtra("is12306")) {
            is12306 = intent.getBooleanExtra("is12306", false)
        }
        mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        mMemberIds = intent.getSerializableExtra("member") as ChooseMemberResponse?
        mPassengers = intent.getSerializableExtra("member_list") as MemberListInfo?
        if (intent.hasExtra("mail_info")) {
            mailInfo = intent.getParcelableExtra("mail_info")
        }
        if (intent.hasExtra("isGD")) {
            isGD = intent.getBooleanExtra("isGD", false)
        }
        if (intent.hasExtra("startCity")) {
            startCity = intent.getStringExtra("startCity")
        }
        if (intent.hasExtra("arriveCity")) {
            arriveCity = intent.getStringExtra("arriveCity")
        }

        // In change mode the ids come from the passengers being changed, otherwise from the chosen
        // members; a null member_id is kept as an empty string so list positions stay aligned.
        if (isChangeOrder!!) {
            if (mChangePassengers != null) {
                for (info in mChangePassengers!!) {
                    passengerIds.add(info.member_id ?: "")
                }
            }
        } else {
            if (mPassengers != null) {
                if (mPassengers!!.memberBeans != null && mPassengers != null && mPassengers!!.memberBeans != null) {
                    for (bean in mPassengers!!.memberBeans) {
                        passengerIds.add(bean.memberId)
                    }
                }
            }
        }
    }

    /**
     * getIntentData must run first, because the query, the adapter and dateList all read the
     * fields it fills.
     */
    override fun initView() {
        getIntentData()
        // from_time is taken as "date time" separated by a space; the part before the space seeds
        // startDate until the presenter returns fresh times.
        mTicketBean?.from_time?.let {
            if(it.isNotEmpty()){
                startDate = it.split(" ")[0]
            }
        }
        mPresenter = TrainGradeListPresenter()
        mPresenter?.attachView(this)
        // First seat query; the result arrives in getTrainGrade, which fills the header and the
        // adapter.
        mPresenter?.getTrainGrade(mListRequestMap, mTicketBean?.train_code?:"", mTicketBean?.from_station_name?:"", mTicketBean?.arrive_station_name?:"", passengerIds)
        if(intent.hasExtra("is_rob_ticket")) {
            isRobTicket = intent.getBooleanExtra("is_rob_ticket", false)
        }
        // The seat-click callback below decides which warning, if any, comes before onOrderClick;
        // a second callback shows an over-standard tip in a dialog.
        mAdapter=  isChangeOrder?.let {
            TrainGradeListAdapter(
                ArrayList(),
                it,
                { channel, info ->
                    if (isRobTicket == true && info?.ticket_number?.toIntOrNull() ?: 0 == 0){
                        // Grab tickets are only offered for sold-out rows (a ticket_number that is
                        // missing or not a number also counts as 0), and are refused when the
                        // distance to from_time is at or under 1800.
                        val currentDate = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
                        if(DateUtils.getDistanceSeconds(currentDate,mTicketBean?.from_time)<=1800){
                            supportFragmentManager.let { manager->
                                CommonDialogFragment.Builder().message("您选择的列车距离发车时间太近，无法抢票，请选择其他车次")
                                    .setPositiveButton(getString(R.string.i_know)){
                                    }.build().show(manager,"")
                            }
                            return@TrainGradeListAdapter
                        }else{
                            // The first grab attempt shows a countdown notice; its button stores
                            // false under "dialog_ticket_rob_first", so later attempts get the
                            // plain dialog below. Closing it without the button leaves the flag
                            // set.
                            if(kv.decodeBool("dialog_ticket_rob_first",true)) {
                                val message = SimpleText.from(
                                    getString(R.string.rob_ticket_str_1) +
                                            Global.Common.trainGrabServicePrice + getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                                    .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                                    .all("声明：").bold().textColor(R.color.color_333333)
                                    .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                                    .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                                    .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                                    .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_e65733)
                                    .all("¥"+Global.Common.trainGrabServicePrice).textColor(R.color.color_e65733)
                                // Same booking step as the plain dialog's button, plus clearing
                                // the first-time flag; it skips onOrderClick, so the ticket-count
                                // check does not apply to grab orders.
                                val onClick: (() -> Unit) =
                                    {
                                        kv.encode("dialog_ticket_rob_first",false)
                                    mSeatInfo = info
                                    if (channel == "12306") {
                                        // With no stored 12306 account, the login screen is opened
                                        // with request code 101. On RESULT_OK, onActivityResult
                                        // books through 12306, keeping the grab flag.
                                        if (kv.decodeString("account_12306", "")?.isEmpty() == true) {
                                            startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101)
                                        } else {
                                            goReserveActivity(true,isRobTicket)
                                        }
                                    } else {
                                        goReserveActivity(false,isRobTicket)
                                    }

                                }
                                // Title, styled notice, 5000L, the button action, its label and
                                // true are handed to the countdown dialog.
                                CountDownDialogFragment.newInstance(
                                    "火车票抢票须知",
                                    message,
                                    5000L,
                                    onClick,
                                    getString(R.string.i_know),
                                    true
                                ).show(supportFragmentManager, "")
                                return@TrainGradeListAdapter
                            }

                            // Later grab attempts: the same notice in a plain dialog whose button
                            // books directly, also without the ticket-count check.
                            CommonDialogFragment.Builder().header("火车票抢票须知")
                                .simpleTextMessage(
                                    SimpleText.from(
                                        getString(R.string.rob_ticket_str_1) +
                                                Global.Common.trainGrabServicePrice + getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                                        .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                                        .all("声明：").bold().textColor(R.color.color_333333)
                                        .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                                        .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                                        .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_e65733)
                                        .all("¥"+Global.Common.trainGrabServicePrice).textColor(R.color.color_e65733)
                                )
                                .setGravity(Gravity.START)
                                .setPositiveButton("知道了"){
                                    mSeatInfo = info
                                    if (channel == "12306") {
                                        if (kv.decodeString("account_12306", "")?.isEmpty() == true) {
                                            startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101)
                                        } else {
                                            goReserveActivity(true,isRobTicket)
                                        }
                                    } else {
                                        goReserveActivity(false,isRobTicket)
                                    }
                                }.build().show(supportFragmentManager,"")
                            return@TrainGradeListAdapter
                        }
                    }

                    // trainGo is the HH:mm part of from_time, used below to tell departures before
                    // 07:00.
                    var trainGo: String? = null
                    if (mTicketBean?.from_time != null) {
                        val strs = mTicketBean?.from_time!!.split(" ")
                        trainGo = strs[1]
                    }
                    // Parse failures skip every time warning and fall through to onOrderClick at
                    // the end.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    try {
                        val date = format.parse(mTicketBean?.from_time?:"")
                        val calendar = Calendar.getInstance()
                        // now is read before the calendar is moved to the departure time.
                        var now = calendar.time.time
                        calendar.time = date
                        val time = calendar.time.time
                        // Calendar is lenient, so subtracting 2 hours rolls back a day if needed:
                        // a departure at 01:00 gives futreTime 23:00 of the day before.
                        calendar[Calendar.HOUR_OF_DAY]=calendar[Calendar.HOUR_OF_DAY]-2
                        val futreTime = calendar.time.time

                        // When isOutTrainTime holds, departures before 07:00 get trainOutMessage7;
                        // for "06:45", h is 6. Later departures fall to the general message at the
                        // next check.
                        if (DateUtils.isOutTrainTime()) {
                            var h = 0
                            trainGo?.let {
                                 h = trainGo!!.substring(0,2).toInt()
                            }
                            if (h < 7){
                                supportFragmentManager?.let {
                                    CommonDialogFragment.Builder().message(DateUtils.trainOutMessage7()).setPositiveButton(getString(R.string.i_know)){
                                        onOrderClick(channel, info)
                                    }
                                        .build().show(it,"")
                                    // Returning here leaves booking to the dialog button, which
                                    // calls onOrderClick.
                                    return@TrainGradeListAdapter
                                }
                            }
                        }

                        if (DateUtils.isOutTrainTime()) {
                            supportFragmentManager?.let {
                                CommonDialogFragment.Builder().message(DateUtils.trainOutMessage()).setPositiveButton(getString(R.string.i_know)){
                                    onOrderClick(channel, info)
                                }.build().show(it,"")
                                return@TrainGradeListAdapter
                            }
                        }
                        // departure is less than two hours away
                        if (futreTime <= now && now <= time) {
                            supportFragmentManager?.let {
                                CommonDialogFragment.Builder().message("您选择的车票距开车时间很近了，请确保有足够的时间抵达车站，并办理安全检查、实名制验证及检票等手续，以免耽误您的出行。")
                                    .setPositiveButton(getString(R.string.i_know)){
                                        onOrderClick(channel, info)
                                    }.setNegativeButton("取消",R.drawable.bg_f5f5f5_6_shape,R.color.color_666666){

                                    }.build().show(it,"")
                                return@TrainGradeListAdapter
                            }
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // Reached when no dialog was shown, including when from_time could not be
                    // parsed.
                    onOrderClick(channel, info)
                },{ tip ->
                    CommonDialogFragment.Builder().header("超标提示").message(tip).setPositiveButton("知道了"){

                    }.build().show(supportFragmentManager,"")
                },isRobTicket?:false,mTicketBean?.sale_date_time?:"",is12306==true)
        }
        // The adapter starts with an empty list and is filled by getTrainGrade.
        grade_rv.layoutManager = LinearLayoutManager(mContext)
        grade_rv.adapter = mAdapter
        // The first 10 characters of from_time are the yyyy-MM-dd date; the reply arrives in
        // getStopStation.
        stop_tv.setOnClickListener { mPresenter?.trainStopStation(mTicketBean?.train_code?:"",mTicketBean?.from_time?.substring(0,10)?:"",mTicketBean?.from_station_name?:"",mTicketBean?.arrive_station_name?:"",mTicketBean?.train_no?:"") }
        date_choose_tv.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            // 14 is passed as selectDayNumber; approval bounds are added only when an approval
            // bean exists and EXAMINE_CONTROL is "0".
            intent.putExtra("selectDayNumber", 14)
            intent.putExtra("selectDate", startDate)
            if(mExamineBean != null && "0" == Global.Common.EXAMINE_CONTROL) {
                intent.putExtra("min", mExamineBean?.s_time)
                intent.putExtra("max", mExamineBean?.e_time)
            }
            startActivityForResult(intent, SELECT_DATE)
        }

        day_before_tv.setOnClickListener {
            // Moves one day back or forward, but only to days in dateList.
            getCalcDate(-1)
        }
        day_after_tv.setOnClickListener {
            getCalcDate(1)
        }

        know_tv.setOnClickListener {
            startActivity(Intent(mContext,CommonWebViewActivity::class.java).also {
                it.putExtra("title","退改签须知")
                it.putExtra("url",Global.Common.baseHostUrl + "sdk_train/#/tgRule?app=1")
            })
        }
        // The grab-ticket notice link shows only in grab mode when the train has no
        // sale_date_time.
        if(isRobTicket == true && (mTicketBean?.sale_date_time?:"").isEmpty()){
            rob_know_desc.visibility =View.VISIBLE
        }else{
            rob_know_desc.visibility =View.GONE
        }
        rob_know_desc.setOnClickListener {
            CommonBottomDialogFragment.newInstance("火车票抢票须知", SimpleText.from(
                getString(R.string.rob_ticket_str_1) +
                        Global.Common.trainGrabServicePrice + getString(R.string.rob_ticket_str_2) + Global.Common.SERVICE_TEL_PHONE)
                .all("抢票功能介绍：").bold().textColor(R.color.color_333333)
                .all("声明：").bold().textColor(R.color.color_333333)
                .all("我们会安排线下专人介入并结合系统7*24小时为用户监测火车票").textColor(R.color.color_e65733)
                .all("截止抢票时间前停止抢票").textColor(R.color.color_e65733)
                .all("对以上服务如有任何疑问，可咨询客服：").textColor(R.color.color_e65733)
                .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_e65733)
                .all("¥"+Global.Common.trainGrabServicePrice).textColor(R.color.color_e65733)).show(supportFragmentManager,"")
        }
        // selectable dates: the approval's travel period if controlled, otherwise the next 15 days
        if (mExamineId.isNotEmpty() && "0" == Global.Common.EXAMINE_CONTROL) {
            // The list starts at the later of today and the approval start; the two are compared
            // as strings, character by character.
            dateList = ArrayList()
            if ((ExtendClass.timeDate("${System.currentTimeMillis()}") ?: "") > mExamineBean?.s_time ?: "") {
                dateList?.add(ExtendClass.timeDate("${System.currentTimeMillis()}") ?: "")
            } else {
                dateList?.add(mExamineBean?.s_time ?: "")
            }
            // Adds days after the first entry until one passes e_time; that return leaves
            // initView, which has no steps after this block.
            for (i in 1..365) {
                dateList?.let {
                    val nextDate = DateUtils.getDayAfterN(it[0], i)
                    if (nextDate > mExamineBean?.e_time ?: "") {
                        return
                    } else {
                        dateList?.add(DateUtils.getDayAfterN(dateList!![0], i))
                    }
                }

            }
        } else {
            // Without approval control: today plus the next 14 days, 15 entries (i from 0 to 14).
            dateList = ArrayList()
            for (i in 0..14) {
                dateList?.add(
                    DateUtils.getDayAfterN(
                        ExtendClass.timeDate(
                            "${System.currentTimeMillis()}"
                        ), i
                    )
                )
            }
        }
    }

    /**
     * A null response changes nothing. The fresh times are written back into mTicketBean, so the
     * time checks and the booking bean use them.
     */
    override fun getTrainGrade(response: TrainGradeResponse?) {
        response ?: return
        mTicketBean?.from_time = response.from_time
        mTicketBean?.arrive_time = response.arrive_time
        startDate = response.from_time?.split(" ")?.get(0)
        try {
            // For a from_time in yyyy-MM-dd HH:mm form, substring(5, 10) is MM-dd, followed by the
            // weekday from the "E" pattern.
            dpt_date_tv.text =(response.from_time?.substring(5, 10)+"\r\r"+DateUtils.formatDate("E", SimpleDateFormat(
                "yyyy-MM-dd"
            ).parse(response.from_time?.substring(0, 10)))
                    )
            arr_date_tv.text =(
                    response.arrive_time?.substring(5, 10)+"\r\r"+DateUtils.formatDate("E", SimpleDateFormat(
                        "yyyy-MM-dd"
                    ).parse(response.arrive_time?.substring(0, 10)))
                    )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        dpt_station_tv.text = response.from_station_name
        arr_station_tv.text = response.arrive_station_name
        // run_time is split into hours and minutes: 135 shows as 2时15分.
        drive_time_tv.text = response.run_time?.div(60).toString() + '时' + (response.run_time?.rem(60) ?: 0) + '分'
        train_code_tv.text = response.train_code
        // The last five characters of each time are the HH:mm part.
        dpt_time_tv.text = response.from_time?.substring(response.from_time!!.length - 5, response.from_time!!.length)
        arr_time_tv.text = response.arrive_time?.substring(response.arrive_time!!.length - 5, response.arrive_time!!.length)
        if(response.pullin_by_id_card == "1"){
            train_code_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(mContext,R.drawable.ic_idcard_15dp),null)
        }
        // The date picker label mirrors the departure date shown in the header.
        date_choose_tv.setText(dpt_date_tv.text)
        // Replaces the rows, so the next seat click refers to the newly chosen day.
        mAdapter?.setNewData(response.seat_list)
    }

    /**
     * Marks the boarding and leaving stops by matching station names with the header labels; a
     * name that appears twice keeps its last position, and a name not found leaves index 0.
     */
    override fun getStopStation(response: QueryStopStationResponse?) {
        val stationList = response?.station_list
        var startIndex= 0
        var endIndex = 0
        // A null response or station list throws here, because of the non-null assertion.
        for (f in stationList!!.indices) {
            if (stationList!![f].station_name == dpt_station_tv.getText().toString()) {
                startIndex = f
            }

            if (stationList!![f].station_name == arr_station_tv.getText().toString()) {
                endIndex = f
            }
        }
        val stopStationAdapter = DialogStopoverStationAdapter(stationList, startIndex, endIndex)
        stopStationAdapter.notifyDataSetChanged()
        DialogUtils.getInstance().showStopOverStationDialog(mContext as Activity, stopStationAdapter, true, endIndex)
    }

    /**
     * Fills startDate from from_time if it is still empty, steps one day, and queries again only
     * when the new day is in dateList; any exception is printed and the date stays unchanged.
     */
    private fun getCalcDate(dayCount: Int) {
        try {
            if (startDate.isNullOrEmpty()){
                mTicketBean?.from_time?.let {
                    if(it.isNotEmpty()){
                        startDate = it.split(" ")[0]
                    }
                }
            }
            val date = if (dayCount < 0){
                DateUtils.getDayBefore(startDate)
            }else{
                DateUtils.getDayAfter(startDate)
            }
            if (dateList?.any {
                it == date
            } == true){
                startDate = date
                mListRequestMap!!["from_date"] = date
                mPresenter?.getTrainGrade(mListRequestMap, mTicketBean?.train_code?:"", mTicketBean?.from_station_name?:"", mTicketBean?.arrive_station_name?:"", passengerIds)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refuses when more travellers are chosen than tickets remain: 3 members against ticket_number
     * "2" is refused, and a non-numeric count counts as 0. Without member_list there is no check.
     */
    private fun onOrderClick(channel: String, seatInfo: SeatListInfo?) {
        if (mPassengers != null) {
            if (mPassengers!!.memberBeans?.size ?: 0 > seatInfo?.ticket_number?.toIntOrNull() ?: 0) {
                CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                    .message("余票数量小于已选择出行人数，无法预订\n请选择其它票量充足车次座席或者联系客服")
                    .setPositiveButton(getString(R.string.i_know)){

                    }.build().show(supportFragmentManager,"")
                return
            }
        }
        // Set before the branch so that goReserveActivity, called now or after login, reads this
        // seat.
        mSeatInfo = seatInfo
        if ("12306" == channel) {
            if (kv.decodeString("account_12306", "")?.isEmpty() == true) {
                startActivityForResult(Intent(mContext, Login12306Activity::class.java), 101)
            } else {
                goReserveActivity(true)
            }
        } else {
            // Non-12306 new orders first show a notice with the service phone, and tapping the
            // number dials it; change orders book at once.
            if (!isChangeOrder!!) {
                CommonDialogFragment.Builder().header(getString(R.string.warm_prompt))
                    .simpleTextMessage(SimpleText.from("代购模式下预订的火车票，退改时间需为发车前2小时您可根据实际需求，选择合适的预订方式。\n若有疑问请联系客服："+Global.Common.SERVICE_TEL_PHONE)
                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                    .setTextOnclick {
                        AppUtil.callPhone(mContext,Global.Common.SERVICE_TEL_PHONE)
                    }
                    .setPositiveButton("继续预订"){
                    goReserveActivity(false)
                    }
                    .setNegativeButton("重新选择"){

                    }.build().show(supportFragmentManager,"")
            } else {
                goReserveActivity(false)
            }
        }
    }

    /**
     * Copies train data from mTicketBean and seat data from mSeatInfo into the reused bean and
     * passes it with all booking context to TrainReserveActivity; isRobTicket defaults to false,
     * so only the grab paths pass it.
     */
    internal fun goReserveActivity(is12306: Boolean,isRobTicket:Boolean?= false) {
        bean.from_station_name = mTicketBean?.from_station_name
        bean.arrive_station_name = mTicketBean?.arrive_station_name
        bean.from_pass_type = mTicketBean?.from_pass_type
        bean.arrive_pass_type = mTicketBean?.arrive_pass_type
        bean.arrive_time = mTicketBean?.arrive_time
        bean.from_time = mTicketBean?.from_time
        bean.pullin_by_id_card = mTicketBean?.pullin_by_id_card
        bean.run_time = mTicketBean?.run_time?:0
        bean.train_code = mTicketBean?.train_code
        bean.train_no = mTicketBean?.train_no
        bean.train_type = mTicketBean?.train_type
        // A missing or non-numeric ticket_number becomes 0, and this number is also passed as the
        // ticket count.
        bean.ticket_num = mSeatInfo?.ticket_number?.toIntOrNull() ?: 0
        bean.price = mSeatInfo?.price
        bean.seat_type_code = mSeatInfo?.seat_type_code
        bean.seat_type_name = mSeatInfo?.seat_type_name
        bean.from_station_list = mTicketBean?.from_station_list
        bean.arrive_station_list = mTicketBean?.arrive_station_list
        bean.integral_price = mSeatInfo?.integral_price
        // isChangeOrder is non-null after getIntentData, so this launch always happens.
        isChangeOrder?.let {
            TrainReserveActivity.lunchActivity(
                it,
                mChangeOrderId,
                bean,
                mExamineId,
                isPersonal,
                null,
                mContext,
                bean.ticket_num?:0,
                mExamineBean,
                mChangePassengers,
                mMemberIds,
                mPassengers,
                is12306,
                mailInfo,
                isRobTicket?:false,
                isGD?:false,
                startCity,
                arriveCity,
                mTicketBean
            )
        }
    }

    /**
     * Handles the date picker result and the 12306 login result; a cancelled picker or login, or
     * no returned data, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_DATE -> {
                if (data != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        run {
                            // A missing "date" extra becomes an empty string and is still written
                            // to from_date before the new query.
                            startDate = data.getStringExtra("date")?:""
                            mListRequestMap!!["from_date"] = startDate ?: ""
                            mPresenter?.getTrainGrade(mListRequestMap, mTicketBean?.train_code?:"", mTicketBean?.from_station_name?:"", mTicketBean?.arrive_station_name?:"", passengerIds)
                        }
                    }
                }
            }
            // Login succeeded: continue booking through 12306 with the seat saved in mSeatInfo
            // before the login screen opened.
            101 -> {
                if (data != null)
                    if (resultCode == Activity.RESULT_OK) {
                        goReserveActivity(true,isRobTicket)
                    }
            }
        }
    }



}
