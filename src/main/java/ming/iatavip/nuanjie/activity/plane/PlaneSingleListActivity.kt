/*
 * Shows one-way domestic flights for a route and day. The date strip, the calendar picker and
 * result code 100 all feed selectDate, which stores the day and calls search. A successful search
 * replaces flights and renders them through screened and show. Filtering and sorting never
 * refetch: they rerun passes over the stored flights, and the sort buttons sort that filtered
 * copy. When a search returns no direct flight, searchTransfer offers transfer trips in a pop-up.
 * PlaneListActivity holds the home search context, which readSearch loads once and putSearch
 * writes back onto outgoing intents, so subclasses must call readSearch before using those fields.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.adapter.plane.PlanTranAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneCalendarListAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneSingleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.AirlineScreen
import ming.iatavip.nuanjie.bean.AirportScreen
import ming.iatavip.nuanjie.bean.CabinScreen
import ming.iatavip.nuanjie.bean.DAndAAndAirLinePort
import ming.iatavip.nuanjie.bean.DateInfo
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.PlaneScreenInfo
import ming.iatavip.nuanjie.bean.TimeScreen
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.FlightTransferResponse
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.ActivityPlaneSingleListBinding
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish

/** The 60 days from today as a date strip, "yyyy-MM-dd" with the week day. */
internal fun planeDates(): ArrayList<DateInfo> {
    // A single Calendar is read and then moved forward one day per entry, so index 0 is today and
    // index 59 is 59 days later.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val c = Calendar.getInstance()
    return ArrayList((0 until 60).map {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weeks;
        // for example, a Monday gives 2, and weeks[1] is 周一.
        DateInfo(sdf.format(c.time), weeks[c.get(Calendar.DAY_OF_WEEK) - 1]).also { c.add(Calendar.DATE, 1) }
    })
}

/** A filter for the screen sheet with these flights' airports and airlines, every group at "all". */
internal fun planeScreen(flights: List<PlaneSearchResponse.FlightInfosBean>): PlaneScreenInfo {
    // distinct compares whole name-code pairs, so a code that appears under two names yields two
    // entries.
    fun items(pairs: List<Pair<String?, String?>>) = ArrayList(pairs.distinct().map { DAndAAndAirLinePort(it.first, it.second) })
    return PlaneScreenInfo(false, false, TimeScreen(true), AirportScreen(true, true, items(flights.map { it.dpt_airport_name to it.dpt_airport }),
        items(flights.map { it.arr_airport_name to it.arr_airport })), CabinScreen(true), AirlineScreen(true, items(flights.map { it.airline_name to it.airline })))
}

/** Whether a flight passes the filter: a group at "all" passes all; strike keeps non-stop flights, share drops code shares. */
internal fun PlaneScreenInfo?.passes(f: PlaneSearchResponse.FlightInfosBean): Boolean {
    // A null filter is the state before any filter has been confirmed, and it lets every flight
    // through.
    if (this == null) return true
    // An item counts only if it is checked and its code equals the flight's; a null list or no
    // match gives false.
    fun checked(items: List<DAndAAndAirLinePort>?, code: String?) = items?.any { it.isChecked == true && it.code == code } == true
    val t = timeScreen
    val c = cabinScreen
    // The hour is the text between the first space and the next colon, so "… 07:35" gives 7; a
    // missing or unparsable time counts as hour 0 and falls in the before-6 slot.
    val hour = f.dpt_time?.substringAfter(' ')?.substringBefore(':')?.toIntOrNull() ?: 0
    // Collects each cabin's base_cabin so the cabin group can test whether Y, C or F is present.
    val cabins = f.cabin_infos?.map { it.base_cabin } ?: listOf()
    // Every group must pass, and within the time and cabin groups any one checked slot is enough.
    // The time slots are before 6, 6–11, 12–17 and 18 on. A null group or null switch counts as
    // "all", because only an explicit false turns on the specific checks.
    return (strike != true || f.stop_num == 0) && (share != true || !f.isIs_code_share) &&
        (t?.all != false || (t?.zero == true && hour < 6) || (t?.six == true && hour in 6..11) || (t?.twelve == true && hour in 12..17) || (t?.eighteen == true && hour >= 18)) &&
        (airportScreen?.dPort != false || checked(airportScreen?.dPorts, f.dpt_airport)) && (airportScreen?.aPort != false || checked(airportScreen?.aPorts, f.arr_airport)) &&
        (c?.all != false || (c?.Y == true && "Y" in cabins) || (c?.C == true && "C" in cabins) || (c?.F == true && "F" in cabins)) &&
        (airlineScreen?.all != false || checked(airlineScreen?.airlines, f.airline))
}

