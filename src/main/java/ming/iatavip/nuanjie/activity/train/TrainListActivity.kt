/*
 * Shows the trains between two cities for one chosen day, with a sideways strip of dates, two sort
 * headers and a row of filter chips. launcher packs the search context into Intent extras.
 * initView reads them back, builds the date strip with initCalendar and then either addDate or
 * examineCalendar, and sends the first requestData. Each successful load replaces datas and keeps
 * an unfiltered copy in originalDatas. applyFilters rebuilds datas from that copy, and the sort
 * handlers reorder datas in place before handing it to mTicketListAdapter. Picking a date, either
 * from the strip or from the calendar picker, resets the sort header and the filter chips and then
 * reloads.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter
import ming.iatavip.nuanjie.adapter.train.TrainListAdapter
import ming.iatavip.nuanjie.adapter.train.TrainListDateAdapter
import ming.iatavip.nuanjie.adapter.train.TrainListFilterAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.Configer
import ming.iatavip.nuanjie.bean.DateInfo
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.TrainInfo
import ming.iatavip.nuanjie.bean.TrainListResponse
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils
import ming.iatavip.nuanjie.widget.MarqueeTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class TrainListActivity : BaseActivity() {

    companion object {
        /**
         * Request code used to start DateSelectSingleActivity and to recognise its result in
         * onActivityResult.
         */
        const val START_DATE_REQ = 11

        /**
         * Every key written here must match a key that initView reads. mail_info is written as a
         * Parcelable and read back with getParcelableExtra, while the beans and lists are read
         * back with getSerializableExtra. A null is12306 is stored as false. Passing both s_time
         * and e_time makes initView use them as the date range, ahead of any range on the approval
         * bean.
         */
        fun launcher(
            activity: Activity,
            orderId: String?,
            isChangeOrder: Boolean,
            isGD: Boolean,
            startCity: String?,
            arriveCity: String?,
            time: String?,
            examineId: String?,
            isPersonal: Int,
            arriverBeans: ArrayList<PassengerListBean>?,
            mExamineBean: ApplyDetailsInfo?,
            memberBean: ChooseMemberResponse?,
            passengersBeans: ArrayList<CommonPassengerBookInfo>?,
            memberListInfo: MemberListInfo?,
            info: MailAddressInfo?,
            is12306: Boolean?,
            s_time: String?,
            e_time: String?
        ) {
            val intent = Intent(activity, TrainListActivity::class.java)
            intent.putExtra("order_Id", orderId)
            intent.putExtra("isChangeOrder", isChangeOrder)
            intent.putExtra("isGD", isGD)
            intent.putExtra("startCity", startCity)
            intent.putExtra("arriveCity", arriveCity)
            intent.putExtra("time", time)
            intent.putExtra("approval_detail_id", examineId)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("arrivers", arriverBeans)
            intent.putExtra("examine", mExamineBean)
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
            intent.putExtra("change_passenger", passengersBeans)
            intent.putExtra("mail_info", info as Parcelable?)
            intent.putExtra("is12306", is12306 == true)
            intent.putExtra("s_time", s_time)
            intent.putExtra("e_time", e_time)
            activity.startActivity(intent)
        }
    }

    var mTicketListAdapter: TrainListAdapter? = null
    private var mDateAdapter: TrainListDateAdapter? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Rows currently shown. Each load replaces this list and applyFilters reassigns it, so the
     * sort taps act on the filtered rows.
     */
    var datas: ArrayList<TrainInfo>? = ArrayList()
    /**
     * Seat types from the latest response, cleared and refilled on each successful load.
     */
    var seatList: ArrayList<String?>? = ArrayList()
    private var startCity: String? = ""
    private var arriveCity: String? = ""
    private var mExamineId: String? = ""
    /**
     * Member ids sent with every train query and with the travel standard request. initView fills
     * it once.
     */
    private var passengerIdList: ArrayList<String> = ArrayList()
    private var startDate: String? = ""
    private var highSpeedFlag = ""
    private var isGD = false
    private var orderId: String? = ""
    private var isChangeOrder = false
    private var isFirstRequest = true
    private var passengersBeans: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    private var mailInfo: MailAddressInfo? = null
    private lateinit var mSdfYMDHM: SimpleDateFormat
    /**
     * Today as yyyy-MM-dd, set by initCalendar. examineCalendar moves it forward to minDate when
     * the approved range starts later, so that it names the first entry of the date strip, which
     * setSelectDate relies on.
     */
    private var toDateStr: String? = ""
    private var isPersonal = 0
    private var minDate: String? = ""
    private var maxDate: String? = ""
    /**
     * Cursor holding the last date added to the strip; addDate and examineCalendar step forward
     * from it.
     */
    private var cDate: String? = ""
    private var beanList: ArrayList<DateInfo> = ArrayList()
    private var memberListInfo: MemberListInfo? = null
    /**
     * Tap counters for the two sort headers. Their parity picks the sort direction, and tapping
     * one header resets the other header's counter.
     */
    private var clickarrive = 0
    private var clickdeparture = 1
    /**
     * Full train list from the latest successful load. applyFilters always starts from this copy,
     * so chips can be unticked without a reload.
     */
    private var originalDatas: ArrayList<TrainInfo>? = ArrayList()
    private var mFilterAdapter: TrainListFilterAdapter? = null
    private var arrivers: ArrayList<PassengerListBean>? = ArrayList()
    private var is12306 = false

    /**
     * The layout carries its own title views, so the base toolbar is hidden here.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    /**
     * Order matters here. Extras are read before passengerIdList is built. The date strip must
     * exist before setSelectDate scrolls it. Both adapters are created before the first
     * requestData, which passes the request map to the ticket adapter.
     */
    override fun initView() {
        mSdfYMDHM = SimpleDateFormat("yyyy-MM-dd HH:mm")
        if (intent.hasExtra("examine")) {
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        }
        if (intent.hasExtra("member")) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
        }
        if (intent.hasExtra("member_list")) {
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        if (intent.hasExtra("order_Id")) {
            orderId = intent.getStringExtra("order_Id")
        }
        if (intent.hasExtra("arrivers")) {
            arrivers = intent.getSerializableExtra("arrivers") as ArrayList<PassengerListBean>?
        }
        if (intent.hasExtra("isChangeOrder")) {
            isChangeOrder = intent.getBooleanExtra("isChangeOrder", false)
        }
        if (intent.hasExtra("mail_info")) {
            mailInfo = intent.getParcelableExtra("mail_info")
        }
        if (intent.hasExtra("is12306")) {
            is12306 = intent.getBooleanExtra("is12306", false)
        }
        isGD = intent.getBooleanExtra("isGD", false)
        // isGD also preselects the G/C and D chips in initFilterAdapter and drops other train
        // types in requestData.
        if (isGD) {
            highSpeedFlag = "GG"
        }
        startCity = intent.getStringExtra("startCity")
        arriveCity = intent.getStringExtra("arriveCity")
        startDate = intent.getStringExtra("time")
        mExamineId = intent.getStringExtra("approval_detail_id")
        isPersonal = intent.getIntExtra("personal", 0)

        // Passenger ids come from the chosen member list first. The approval's persons are used
        // only when that yields none, and blank approval ids are skipped.
        if (memberListInfo != null) {
            val memberBeans = memberListInfo?.memberBeans
            if (memberBeans != null && memberBeans.isNotEmpty()) {
                for (bean in memberBeans) {
                    passengerIdList.add(bean.memberId)
                }
            }
        }
        if (passengerIdList.isEmpty() && mExamineBean != null) {
            val approvalPersons = mExamineBean?.approval_persons ?: ArrayList()
            for (bean in approvalPersons) {
                val personId = bean.memer_id
                if (personId != null && personId.isNotEmpty()) {
                    passengerIdList.add(personId)
                }
            }
        }


        // A missing or empty city falls back to a fixed default, both for the title and for the
        // query.
        if (startCity == null || startCity == "") {
            startCity = "北京"
        }
        if (arriveCity == null || arriveCity == "") {
            arriveCity = "上海"
        }

        // In change mode the ids of the passengers being changed are appended to passengerIdList,
        // using an empty string when an id is missing, and the title gets a change marker.
        if (isChangeOrder) {
            passengersBeans =
                intent.getSerializableExtra("change_passenger") as ArrayList<CommonPassengerBookInfo>?
            findViewById<TextView>(R.id.title_name)?.text = "$startCity-$arriveCity（改签）"
            findViewById<TextView>(R.id.title_right)?.visibility = View.GONE
            if (passengersBeans != null) {
                for (item in passengersBeans!!) {
                    passengerIdList.add(item.member_id ?: "")
                }
            }
        } else {
            findViewById<TextView>(R.id.title_name)?.text = "$startCity-$arriveCity"
        }


        // The travel standard button shows unless the global switch is "0" or the trip is private
        // (isPersonal 1).
        if (Global.Common.SHOW_TRAVEL_STANDARD == "0" || isPersonal == 1) {
            findViewById<TextView>(R.id.title_right).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.title_right).visibility = View.VISIBLE
        }

        // initCalendar adds today's entry first. In the two range branches below, examineCalendar
        // discards it and rebuilds the list starting from the later of today and minDate.
        initCalendar()
        findViewById<RecyclerView>(R.id.date).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val newMinDate = intent.getStringExtra("s_time")
        val newMaxDate = intent.getStringExtra("e_time")
        // Range precedence: explicit s_time/e_time extras come first, then the approval bean's
        // range, but only while EXAMINE_CONTROL is "0". Otherwise the strip is open-ended.
        if (newMinDate != null && newMaxDate != null) {
            minDate = newMinDate
            maxDate = newMaxDate
            examineCalendar()
        } else if (mExamineBean != null && "0" == Global.Common.EXAMINE_CONTROL) {
            minDate = mExamineBean?.s_time
            maxDate = mExamineBean?.e_time
            examineCalendar()
        } else {
            // Without a range the strip is today plus the next 14 days, 15 entries in all, because
            // each addDate call moves cDate one day forward.
            for (i in 0 until 14) {
                addDate(cDate, i)
            }
        }
        // Tapping a date resets the header to departure ascending and both counters to their
        // starting values. It clears the filter chips because the new response will replace
        // originalDatas, then loads the tapped day.
        mDateAdapter = TrainListDateAdapter(beanList) {
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.BOLD)
            findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_up)
            findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            clickarrive = 0
            clickdeparture = 1
            startDate = it
            mFilterAdapter?.clearSelection()
            requestData(startDate, startCity, arriveCity, mExamineId, passengerIdList)
        }
        findViewById<RecyclerView>(R.id.date).adapter = mDateAdapter
        // Scrolls the strip so the initially selected day is visible.
        setSelectDate()
        initFilterAdapter()
        findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(this)
        mTicketListAdapter =
            TrainListAdapter(datas ?: ArrayList(), isPersonal, mExamineId, isChangeOrder, mExamineBean, passengersBeans, mailInfo, arrivers, orderId, isGD, startCity, arriveCity, mExamineId, is12306) {
                showStopStation(it)
            }
        mTicketListAdapter?.setMember(memberBean, memberListInfo)
        findViewById<RecyclerView>(R.id.recycle).adapter = mTicketListAdapter
        requestData(startDate, startCity, arriveCity, mExamineId, passengerIdList)

        // The travel standards result is stored on the DialogUtils singleton, so a later
        // title_right tap can show it. A null payload is only logged.
        Retrofit.getRetrofit()!!.getTicketTravelStandards("3", UserManager.getUserId(), passengerIdList, mExamineId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TravelStandardResponse>() {
                override fun onSuccess(resBean: BaseResponse<TravelStandardResponse>?) {
                    resBean?.data?.let {
                        DialogUtils.getInstance().setBean(it)
                    } ?: LogUtil.i(BaseActivity.TAG, "onSuccess: TravelStandardsResponse 为null")
                }
                override fun onFailure(e: Throwable?) { error(e) }
            })

        // 显示服务时间提醒
        findViewById<MarqueeTextView>(R.id.notice).setMarqueeEnable(true)
        // A non-empty closing message shows both the scrolling notice bar and a dialog each time
        // this screen is built. An empty message hides the bar.
        val msg = DateUtils.trainCloseMessage()
        if (msg.isNotEmpty()) {
            findViewById<LinearLayout>(R.id.notice_linearlayout).visibility = View.VISIBLE
            findViewById<MarqueeTextView>(R.id.notice).text = DateUtils.trainCloseMessage()
            CommonDialogFragment.Builder()
                .header("服务时间提醒")
                .message(DateUtils.trainCloseMessage())
                .setPositiveButton(getString(R.string.i_know)) {}
                .build()
                .show(supportFragmentManager, "")
        } else {
            findViewById<LinearLayout>(R.id.notice_linearlayout).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.title_left).setOnClickListener { finish() }
        // clickdeparture starts at 1 because the list opens marked as departure ascending. The
        // first tap makes it 2, which is even, and sorts descending; the next tap makes it 3 and
        // sorts ascending. Lists of zero or one row are not reordered, but the arrow still flips.
        findViewById<LinearLayout>(R.id.departure_time).setOnClickListener {//按出发时间排列
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.BOLD)
            findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            clickarrive = 0
            clickdeparture++
            if (clickdeparture % 2 == 0) {
                findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_down)
                if (mTicketListAdapter != null) {
                    if ((datas?.size ?: 0) > 1) {
                        datas?.sortByDescending { it.from_time }
                        // The same list object, now reordered, is passed back to the adapter.
                        mTicketListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            } else {
                findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_up)
                if (mTicketListAdapter != null) {
                    if ((datas?.size ?: 0) > 1) {
                        datas?.sortBy { it.from_time }
                        mTicketListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
        }
        // clickarrive starts at 0, so the first tap makes it 1 and sorts by arrival descending,
        // and the second makes it 2 and sorts ascending. The departure counter is set to 0, so a
        // following departure tap gives 1, which is odd, and sorts ascending.
        findViewById<LinearLayout>(R.id.arrive_time).setOnClickListener {//按到达时间排列
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.NORMAL)
            findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.icon_up_white)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<TextView>(R.id.arrive_time_tv).setTypeface(null, Typeface.BOLD)
            clickdeparture = 0
            clickarrive++
            if (clickarrive % 2 == 0) {
                findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_up)
                if (mTicketListAdapter != null) {
                    if ((datas?.size ?: 0) > 1) {
                        datas?.sortBy { it.arrive_time }
                        mTicketListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            } else {
                findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_down)
                if (mTicketListAdapter != null) {
                    if ((datas?.size ?: 0) > 1) {
                        datas?.sortByDescending { it.arrive_time }
                        mTicketListAdapter?.replaceData(datas ?: ArrayList())
                    }
                }
            }
        }
        findViewById<TextView>(R.id.title_right).setOnClickListener {
            DialogUtils.getInstance().showTravelStandardDialog(this)
        }
        // Opens the calendar picker with the current day preselected and a 14-day span. The
        // approval range is sent as min and max only under examine control. The chosen day comes
        // back through onActivityResult.
        findViewById<ImageView>(R.id.date_right).setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)
            intent.putExtra("selectDayNumber", 14)
            if (mExamineBean != null && "0" == Global.Common.EXAMINE_CONTROL) {
                intent.putExtra("min", mExamineBean?.s_time)
                intent.putExtra("max", mExamineBean?.e_time)
            }
            startActivityForResult(intent, START_DATE_REQ)
        }
    }

    /**
     * Appends the day after `day` to beanList with its weekday name, marks it selected when it
     * equals startDate, and advances cDate so the next call continues from there. The first call
     * (i == 0) labels its entry 明天 instead of a weekday. If parsing fails the weekday stays empty.
     */
    private fun addDate(day: String?, i: Int) {
        val date = DateUtils.getDayAfter(day)
        var week = ""
        try {
            week = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(date) as Date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (i == 0) week = "明天"
        val data = DateInfo(date, week, date == startDate)
        beanList.add(data)
        cDate = date
    }

    /**
     * Rebuilds beanList for an approved range. The first entry is the later of today and minDate,
     * and both toDateStr and minDate are set to that day, so setSelectDate's offset matches list
     * positions. Example: with minDate two days after today and maxDate five days after, the strip
     * holds days two to five after today, four entries in all.
     */
    private fun examineCalendar() {
        beanList = ArrayList()
        try {
            val todayDate = if (toDateStr != null) SimpleDateFormat("yyyy-MM-dd").parse(toDateStr) else null
            val minDateValue = if (minDate != null) SimpleDateFormat("yyyy-MM-dd").parse(minDate) else null
            if (todayDate != null && todayDate.before(minDateValue)) {
                toDateStr = minDate
            } else {
                minDate = toDateStr
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cDate = toDateStr
        var minDateWeek = ""
        try {
            val parsedMinDate = if (minDate != null) SimpleDateFormat("yyyy-MM-dd").parse(minDate) else null
            minDateWeek = DateUtils.formatDate("E", parsedMinDate as Date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var data = DateInfo(minDate, minDateWeek, minDate == startDate)
        beanList.add(data)
        // A single-day range ends after the first entry.
        if (minDate == maxDate) return
        for (i in 0 until 365) {
            val date: String = DateUtils.getDayAfter(cDate)
            var week = ""
            try {
                week = DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd").parse(date))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            data = DateInfo(date, week, date == startDate)
            beanList.add(data)
            cDate = date
            // The stop check is an exact text match, so maxDate must use the same form as
            // DateUtils.getDayAfter returns. Otherwise the loop runs all 365 steps.
            if (TextUtils.equals(maxDate, date)) break
        }
    }

    /**
     * Builds the query map and shares it with the ticket adapter through setRequestMap before the
     * call. It then loads trains on the io scheduler and handles results on the main thread.
     * onSuccess dismisses the progress dialog at its end, whatever the return code.
     */
    private fun requestData(
        date: String?,
        departureStation: String?,
        arriveStation: String?,
        examineId: String?,
        passenger_id_list: ArrayList<String>?
    ) {
        showProDialog()
        val map = HashMap<String, Any>()
        map["from_station_name"] = departureStation ?: ""
        map["arrive_station_name"] = arriveStation ?: ""
        map["from_date"] = date ?: ""
        map["member_id"] = UserManager.getUserId()
        // isPersonal 0 maps to travel_type 1, and any other value maps to 0.
        if (isPersonal == 0) {
            map["travel_type"] = 1//公务
        } else {
            map["travel_type"] = 0//因私
        }
        // order_id and passenger_id_list are left out of the map entirely when empty, rather than
        // being sent as blanks.
        if (!orderId.isNullOrEmpty()) {
            map["order_id"] = orderId ?: ""
        }
        map["approval_detail_id"] = examineId ?: ""
        if (passenger_id_list != null && passenger_id_list.size > 0) {
            map["passenger_id_list"] = passenger_id_list
        }
        mTicketListAdapter?.setRequestMap(map)
        Retrofit.getRetrofit()!!.getTicketList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<TrainListResponse>() {
                override fun onSuccess(resBean: BaseResponse<TrainListResponse>?) {
                    // Only ret_code 10000 refreshes the list. 1230604 shows a notice that cannot
                    // be cancelled and whose button closes this screen, 99012 calls login(), and
                    // any other code shows ret_msg as a toast.
                    if ("10000" == resBean?.ret_code) {
                        datas?.clear()
                        DialogUtils.getInstance().clearSP()
                        if (isFirstRequest) {
                            DialogUtils.getInstance().clearSP()
                            isFirstRequest = false
                        }
                        seatList?.clear()
                        if (resBean.data?.seat_list != null && resBean.data?.seat_list!!.size > 0) {
                            seatList?.addAll(resBean.data?.seat_list!!)
                        }
                        val list = resBean.data?.train_list
                        if (list != null && list.size > 0) {
                            datas?.addAll(list)
                            // With isGD set, only G, D and C trains are kept. datas is swapped for
                            // a new list, so the unfiltered rows added just above are dropped.
                            // Example: a response of G, K, D yields two rows and the count reads
                            // 2.
                            if (isGD) {
                                datas = ArrayList()
                                for (t in list) {
                                    if ("G" == t.train_type || "D" == t.train_type || "C" == t.train_type)
                                        datas?.add(t)
                                }
                            }
                            // The response list is emptied only after its items were copied out.
                            list.clear()
                            findViewById<TextView>(R.id.title_count).text = "共${datas?.size}个车次"
                            findViewById<RecyclerView>(R.id.recycle).scrollToPosition(0)
                        }else{
                            findViewById<TextView>(R.id.title_count).text = "共0个车次"
                            ToastUtil.showLong("无查询结果")
                        }
                        // Each train gets the response-level robticket flag and both station lists
                        // copied onto it, so every row can read them. The resulting list also
                        // becomes originalDatas, the base for applyFilters.
                        val trainBeanList = ArrayList<TrainInfo>()
                        datas?.let { current ->
                            for (i in current.indices) {
                                current[i].robticket = resBean.data?.robticket
                                current[i].from_station_list = resBean.data?.from_station_list
                                current[i].arrive_station_list = resBean.data?.arrive_station_list
                                trainBeanList.add(current[i])
                            }
                        }
                        datas = trainBeanList
                        originalDatas = ArrayList(trainBeanList)
                        mTicketListAdapter?.replaceData(datas ?: ArrayList())
                    } else if ("1230604" == resBean?.ret_code) {
                        (CommonDialogFragment.Builder()
                            .setCancelable(false)
                            .header("温馨提示")
                            .message(resBean.ret_msg))
                            .setPositiveButton(getString(R.string.i_know)) { finish() }
                            .build()
                            .show(supportFragmentManager, "")
                    } else if ("99012" == resBean?.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                    dismissProDialog()
                }
                override fun onFailure(e: Throwable?) { error(e) }
            })
    }

    /**
     * Calls DialogUtils clearSP whenever the screen pauses, as each successful load also does.
     */
    override fun onPause() {
        super.onPause()
        DialogUtils.getInstance().clearSP()
    }

    /**
     * Called with a row index from TrainListAdapter; an index past the end of datas is ignored.
     * The query sends the first 10 characters of from_time as the travel date, so from_time must
     * be at least that long.
     */
    private fun showStopStation(position: Int) {
        if (position >= (datas?.size ?: 0)) return
        val datasBean: TrainInfo? = datas?.get(position)
        showProDialog()
        Retrofit.getRetrofit()!!.trainStopStation(
            datasBean?.train_code ?: "", datasBean?.from_time?.substring(0, 10)
                ?: "", datasBean?.from_station_name ?: "",
            datasBean?.arrive_station_name ?: "", datasBean?.train_no ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<QueryStopStationResponse>() {
                override fun onSuccess(resBean: BaseResponse<QueryStopStationResponse>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        // from and station end up as the positions of the boarding and alighting
                        // stations in the returned list. When a name is absent its index stays 0,
                        // and when it repeats, the last match wins. The alighting index is also
                        // passed to the dialog.
                        var from = 0
                        var station = 0
                        if (resBean.data?.station_list != null) {
                            for (i in 0 until resBean.data?.station_list!!.size) {
                                if (resBean.data?.station_list!![i].station_name == datasBean?.from_station_name)
                                    from = i
                                if (resBean.data?.station_list!![i].station_name == datasBean?.arrive_station_name)
                                    station = i
                            }
                        }
                        val mDialogStopoverStationAdapter = DialogStopoverStationAdapter(
                            resBean.data?.station_list
                                ?: ArrayList(), from, station
                        )
                        mDialogStopoverStationAdapter.notifyDataSetChanged()
                        DialogUtils.getInstance().showStopOverStationDialog(
                            mContext as Activity,
                            mDialogStopoverStationAdapter,
                            true,
                            station
                        )
                    } else if ("99012" == resBean?.ret_code) {
                        login()
                    } else ToastUtil.showLong(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    error(e)
                }
            })
    }

    /**
     * Writes today as zero-padded yyyy-MM-dd into toDateStr, points cDate at it and adds it as the
     * first strip entry, labelled 今天. Example: month 3, day 7 give -03-07 after the year; month
     * 11, day 7 give -11-07.
     */
    private fun initCalendar() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 // 月份是从0开始的
        val day = calendar[Calendar.DATE]
        toDateStr = if (month < 10 && day < 10) "$year-0$month-0$day"
        else if (month < 10) "$year-0$month-$day"
        else if (day < 10) "$year-$month-0$day"
        else "$year-$month-$day"
        cDate = toDateStr
        val data = DateInfo(toDateStr, "今天", toDateStr == startDate)
        beanList.add(data)
    }

    /**
     * Only an OK result from the date picker acts here. The returned date is marked selected in
     * the strip, and no entry is selected if it falls outside the strip. Then the sort header,
     * counters and chips are reset as in the date tap callback, the strip scrolls and the new day
     * is loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == START_DATE_REQ && resultCode == Activity.RESULT_OK) {
            startDate = data?.getStringExtra("date")
            mDateAdapter?.data?.let {
                for (dateInfo in it) {
                    dateInfo.isSelected = startDate == dateInfo.date
                }
            }
            mDateAdapter?.notifyDataSetChanged()
            findViewById<TextView>(R.id.departure_time_tv).setTextColor(ContextCompat.getColor(this, R.color.btc))
            findViewById<ImageView>(R.id.departure_time_iv).setImageResource(R.mipmap.sort_up)
            findViewById<TextView>(R.id.departure_time_tv).setTypeface(null, Typeface.BOLD)
            findViewById<ImageView>(R.id.arrive_time_iv).setImageResource(R.mipmap.sort_false)
            findViewById<TextView>(R.id.arrive_time_tv).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            findViewById<TextView>(R.id.arrive_time_tv).setTypeface(null, Typeface.NORMAL)
            clickarrive = 0
            clickdeparture = 1
            mFilterAdapter?.clearSelection()
            setSelectDate()
            requestData(startDate, startCity, arriveCity, mExamineId, passengerIdList)
        }
    }

    /**
     * Scrolls the strip to the position given by DateUtils.getTimeDistance between toDateStr and
     * startDate. This lands correctly only when that distance counts days and position 0 is
     * toDateStr. Example: a startDate three days after toDateStr scrolls to position 3. A parse
     * failure is caught and leaves the strip where it is.
     */
    private fun setSelectDate() {
        try {
            val toDate = if (toDateStr != null) SimpleDateFormat("yyyy-MM-dd").parse(toDateStr) else null
            val selectDate = if (startDate != null) SimpleDateFormat("yyyy-MM-dd").parse(startDate) else null
            val day = DateUtils.getTimeDistance(toDate, selectDate)
            findViewById<RecyclerView>(R.id.date).smoothScrollToPosition(day.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus subscriber for String events, run on the main thread. Only EDIT_MEMBER acts: it
     * pushes the member choice held in Configer into the ticket adapter, and other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "EDIT_MEMBER") {
            mTicketListAdapter?.setMember(Configer.trainMemberResultBean, Configer.trainMemberListInfo)
        }
    }

    /**
     * applyFilters matches chip labels by exact text, so a label changed here must change there
     * too. The two high-speed chips start selected when isGD is set.
     */
    private fun initFilterAdapter() {
        val filterList = arrayListOf(
            CommonBean("仅符合差标", null, null, false),
            CommonBean("仅看有票", null, null, false),
            CommonBean("高铁（G/C）", null, null, isGD),
            CommonBean("动车（D）", null, null, isGD),
            CommonBean("普通（Z/T/K）", null, null, false),
            CommonBean("其他（L/Y）等", null, null, false)
        )
        mFilterAdapter = TrainListFilterAdapter(filterList) { selected ->
            applyFilters(selected)
        }
        findViewById<RecyclerView>(R.id.train_filter_recycle)
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.train_filter_recycle).adapter = mFilterAdapter
    }

    /**
     * Recomputes the visible rows from originalDatas each time the chip selection changes. The
     * ticket chip and the travel standard chip each narrow the list, so both must hold when both
     * are picked. A train passes the four train-type chips if it matches any chosen type. Example:
     * 仅看有票 plus G/C and D keeps G, C and D trains that have a seat with ticket_number above 0. An
     * empty base list returns without touching the view.
     */
    private fun applyFilters(selected: List<String>) {
        val baseList = originalDatas ?: datas ?: ArrayList()
        if (baseList.isEmpty()) return
        var result = ArrayList(baseList)
        if (selected.contains("仅看有票")) {
            result = ArrayList(result.filter { item ->
                val seats = item.seat_list
                // ticket_number is text, so missing or non-numeric values count as 0, and a train
                // with no seat_list fails this check.
                val hasTicket = seats?.any { (it.ticket_number?.toIntOrNull() ?: 0) > 0 } == true
                hasTicket
            })
        }
        if (selected.contains("仅符合差标")) {
            result = ArrayList(result.filter { item ->
                val seats = item.seat_list
                // A train passes if at least one seat has is_exceed 0 or missing.
                val allowed = seats?.any { (it.is_exceed ?: 0) == 0 } == true
                allowed
            })
        }
        val wantG = selected.contains("高铁（G/C）")
        val wantD = selected.contains("动车（D）")
        val wantZ = selected.contains("普通（Z/T/K）")
        val wantOther = selected.contains("其他（L/Y）等")
        if (wantG || wantD || wantZ || wantOther) {
            result = ArrayList(result.filter { item ->
                val type = item.train_type ?: ""
                val isG = type == "G" || type == "C"
                val isD = type == "D"
                val isZTK = type == "Z" || type == "T" || type == "K"
                // The other group also takes any type outside G, C, D, Z, T and K, including an
                // empty or missing type.
                val isOther = type == "L" || type == "Y" || (!isG && !isD && !isZTK)
                (wantG && isG) || (wantD && isD) || (wantZ && isZTK) || (wantOther && isOther)
            })
        }
        // datas becomes the filtered list, so later sort taps reorder only these rows.
        datas = result
        mTicketListAdapter?.replaceData(result)
        findViewById<TextView>(R.id.title_count).text = "共${result.size}个车次"
        if (result.isEmpty()) ToastUtil.showLong("暂无符合条件车次")
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    override fun getContentResId(): Int = R.layout.activity_train_list

}