/** The filter button's label with the count of active filters. */
internal fun TextView.showScreenNum(num: Int) {
    // Any positive count shows the number in the btc colour; zero or a negative count shows the
    // plain label in color_333333.
    text = if (num > 0) "筛选($num)" else "筛选"
    setTextColor(ContextCompat.getColor(context, if (num > 0) R.color.btc else R.color.color_333333))
}

/**
 * A domestic flight list and the home's search that it reads from its extras and hands on to the next screen: "start"/
 * "return" (name+code), "set" (1: "examineId"/"examine", 2: "member"/"member_list"), "personal", "is_gov".
 */
abstract class PlaneListActivity : BaseActivity() {
    /**
     * Entry path: 1 carries an approval (examineId/examine), 2 carries chosen members, and any
     * other value carries neither.
     */
    var homeSource = 0
    var isPersonal = false
    var isGov = false
    /**
     * memberBean and memberListInfo are filled only when homeSource is 2.
     */
    var memberBean: ChooseMemberResponse? = null
    var memberListInfo: MemberListInfo? = null
    /**
     * mExamineId and mExamineBean are filled only when homeSource is 1.
     */
    protected var mExamineId: String? = null
    protected var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Route ends as received; extractChinese feeds the title and the filter sheet, and
     * extractEnglish feeds the request.
     */
    protected var startCity: String? = null
    protected var returnCity: String? = null

    /**
     * Hides the shared toolbar, since the layout supplies its own titleTv and backIv.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    /**
     * Must run before anything reads the search fields. Absent extras leave 0, false or null, so a
     * missing "set" reads neither an approval nor members.
     */
    protected fun readSearch() {
        homeSource = intent.getIntExtra("set", 0)
        if (homeSource == 1) {
            mExamineId = intent.getStringExtra("examineId")
            // A null extra stays null, but an extra of another type makes this cast throw
            // ClassCastException.
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        } else if (homeSource == 2) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        startCity = intent.getStringExtra("start")
        returnCity = intent.getStringExtra("return")
        isPersonal = intent.getBooleanExtra("personal", false)
        isGov = intent.getBooleanExtra("is_gov", false)
    }

    /**
     * Writes the same keys that readSearch reads, except "start" and "return", which callers add
     * themselves.
     */
    protected fun Intent.putSearch(): Intent {
        putExtra("set", homeSource).putExtra("personal", isPersonal).putExtra("is_gov", isGov)
        if (homeSource == 1) {
            putExtra("examineId", mExamineId).putExtra("examine", mExamineBean as Serializable?)
        } else if (homeSource == 2) {
            putExtra("member", memberBean as Serializable?).putExtra("member_list", memberListInfo as Serializable?)
        }
        return this
    }
}

/** 国内机票单程航班列表. Extras as the cabin list reads them: the search's (above), "date", "cabin". */
class PlaneSingleListActivity : PlaneListActivity() {
    /**
     * Lazy, so mPublicLayout is read only when vb is first used, in initView or later.
     */
    private val vb by lazy { ActivityPlaneSingleListBinding.bind(mPublicLayout.getChildAt(0)) }
    /**
     * The selected day in yyyy-MM-dd form; selectDate keeps it in step with flightAdapter.mDate.
     */
    private var mDate: String? = null
    /**
     * Optional base cabin from the caller. It is sent as base_cabin_type only when non-empty, and
     * it is passed on to the cabin list.
     */
    private var mCabin: String? = null
    /**
     * The unfiltered result of the last search. Filtering and sorting always start from it, and a
     * fresh filter sheet is built from it.
     */
    private var flights: ArrayList<PlaneSearchResponse.FlightInfosBean> = arrayListOf()
    /**
     * Toggled before each time sort, so the first tap sorts late to early and shows 时间 晚-早.
     */
    private var timeAsc = true
    /**
     * The confirmed filter and its active count from the filter sheet; they stay null and 0 until
     * the first confirmed result.
     */
    private var screen: PlaneScreenInfo? = null
    private var screenNum = 0
    /**
     * Built once when the activity is created, so the strip starts at that day and not at the day
     * of a later search.
     */
    private val dates = planeDates()
    private val dateAdapter = PlaneCalendarListAdapter(dates)
    /**
     * Created in initView; it is nullable so that selectDate and show skip it before then.
     */
    private var flightAdapter: PlaneSingleAdapter? = null

    override fun getContentResId() = R.layout.activity_plane_single_list

    override fun initView() {
        readSearch()
        // Without a "date" extra, the first search uses today, which is dates[0].
        mDate = intent.getStringExtra("date") ?: dates[0].date
        mCabin = intent.getStringExtra("cabin")
        vb.titleTv.text = startCity.extractChinese() + "-" + returnCity.extractChinese()
        vb.backIv.setOnClickListener { finish() }
        // The standard button appears only when the global switch is "1" and the trip is not
        // private.
        vb.standardTv.visibility = if (Global.Common.SHOW_TRAVEL_STANDARD == "1" && !isPersonal) View.VISIBLE else View.GONE
        vb.standardTv.setOnClickListener {
            // Here examineId carries the approval's apply_detail_id and member carries
            // memberListInfo, which differ from the keys putSearch writes.
            startActivity(Intent(mContext, PlaneStandardActivity::class.java).putExtra("set", homeSource)
                .putExtra("examineId", mExamineBean?.apply_detail_id).putExtra("member", memberListInfo as Serializable?))
        }
        vb.calendarRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.calendarRv.adapter = dateAdapter
        // A tap on the strip reruns the search for that day through selectDate.
        dateAdapter.setOnItemClickListener { _, _, position -> selectDate(dates[position].date) }
        vb.calendarIv.setOnClickListener {
            // Request code 100. The picker is given 60 days, the strip's length, and its "date"
            // result comes back to selectDate in onActivityResult.
            startActivityForResult(Intent(mContext, DateSelectSingleActivity::class.java).putExtra("selectDate", mDate)
                .putExtra("selectDayNumber", 60), 100)
        }
        vb.recycleView.layoutManager = LinearLayoutManager(this)
        // Only the first callback acts: a non-null bean goes to GoCabinListAction. The second
        // callback ignores its arguments.
        flightAdapter = PlaneSingleAdapter(flights, { bean -> bean?.let { GoCabinListAction(this, it)() } }, { _, _ -> }, mDate)
        vb.recycleView.adapter = flightAdapter
        vb.tranRv.layoutManager = LinearLayoutManager(this)
        vb.tranRv1.layoutManager = LinearLayoutManager(this)
        vb.startTimeTvLayout.setOnClickListener {
            timeAsc = !timeAsc
            vb.startTimeTv.text = if (timeAsc) "时间 早-晚" else "时间 晚-早"
            // Each tap sorts the currently filtered list; in ascending order, a null dpt_time
            // sorts first.
            show(if (timeAsc) screened().sortedBy { it.dpt_time } else screened().sortedByDescending { it.dpt_time })
        }
        vb.priceCostTvLayout.setOnClickListener {
            // Sorts by the first cabin's price, and a missing or non-numeric price uses
            // Double.MAX_VALUE, so 580, 720 and a flight with no price come out in that order.
            // This button has no descending toggle.
            show(screened().sortedBy { it.cabin_infos?.firstOrNull()?.price?.toDoubleOrNull() ?: Double.MAX_VALUE })
        }
        vb.screenTv.showScreenNum(0)
        vb.screenLayout.setOnClickListener {
            // Request code 101. Until a filter is confirmed, the sheet gets a fresh planeScreen of
            // the current flights. After that, the stored screen is sent back, so its airport and
            // airline lists stay those of the search it was first built from.
            startActivityForResult(Intent(mContext, PlaneScreenActivity::class.java).putExtra("data", screen ?: planeScreen(flights)).putExtra("num", screenNum)
                .putExtra("d_city", startCity.extractChinese()).putExtra("a_city", returnCity.extractChinese()), 101)
        }
        vb.nullTv.setOnClickListener {
            // Tapping the empty-state text offers a call to the service number; the negative
            // button's action is empty.
            CommonDialogFragment.Builder().message("如需帮助，请致电客服" + Global.Common.SERVICE_TEL_PHONE)
                .setPositiveButton("拨打", onClick = CallServiceFromInitAction(this)).setNegativeButton("取消") {}
                .build().show(supportFragmentManager, "")
        }
        vb.close.setOnClickListener { vb.dialog.visibility = View.GONE }
        // Runs the first search; every later search also goes through selectDate.
        selectDate(mDate)
    }

    /**
     * Stores the day in the activity and the adapter, highlights it in the strip and searches. A
     * date outside the 60-day strip gives index -1, which is passed to setSelect as is, and the
     * strip does not scroll.
     */
    private fun selectDate(date: String?) {
        mDate = date
        flightAdapter?.mDate = date
        val i = dates.indexOfFirst { it.date == date }
        dateAdapter.setSelect(i)
        if (i >= 0) vb.calendarRv.scrollToPosition(i)
        search()
    }

    /**
     * A new request is built on each call, so search and searchTransfer send the same route, day
     * and flags.
     */
    private fun request() = PlaneSearchRequestBean().apply {
        member_id = UserManager.getUserId()
        flight_type = "01"
        dpt_city = startCity.extractEnglish()
        arr_city = returnCity.extractEnglish()
        dpt_date = mDate
        // A null or empty cabin leaves base_cabin_type unset.
        if (!mCabin.isNullOrEmpty()) base_cabin_type = mCabin
        is_private = isPersonal
        is_procurement = isGov
        // Only member searches send passenger ids, one per chosen member in list order; a null
        // list leaves the field null.
        if (homeSource == 2) passenger_member_ids = memberListInfo?.memberBeans?.mapTo(ArrayList()) { it.memberId }
    }

    private fun search() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeSearch(request())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneSearchResponse>() {
                override fun onSuccess(resBean: BaseResponse<PlaneSearchResponse>) {
                    when (resBean?.ret_code) {
                        "10000" -> {
                            // Replaces the stored flights, so the confirmed filter now applies to
                            // the new day's results; a missing list becomes empty.
                            flights = resBean.data?.flight_infos ?: arrayListOf()
                            val trans = resBean.data?.transfer_flight_infos ?: arrayListOf()
                            // The inline transfer section appears only when this response itself
                            // carries transfer trips.
                            vb.tranLayout.visibility = if (trans.isEmpty()) View.GONE else View.VISIBLE
                            vb.tranRv.adapter = PlanTranAdapter(trans) { it?.let(TransferListSelectAction(this@PlaneSingleListActivity)) }
                            vb.numTv.text = "共${flights.size}个航班"
                            vb.recycleView.addOnLayoutChangeListener(RecyclerLayoutListener(this@PlaneSingleListActivity))
                            // Applies the current filter but no sort, so results arrive in server
                            // order even after a sort tap.
                            show(screened())
                            // searchTransfer runs only when the direct list is empty, whether or
                            // not inline transfers came back.
                            if (flights.isEmpty()) searchTransfer()
                        }
                        "99012" -> login()
                        else -> {
                            // Any other code clears the list and shows the server message with a
                            // contact-service button; a null message shows empty dialog text.
                            dismissProDialog()
                            show(arrayListOf())
                            CommonDialogFragment.Builder().message(resBean?.ret_msg ?: "")
                                .setPositiveButton("联系客服", onClick = CallServiceAction(this@PlaneSingleListActivity))
                                .setNegativeButton("取消") {}.build().show(supportFragmentManager, "")
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                    // Hands the failure to error(e); nothing in this callback dismisses the
                    // progress dialog directly.
                    error(e)
                }
            })
    }

    /** With no direct flight, offers the planned transfer trips of the same route and day. */
    private fun searchTransfer() {
        // Reuses request(), so the transfer plan asks for the same route, day and flags; no
        // progress dialog is shown for this call.
        Retrofit.getRetrofit()!!.planeTransPlan(request())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<FlightTransferResponse>() {
                override fun onSuccess(resBean: BaseResponse<FlightTransferResponse>) {
                    val trans = resBean?.data?.transfer_flight_infos ?: arrayListOf()
                    // A failing code or an empty list leaves the pop-up hidden, and failures in
                    // onFailure are ignored as well.
                    if ("10000" != resBean?.ret_code || trans.isEmpty()) return
                    vb.tranDialog.visibility = View.VISIBLE
                    vb.tranRv1.adapter = PlanTranAdapter(trans) { it?.let(TransferDialogSelectAction(this@PlaneSingleListActivity)) }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Filters the stored flights with the confirmed screen; with no screen it returns a copy of
     * all of them.
     */
    private fun screened() = flights.filter { screen.passes(it) }

    /**
     * Always dismisses the progress dialog. The empty text appears whenever the shown list is
     * empty, including when a filter removes every flight.
     */
    private fun show(list: List<PlaneSearchResponse.FlightInfosBean>) {
        dismissProDialog()
        flightAdapter?.replaceData(list)
        vb.nullTv.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Opens the cabin list of one flight with this search's context. */
    fun goCabinListActivity(flightBean: PlaneSearchResponse.FlightInfosBean) {
        // Passes mDate as "toDate", mCabin as "cabin" and the search context through putSearch.
        // The flight bean must be Serializable, or the cast throws.
        val intent = Intent(mContext, PlaneCabinListActivity::class.java)
            .putExtra("start", startCity).putExtra("return", returnCity)
            .putExtra("flight", flightBean as Serializable).putExtra("cabin", mCabin).putExtra("toDate", mDate).putSearch()
        startActivity(intent)
    }

    /**
     * Result 100 carries a picked date and result 101 a confirmed filter with its count; a
     * cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing "date" extra makes selectDate search with a null day.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) selectDate(data?.getStringExtra("date"))
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // A missing "data" extra sets screen to null, which lets every flight through.
            screen = data?.getSerializableExtra("data") as PlaneScreenInfo?
            screenNum = data?.getIntExtra("num", 0) ?: 0
            vb.screenTv.showScreenNum(screenNum)
            show(screened())
        }
    }
}
