/*
 * Lets the user book a two-leg connecting trip: it lists flights for each leg in two side-by-side
 * lists inside a horizontal scroll view, takes one cabin per leg, checks timing, and hands both
 * picks to a reservation screen. The incoming TransferFlight supplies the cities and dates for the
 * searches. Cabin taps route through gotoFirstJudge or gotoTwoJudge, and through any notice
 * dialogs, into goOrderLeft or goOrderRight, which store the chosen beans, times and prices. The
 * isFirst and isSecond flags are the shared state that every later step checks; picking a first
 * leg clears the second-leg flag. Once both legs are set, planeVerifyPrice decides whether the
 * price check in requestVerify runs. Most network calls show a progress dialog, run on the io
 * scheduler and deliver to an observer class on the main thread.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_flight_tran_list.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneDoubleAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.TransferFlight
import ming.iatavip.nuanjie.bean.request.PlaneChooseBean
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneSearchRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneTicketRequestBean
import ming.iatavip.nuanjie.bean.request.PlaneVerifyPriceRequestBean
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse.FlightInfosBean
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Screen for choosing both legs of a connecting flight. The left list and adapter serve the first
 * leg and the right ones serve the second. Each leg's selection is kept in a matching first/second
 * pair of flight bean, cabin bean and price fields.
 */
class PlaneTranListActivity : BaseActivity() {

    /**
     * Chosen cabin of the first leg. goOrderLeft sets it, and requestVerify, toReserve and the
     * detail button read it.
     */
    var firstCabinBean: CabinInfosBean? = null
    var secondCabinBean: CabinInfosBean? = null
    /**
     * Flight whose cabins getFirstCabins requests. goOrderLeft also overwrites it with the ordered
     * flight.
     */
    var firstFlightBean: FlightInfosBean? = null
    var secondFlightBean: FlightInfosBean? = null
    /**
     * Per-leg prices, which calcPrice adds into the total. clearFlight resets both to 0.0.
     */
    var firstPrice: Double = 0.0
    var secondPrice: Double = 0.0
    /**
     * Trip from the launching intent. Both legs' airports, cities and "date time" strings are read
     * from it.
     */
    var mTranFlight: TransferFlight? = null
    var flightAdapterLeft: PlaneDoubleAdapter? = null
    var flightAdapterRight: PlaneDoubleAdapter? = null
    /**
     * True once a cabin of that leg has been ordered. isFirst gates second-leg ordering, and the
     * confirm, detail and result paths check both flags.
     */
    var isFirst: Boolean = false
    var isSecond: Boolean = false
    var noticeBeans: ArrayList<FlightNoticeResponse>? = null
    private var isPersonal: Boolean = false
    /**
     * Value of the "set" extra. When it is 2, member extras are read and passenger ids are sent
     * with cabin searches.
     */
    private var homeSource: Int = 0
    private var memberBean : ChooseMemberResponse? = null
    private var memberListInfo : MemberListInfo? = null
    private var isGov: Boolean = false
    /**
     * Time strings taken from the chosen flights and fed to DateUtils.getDistanceSeconds. They
     * stay empty until a leg is ordered, and clearFlight does not reset them.
     */
    private var firstFlightDptTime = ""
    private var firstFlightArriveTime = ""
    private var twoFlightDptTime = ""

    companion object {
        /**
         * Request code for the reservation screen. onActivityResult compares against it.
         */
        const val Go_To_Reserve = 100
    }

    /**
     * Copies the launch extras into fields, and each read is guarded by hasExtra, so a missing key
     * keeps the field's default. Member extras are read only when homeSource is 2, which means
     * "set" must already be parsed by then. The nullable casts yield null when those keys are
     * absent.
     */
    private fun getIntentData() {
        if (intent.hasExtra("tran")) {
            mTranFlight = intent.getParcelableExtra("tran")
        }
        if (intent.hasExtra("personal")) {
            isPersonal = intent.getBooleanExtra("personal", false)
        }
        if (intent.hasExtra("set")) {
            homeSource = intent.getIntExtra("set", 0)
        }
        if (2 == homeSource) {
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse?
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo?
        }
        if (intent.hasExtra("is_gov")) {
            isGov = intent.getBooleanExtra("is_gov", false)
        }
    }

    /**
     * Hides the shared toolbar, because this layout has its own back button, and switches the
     * status bar to light mode.
     */
    override fun initToolBar() {
        setToolBar()
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_flight_tran_list
    }

    /**
     * getIntentData must run first, because the standard button, the labels, the adapters and
     * searchFirst all read the fields it fills.
     */
    override fun initView() {
        getIntentData()

        back_iv.setOnClickListener { finish() }

        // The travel-standard entry is hidden for personal trips or when the global flag equals
        // "0".
        standard_tv.visibility = if (isPersonal || "0" == Global.Common.SHOW_TRAVEL_STANDARD) View.GONE else View.VISIBLE
        standard_tv.setOnClickListener {
            val intent = Intent(mContext, PlaneStandardActivity::class.java)
            intent.putExtra("set", homeSource)
            if (2 == homeSource) {
                // Only the member list is passed to the standard screen, and only when homeSource
                // is 2.
                intent.putExtra("member", memberListInfo)
            }
            startActivity(intent)
        }

        // Builds the two date headers from the date part of each leg's dpt_time. substring(5)
        // drops the "yyyy-" prefix, so "yyyy-MM-dd" shows as "MM-dd", followed by the weekday text
        // from DateUtils. If parsing or slicing throws, the trace is printed and both headers stay
        // unset.
        try {
            val tempLeft = SimpleDateFormat("yyyy-MM-dd").parse(mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0))
            val dateString1 = DateUtils.formatDate("E", tempLeft)
            val tempRight = SimpleDateFormat("yyyy-MM-dd").parse(mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0))
            val dateString2 = DateUtils.formatDate("E", tempRight)
            date_left.text = StringBuilder().append(mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0)?.substring(5)).append("\r").append(dateString1).toString()
            date_right.text = StringBuilder().append(mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0)?.substring(5)).append("\r").append(dateString2).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The time range takes the part after the first space, so "yyyy-MM-dd HH:mm" yields
        // "HH:mm". Each leg shows its departure and arrival times joined by "-". These lines need
        // dpt_time and arr_time to contain a space.
        choose_time_left.text = StringBuilder().append(mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(1)).append("-").append(mTranFlight?.first_flight_info?.arr_time?.split(" ")?.get(1)).toString()
        choose_flight_left.text = StringBuilder().append(mTranFlight?.first_flight_info?.airline_name).append("\r").append(mTranFlight?.first_flight_info?.flight_no).toString()

        choose_time_right.text = StringBuilder().append(mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(1)).append("-").append(mTranFlight?.second_flight_info?.arr_time?.split(" ")?.get(1)).toString()
        choose_flight_right.text = StringBuilder().append(mTranFlight?.second_flight_info?.airline_name).append("\r").append(mTranFlight?.second_flight_info?.flight_no).toString()

        // Both adapters get an empty string and the isGov flag. An item click on either one
        // fetches cabins for that leg's flight bean.
        flightAdapterLeft = PlaneDoubleAdapter(mContext, "",isGov)
        flightAdapterLeft?.setOnItemClickListener { getFirstCabins() }
        lv_left.adapter = flightAdapterLeft

        flightAdapterRight = PlaneDoubleAdapter(mContext, "",isGov)
        flightAdapterRight?.setShowType(2)
        flightAdapterRight?.setOnItemClickListener { getSecondCabins() }
        lv_right.adapter = flightAdapterRight

        // Only the first leg is searched here. searchSecond is a separate internal entry point and
        // is not called from initView.
        searchFirst()

        hsv.setScrollViewListener(PlaneTranListScrollListener(this))

        // The departure and arrival times are stored in goOrderLeft once the flight is chosen, so a
        // later second-leg pick or the confirm button measures against the chosen flight.
        flightAdapterLeft?.setOnOrderClickListener { flightInfosBean, cabinInfosBean, isAgree ->
            val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            // Ordering is refused when DateUtils reports under 3600 seconds from now to departure.
            // For example, 3000 seconds shows the call-service dialog and stops.
            if (DateUtils.getDistanceSeconds(currentTime, flightInfosBean.dpt_time) < 3600L) {
                //禁止预定
                closeDialog()
                return@setOnOrderClickListener
            }
            // A distance from 3600 to 7200 seconds, such as 5400, shows a near-departure warning
            // that proceeds only if the user continues. A distance above 7200 goes straight to
            // gotoFirstJudge.
            if (DateUtils.getDistanceSeconds(currentTime, flightInfosBean.dpt_time) <= 7200L) {
                val fragment = CommonDialogFragment.Builder()
                        .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                        .setPositiveButton("继续预订") { GotoFirstJudgeAction(this, flightInfosBean, cabinInfosBean, isAgree).invoke() }
                        .setNegativeButton("取消") { FirstLegNearDepartureCancelAction.invoke() }
                        .build()
                fragment.show(supportFragmentManager, "")
            } else {
                gotoFirstJudge(flightInfosBean, cabinInfosBean, isAgree)
            }
        }

        flightAdapterRight?.setOnOrderClickListener { flightInfosBean, cabinInfosBean, isAgree ->
            if (!isFirst) {
                ToastUtil.showShort("请先选择第一程航班")
                hsv.fullScroll(View.FOCUS_LEFT)
                return@setOnOrderClickListener
            }
            // A connection of 5400 seconds or less blocks booking and only offers the service
            // number. For example, 4800 seconds is blocked.
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, flightInfosBean.dpt_time) <= 5400L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服" + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(SecondLegShortConnectionCallAction(this))
                        .setPositiveButton(getString(R.string.i_know)) { SecondLegShortConnectionKnownAction.invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return@setOnOrderClickListener
            }
            // This check only sees values above 5400. Anything from 5401 to 7199 seconds, such as
            // 6300, shows a warning with continue and cancel; 7200 or more goes straight to
            // gotoTwoJudge.
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, flightInfosBean.dpt_time) < 7200L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(SecondLegConnectionWarningCallAction(this))
                        .setPositiveButton("继续预订") { GotoTwoJudgeAction(this, flightInfosBean, cabinInfosBean, isAgree).invoke() }
                        .setNegativeButton("取消") { SecondLegConnectionWarningCancelAction.invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return@setOnOrderClickListener
            }
            gotoTwoJudge(flightInfosBean, cabinInfosBean, isAgree)
        }

        // Both lists open stop information for the tapped flight number and departure date.
        flightAdapterLeft?.setOnStopClickListener { flt_no, dpt_date -> getPlaneStop(flt_no, dpt_date) }

        flightAdapterRight?.setOnStopClickListener { flt_no, dpt_date -> getPlaneStop(flt_no, dpt_date) }

        // A cabin with a non-empty optimization label gets the baggage/refund message, called with
        // an empty source and a uuid that defaults to "". Any other cabin gets the full rule
        // lookup.
        flightAdapterLeft?.setOnRuleClickListener { flightInfosBean, cabinInfosBean ->
            if (!TextUtils.isEmpty(cabinInfosBean.getOptimization_list_label())) optimization("", cabinInfosBean.cabin_info_uuid ?: "")
            else getPlaneRule(flightInfosBean, cabinInfosBean)
        }

        flightAdapterRight?.setOnRuleClickListener { flightInfosBean, cabinInfosBean ->
            if (!TextUtils.isEmpty(cabinInfosBean.getOptimization_list_label())) optimization("", cabinInfosBean.cabin_info_uuid ?: "")
            else getPlaneRule(flightInfosBean, cabinInfosBean)
        }

        // Detail taps run a flight search by number and date, and SearchFlightObserver handles the
        // result.
        flightAdapterLeft?.setOnDetailClickListener { flt_no, dep_date -> searchFlight(flt_no, dep_date) }

        flightAdapterRight?.setOnDetailClickListener { flt_no, dep_date -> searchFlight(flt_no, dep_date) }

        // The confirm button checks in this order: first leg chosen, second leg chosen, departure
        // time, then connection time. Only when every check passes without a dialog does it call
        // planeVerifyPrice.
        btn.setOnClickListener {

            if (!isFirst) {
                ToastUtil.showShort("请选择第一程航班")
                hsv.fullScroll(View.FOCUS_LEFT)
                return@setOnClickListener
            }
            if (!isSecond) {
                ToastUtil.showShort("请选择第二程航班")
                hsv.fullScroll(View.FOCUS_RIGHT)
                return@setOnClickListener
            }

            val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            // The departure checks use the stored first-leg time, not a list item. The
            // near-departure dialog returns right away, so on that path the connection checks
            // below do not run here.
            if (DateUtils.getDistanceSeconds(currentTime, firstFlightDptTime) < 3600L) {
                //禁止预定
                closeDialog()
                return@setOnClickListener
            }
            if (DateUtils.getDistanceSeconds(currentTime, firstFlightDptTime) <= 7200L) {
                val fragment = CommonDialogFragment.Builder()
                        .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                        .setPositiveButton("继续预订") { ConfirmNearDepartureContinueAction(this).invoke() }
                        .setNegativeButton("取消") { ConfirmNearDepartureCancelAction.invoke() }
                        .build()
                fragment.show(supportFragmentManager, "")
                return@setOnClickListener
            }
            // Uses the same 5400 and 7200 second connection thresholds as the right list, measured
            // between the stored first arrival and second departure.
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, twoFlightDptTime) <= 5400L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服" + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(ConfirmShortConnectionCallAction(this))
                        .setPositiveButton(getString(R.string.i_know)) { ConfirmShortConnectionKnownAction().invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return@setOnClickListener
            }
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, twoFlightDptTime) < 7200L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(ConfirmConnectionWarningCallAction(this))
                        .setPositiveButton("继续预订") { ConfirmConnectionWarningContinueAction(this).invoke() }
                        .setNegativeButton("取消") { ConfirmConnectionWarningCancelAction().invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return@setOnClickListener
            }
            planeVerifyPrice()
        }

        // Builds display beans for whichever legs are chosen and opens the double-leg detail
        // screen with type 2. The airport tax is always "50" and the fuel tax "0" on these beans.
        detail_tv_s.setOnClickListener {
            if (isFirst) {
                val firstChooseBean = PlaneChooseBean()
                firstChooseBean.flight_no = firstFlightBean?.flight_no ?: ""
                firstChooseBean.dpt_airport = firstFlightBean?.dpt_airport ?: ""
                firstChooseBean.arr_airport = firstFlightBean?.arr_airport ?: ""
                firstChooseBean.cabin = firstCabinBean?.cabin ?: ""
                firstChooseBean.dpt_time = firstFlightBean?.dpt_time ?: ""
                firstChooseBean.price = firstCabinBean?.price ?: ""
                firstChooseBean.airport_tax = "50"
                firstChooseBean.fuel_tax = "0"
                firstChooseBean.cabin_info_uuid = firstCabinBean?.cabin_info_uuid ?: ""
                firstChooseBean.source = firstCabinBean?.source ?: ""
                // The share flight number is copied only for code-share flights. Otherwise the
                // bean keeps its default.
                if (firstFlightBean?.isIs_code_share == true) {
                    firstChooseBean.share_flight_no = firstFlightBean?.share_flight_no ?: ""
                }
                firstChooseBean.airline = firstFlightBean?.airline ?: ""
                firstChooseBean.airline_name = firstFlightBean?.airline_name ?: ""
                firstChooseBean.arr_time = firstFlightBean?.arr_time ?: ""
                firstChooseBean.dpt_airport_name = firstFlightBean?.dpt_airport_name ?: ""
                firstChooseBean.arr_airport_name = firstFlightBean?.arr_airport_name ?: ""
                firstChooseBean.dpt_t = firstFlightBean?.dpt_terminal ?: ""
                firstChooseBean.arr_t = firstFlightBean?.arr_terminal ?: ""
                val food = if (firstFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                // The info line is plane type plus size, then the meal text, then the cabin name,
                // with the three parts separated by "|".
                firstChooseBean.info = StringBuilder(firstFlightBean?.plane_type
                        ?: "").append(firstFlightBean?.plane_size).append("|").append(food).append("|").append(firstCabinBean?.cabin_name).toString()
                firstChooseBean.discount = firstCabinBean?.discount ?: ""
                // The bean is kept in a field, but it is put into the intent only while isFirst is
                // true, so a stale bean is never sent.
                firstBean = firstChooseBean
            }

            if (isSecond) {
                val secondChooseBean = PlaneChooseBean()
                secondChooseBean.flight_no = secondFlightBean?.flight_no ?: ""
                secondChooseBean.dpt_airport = secondFlightBean?.dpt_airport ?: ""
                secondChooseBean.arr_airport = secondFlightBean?.arr_airport ?: ""
                secondChooseBean.cabin = secondCabinBean?.cabin ?: ""
                secondChooseBean.dpt_time = secondFlightBean?.dpt_time ?: ""
                secondChooseBean.price = secondCabinBean?.price ?: ""
                secondChooseBean.airport_tax = "50"
                secondChooseBean.fuel_tax = "0"
                secondChooseBean.cabin_info_uuid = secondCabinBean?.cabin_info_uuid ?: ""
                secondChooseBean.source = secondCabinBean?.source ?: ""
                if (secondFlightBean?.isIs_code_share == true) {
                    secondChooseBean.share_flight_no = secondFlightBean?.share_flight_no ?: ""
                }
                secondChooseBean.airline = secondFlightBean?.airline ?: ""
                secondChooseBean.airline_name = secondFlightBean?.airline_name ?: ""
                secondChooseBean.arr_time = secondFlightBean?.arr_time ?: ""
                secondChooseBean.dpt_airport_name = secondFlightBean?.dpt_airport_name ?: ""
                secondChooseBean.arr_airport_name = secondFlightBean?.arr_airport_name ?: ""
                secondChooseBean.dpt_t = secondFlightBean?.dpt_terminal ?: ""
                secondChooseBean.arr_t = secondFlightBean?.arr_terminal ?: ""
                val food = if (secondFlightBean?.isIs_food == true) "有餐食" else "无餐食"
                secondChooseBean.info = StringBuilder(secondFlightBean?.plane_type
                        ?: "").append(secondFlightBean?.plane_size).append("|").append(food).append("|").append(secondCabinBean?.cabin_name).toString()
                secondChooseBean.discount = secondCabinBean?.discount ?: ""
                secondBean = secondChooseBean
            }

            val intent = Intent(this, PlaneDoubleShowActivity::class.java)
            intent.putExtra("type", 2)
            if (isFirst) {
                intent.putExtra("first", firstBean)
            }
            if (isSecond) {
                intent.putExtra("second", secondBean)
            }
            // Request code 0 brings an OK result back to onActivityResult, which reruns the
            // confirm checks.
            startActivityForResult(intent, 0)
        }
    }

    /**
     * Last beans built by the detail button. Only that button writes them.
     */
    private var firstBean: PlaneChooseBean? = null
    private var secondBean: PlaneChooseBean? = null

    /**
     * Routes a second-leg order, with 1 passed on to dialogs as the leg index. Code-share comes
     * first, then sources "1", "3" or "4", where airline "AQ" gets aq9CDialog and others get
     * source134Dialog. Any other case goes straight to goOrderRight.
     */
    internal fun gotoTwoJudge(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean) {
        val isClosed = cabinBean.num == "A"

        if (flightBean.isIs_code_share) {
            shareDialog(flightBean, cabinBean, agreement, 1)
        } else if (cabinBean.source == "1" || cabinBean.source == "3" || cabinBean.source == "4") {
            if ("AQ" == flightBean.airline) {
                aq9CDialog(flightBean, cabinBean, agreement, 1)
            } else {
                source134Dialog(flightBean, cabinBean, agreement, 1)
            }
        } else {
            goOrderRight(flightBean, cabinBean, agreement)
        }
    }

    /**
     * Same routing for the first leg, with leg index 0, ending in goOrderLeft.
     */
    internal fun gotoFirstJudge(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean) {
        val isClosed = cabinBean.num == "A"

        if (flightBean.isIs_code_share) {
            shareDialog(flightBean, cabinBean, agreement, 0)
        } else if (cabinBean.source == "1" || cabinBean.source == "3" || cabinBean.source == "4") {
            if ("AQ" == flightBean.airline) {
                aq9CDialog(flightBean, cabinBean, agreement, 0)
            } else {
                source134Dialog(flightBean, cabinBean, agreement, 0)
            }
        } else {
            goOrderLeft(flightBean, cabinBean, agreement)
        }
    }

    /**
     * Searches flights for the first leg's airports and date. isNotice is handed to
     * SearchFirstObserver as is, and it defaults to true.
     */
    internal fun searchFirst(isNotice: Boolean? = true) {
        showProDialog()
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_type = "01"
        requestBean.dpt_city = mTranFlight?.first_flight_info?.dpt_airport
        requestBean.arr_city = mTranFlight?.first_flight_info?.arr_airport
        // The date sent is the part of dpt_time before the first space.
        requestBean.dpt_date = mTranFlight?.first_flight_info?.dpt_time?.split(" ")?.get(0)
        requestBean.is_procurement = isGov
        Retrofit.getRetrofit()!!.planeSearch(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchFirstObserver(this, isNotice))
    }

    /**
     * Same search for the second leg. Its observer takes no notice flag.
     */
    internal fun searchSecond() {
        showProDialog()
        val requestBean = PlaneSearchRequestBean()
        requestBean.member_id = UserManager.getUserId()
        requestBean.flight_type = "01"
        requestBean.dpt_city = mTranFlight?.second_flight_info?.dpt_airport
        requestBean.arr_city = mTranFlight?.second_flight_info?.arr_airport
        requestBean.dpt_date = mTranFlight?.second_flight_info?.dpt_time?.split(" ")?.get(0)
        requestBean.is_procurement = isGov
        Retrofit.getRetrofit()!!.planeSearch(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchSecondObserver(this))
    }

    /**
     * Requests cabins for firstFlightBean's uuid, so that field must hold the wanted flight before
     * the call. Passenger member ids are sent only when homeSource is 2 and the member list is
     * non-null; an empty list yields an empty id array.
     */
    internal fun getFirstCabins() {
        showProDialog()
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_info_uuid = firstFlightBean?.flight_info_uuid
        if (homeSource == 2) {
            memberListInfo?.memberBeans?.let {
                val idArray = ArrayList<String>()
                it.forEach {
                    idArray.add(it.memberId)
                }
                bean.passenger_member_ids = idArray
            }
        }
        bean.setIs_private(isPersonal)
        // The multi-way flag is always true here, for both legs.
        bean.setIs_more_way(true)
        bean.setIs_procurement(isGov)
        Retrofit.getRetrofit()!!.planeSearchTicket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FirstCabinsObserver(this))
    }

    /**
     * Mirror of getFirstCabins that uses secondFlightBean and delivers to SecondCabinsObserver.
     */
    internal fun getSecondCabins() {
        showProDialog()
        val bean = PlaneTicketRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.flight_info_uuid = secondFlightBean?.flight_info_uuid
        if (homeSource == 2) {
            memberListInfo?.memberBeans?.let {
                val idArray = ArrayList<String>()
                it.forEach {
                    idArray.add(it.memberId)
                }
                bean.passenger_member_ids = idArray
            }
        }
        bean.setIs_private(isPersonal)
        bean.setIs_more_way(true)
        bean.setIs_procurement(isGov)
        Retrofit.getRetrofit()!!.planeSearchTicket(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SecondCabinsObserver(this))
    }

    /**
     * Fetches notices for a departure and arrival pair. Unlike the other requests, it shows no
     * progress dialog.
     */
    internal fun getNotice(dpt: String, arr: String) {
        Retrofit.getRetrofit()!!.getFlightNotice(dpt, arr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoticeObserver(this))
    }

    /**
     * Shown when departure is under an hour away. It only offers the service number, which is
     * tappable through CloseDialogCallAction, and an acknowledge button.
     */
    private fun closeDialog() {
        CommonDialogFragment.Builder()
                .simpleTextMessage(SimpleText.from("本航班已临近起飞时间，如需预订请联系客服：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                .setTextOnclick(CloseDialogCallAction(this))
                .setPositiveButton(getString(R.string.i_know)) { CloseDialogNoAction().invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * Code-share warning. Continuing runs ShareDialogAction with the same beans, agreement flag
     * and leg index.
     */
    private fun shareDialog(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean, flight: Int) {
        CommonDialogFragment.Builder()
                .header("共享航班提示")
                .message("此航班为共享航班，如果主飞航班超售，持有共享航班机票的旅客可能会被延后安排登机。")
                .setPositiveButton("继续预订") { ShareDialogAction(cabinBean, flightBean, this, agreement, flight).invoke() }
                .setNegativeButton(getString(R.string.cancel)) { ShareDialogCancelAction.invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * Refund-route notice for cabins from sources "1", "3" and "4" on non-AQ airlines.
     */
    internal fun source134Dialog(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean, flight: Int) {
        CommonDialogFragment.Builder()
                .message("根据航司规定改签后再退票，票款需退回到乘客本人卡上。")
                .setPositiveButton("继续预订") { Source134DialogAction(cabinBean, this, flightBean, agreement, flight).invoke() }
                .setNegativeButton(getString(R.string.cancel)) { Source134DialogCancelAction.invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * Member notice that cannot be dismissed by back or outside taps. Continuing runs
     * AqMemberDialogOrderAction with the leg index.
     */
    internal fun aqMemberDialog(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean, flight: Int) {
        CommonDialogFragment.Builder()
                .setCancelable(false)
                .header(getString(R.string.green_dialog_header))
                .message(getString(R.string.green_dialog_message))
                .setPositiveButton("继续预订") { AqMemberDialogOrderAction(flight, this, flightBean, cabinBean, agreement).invoke() }
                .setNegativeButton(getString(R.string.cancel)) { AqMemberDialogNoAction().invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * AQ variant of the refund notice. The itinerary-printing sentence is colored to stand out.
     */
    internal fun aq9CDialog(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean, flight: Int) {
        CommonDialogFragment.Builder()
                .simpleTextMessage(SimpleText.from("根据航司规定改签后再退票，票款需退回到乘客本人卡上。\n行程单需自行在机场打印。").all("行程单需自行在机场打印").textColor(R.color.color_ef6e33))
                .setPositiveButton("继续预订") { Aq9CDialogOrderAction(flight, this, flightBean, cabinBean, agreement).invoke() }
                .setNegativeButton(getString(R.string.cancel)) { Aq9CDialogNoAction().invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * Records a first-leg choice. It sets isFirst, clears isSecond and hides the second-leg
     * summary, so a new first pick always requires the second leg to be picked again.
     */
    internal fun goOrderLeft(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean) {

        choose_price_left.text = "¥${cabinBean.price}"
        choose_left_group.visibility = View.VISIBLE
        isFirst = true
        isSecond = false
        detail_tv_s?.visibility = View.VISIBLE

        choose_right_group.visibility = View.GONE
        // The flag is set before calcPrice, so the price lands in firstPrice. A null price counts
        // as 0.0.
        calcPrice(cabinBean.price?.toDouble() ?: 0.0, 1)

        firstFlightBean = flightBean
        firstCabinBean = cabinBean
        // These times feed the departure and connection checks in the confirm and result paths.
        firstFlightArriveTime = flightBean.arr_time
        firstFlightDptTime = flightBean.dpt_time
        if (isSecond) {
            planeVerifyPrice()
        } else {
            // After a first pick, the view scrolls right to the second-leg list.
            hsv.fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * Records a second-leg choice and leaves isFirst unchanged. If the first leg is already set,
     * it moves straight on to price verification; otherwise it scrolls left.
     */
    internal fun goOrderRight(flightBean: FlightInfosBean, cabinBean: CabinInfosBean, agreement: Boolean) {
        choose_price_right.text = "¥${cabinBean.price}"
        choose_right_group.visibility = View.VISIBLE
        isSecond = true
        detail_tv_s?.visibility = View.VISIBLE
        calcPrice(cabinBean.price?.toDouble() ?: 0.0, 2)

        secondFlightBean = flightBean
        secondCabinBean = cabinBean
        // Only the departure time is kept, because connection checks pair it with
        // firstFlightArriveTime.
        twoFlightDptTime = flightBean.dpt_time
        if (isFirst) {
            planeVerifyPrice()
        } else {
            hsv.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Updates the total label. For leg 1 the label shows firstPrice alone. For leg 2 it shows the
     * sum, so with 800.0 and 600.0 the label reads "1400.0".
     */
    private fun calcPrice(price: Double, i: Int) {
        if (!isFirst && !isSecond) {
            total_price_tv.text = "$price"
        } else {
            if (i == 1) {
                firstPrice = price
                total_price_tv.text = "$firstPrice"
            } else {
                secondPrice = price
                total_price_tv.text = "${firstPrice + secondPrice}"
            }
        }
    }

    internal fun planeVerifyPrice() {
        // Requires source "2" on both cabins. With the same airline on both flights the price
        // check runs; with different airlines a notice with the service number appears and the
        // check does not run.
        if (firstCabinBean?.source == "2" && secondCabinBean?.source == "2") {
            if (firstFlightBean?.airline == secondFlightBean?.airline && firstCabinBean?.source == secondCabinBean?.source && firstCabinBean?.source == "2") {
                requestVerify()
                return
            }
            CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog) + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                    .setTextOnclick(DiffAirlineTextVerifyAction(this))
                    .setPositiveButton(getString(R.string.i_know)) { DiffAirlineKnownVerifyAction(this).invoke() }
                    .build()
                    .show(supportFragmentManager, "")
            return
        }
        // Not both cabins from source "2": booking as one interline order is not possible
        CommonDialogFragment.Builder()
                .simpleTextMessage(SimpleText.from(getString(R.string.diff_airline_dialog_no_interline) + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff))
                .setTextOnclick(NoInterlineTextVerifyAction(this))
                .setPositiveButton(getString(R.string.i_know)) { NoInterlineKnownVerifyAction(this).invoke() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * Sends a price check for both cabins as type "ADT". The list holds the first leg then the
     * second. A null cabin gives a null uuid and false flags, and RequestVerifyObserver handles
     * the reply.
     */
    internal fun requestVerify() {
        showProDialog()
        val bean = PlaneVerifyPriceRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.type = "ADT"
        val priceBeans: ArrayList<PlaneVerifyPriceRequestBean.CabinPriceBean> = ArrayList()

        val priceBeanLeft = PlaneVerifyPriceRequestBean.CabinPriceBean()
        priceBeanLeft.cabin_info_uuid = firstCabinBean?.cabin_info_uuid
        priceBeanLeft.setIs_agreement(firstCabinBean?.is_agreement() ?: false)
        priceBeanLeft.setIs_procurement(firstCabinBean?.is_procurement() ?: false)

        val priceBeanRight = PlaneVerifyPriceRequestBean.CabinPriceBean()
        priceBeanRight.cabin_info_uuid = secondCabinBean?.cabin_info_uuid
        priceBeanRight.setIs_agreement(secondCabinBean?.is_agreement() ?: false)
        priceBeanRight.setIs_procurement(secondCabinBean?.is_procurement() ?: false)
        priceBeans.add(priceBeanLeft)
        priceBeans.add(priceBeanRight)
        bean.cabin_price_infos = priceBeans
        Retrofit.getRetrofit()!!.planeVerifyPrice(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestVerifyObserver(this))
    }

    /**
     * Opens the reservation screen with both legs' flight and cabin beans, agreement flags, route
     * labels and the verify response. Member extras are added only when homeSource is 2.
     */
    internal fun toReserve(verify: PlaneVerifyPriceResponse?) {
        val intent = Intent(mContext, PlaneReserveActivity::class.java)
        intent.putExtra("type", 2)
        // Each city extra is the city name followed by its code. When the name is null, let is
        // skipped and the extra is null.
        intent.putExtra("start", mTranFlight?.first_flight_info?.dpt_city_name?.let { it + mTranFlight?.first_flight_info?.dpt_city })
        intent.putExtra("return", mTranFlight?.first_flight_info?.arr_city_name?.let { it + mTranFlight?.first_flight_info?.arr_city })
        intent.putExtra("start1", mTranFlight?.second_flight_info?.dpt_city_name?.let { it + mTranFlight?.second_flight_info?.dpt_city })
        intent.putExtra("return1", mTranFlight?.second_flight_info?.arr_city_name?.let { it + mTranFlight?.second_flight_info?.arr_city })
        intent.putExtra("f1", firstFlightBean)
        intent.putExtra("f2", secondFlightBean)
        intent.putExtra("c1", firstCabinBean)
        intent.putExtra("c2", secondCabinBean)
        intent.putExtra("a1", firstCabinBean?.is_agreement())
        intent.putExtra("a2", secondCabinBean?.is_agreement())
        if (homeSource == 2) {
            intent.putExtra("member", memberBean)
            intent.putExtra("member_list", memberListInfo)
        }
        intent.putExtra("personal", isPersonal)
        intent.putExtra("is_gov", isGov)
        // Route label: departure name plus "-" then the arrival name, so names "A" and "B" give
        // "A-B".
        intent.putExtra("s1", StringBuilder().append(mTranFlight?.first_flight_info?.dpt_city_name?.let { "$it-" }).append(mTranFlight?.first_flight_info?.arr_city_name).toString())
        intent.putExtra("s2", StringBuilder().append(mTranFlight?.second_flight_info?.dpt_city_name?.let { "$it-" }).append(mTranFlight?.second_flight_info?.arr_city_name).toString())
        intent.putExtra("price", verify)
        // Request code 100 lets onActivityResult react when the reservation screen returns.
        startActivityForResult(intent, Go_To_Reserve)
    }

    //航班经停
    private fun getPlaneStop(flt_no: String, dpt_date: String) {
        // Requests stop data for one flight and date. PlaneStopObserver handles the reply.
        showProDialog()
        Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dpt_date, flt_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaneStopObserver(this))
    }

    //行李额优化
    private fun optimization(source: String, cabin_info_uuid: String) {
        // Used instead of getPlaneRule for cabins with an optimization label. The source argument
        // comes from the rule listeners, which always pass "".
        showProDialog()
        Retrofit.getRetrofit()!!.refundAndBaggageMessage(source, UserManager.getUserId(), cabin_info_uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaneTranListObserver(this))
    }

    //舱位规则
    private fun getPlaneRule(flightBean: FlightInfosBean, cabinBean: CabinInfosBean) {
        showProDialog()
        val bean = PlaneRuleRequestBean()
        bean.member_id = UserManager.getUserId()
        bean.airline = flightBean.airline
        bean.cabin = cabinBean.cabin
        bean.language_type = "CHS"
        bean.dpt_time = flightBean.dpt_time
        bean.flight_no = flightBean.flight_no
        bean.dpt_airport = flightBean.dpt_airport
        bean.arr_airport = flightBean.arr_airport
        bean.source = cabinBean.source
        bean.price = cabinBean.price?.toDouble() ?: 0.0
        bean.discount = cabinBean.discount?.toDouble() ?: 0.0
        bean.cabin_info_uuid = cabinBean.cabin_info_uuid

        // Both beans go to the observer along with the response, so follow-up steps such as
        // getLuggage can reuse them.
        Retrofit.getRetrofit()!!.planeRule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaneRuleObserver(this, flightBean, cabinBean))

    }

    /**
     * Luggage lookup for a cabin, given a rule response that is already in hand. Null cabin fields
     * are sent as "", and the rule response and cabin are passed to LuggageObserver so both arrive
     * together.
     */
    internal fun getLuggage(ruleBean: PlaneRuleResponse, flightBean: FlightInfosBean, cabinBean: CabinInfosBean) {
        Retrofit.getRetrofit()!!.planeLuggage(UserManager.getUserId(), flightBean.airline, cabinBean.cabin ?: "", cabinBean.base_cabin
                ?: "", cabinBean.cabin_info_uuid ?: "", cabinBean.is_agreement())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LuggageObserver(this, ruleBean, cabinBean))
    }

    /**
     * Resets both selections in the UI, the flags and the prices, then scrolls to the first list.
     * The chosen beans and time strings stay in their fields, but the cleared flags keep them from
     * being used.
     */
    internal fun clearFlight() {
        total_price_tv.text = "0"
        choose_left_group.visibility = View.GONE
        choose_right_group.visibility = View.GONE
        detail_tv_s?.visibility = View.GONE

        isFirst = false
        isSecond = false
        firstPrice = 0.0
        secondPrice = 0.0
        hsv.fullScroll(View.FOCUS_LEFT)
    }

    /**
     * Flight lookup by number and date. The last two arguments are passed as empty strings.
     */
    private fun searchFlight(flight_no: String, dep_date: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.doFlightSearch(flight_no, dep_date, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchFlightObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result code of 0 (Activity.RESULT_CANCELED) from the reservation screen scrolls back
        // to the first list.
        if (requestCode == Go_To_Reserve && resultCode == 0) hsv.fullScroll(View.FOCUS_LEFT)

        // The detail screen returning OK reruns the booking checks. Here the short-connection
        // block comes before the near-departure warning, so a connection of 5400 seconds or less
        // stops the flow even when departure is also near.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (!isFirst) {
                ToastUtil.showShort("请选择第一程航班")
                hsv.fullScroll(View.FOCUS_LEFT)
                return
            }
            if (!isSecond) {
                ToastUtil.showShort("请选择第二程航班")
                hsv.fullScroll(View.FOCUS_RIGHT)
                return
            }
            val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            if (DateUtils.getDistanceSeconds(currentTime, firstFlightDptTime) < 3600L) {
                //禁止预定
                closeDialog()
                return
            }
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, twoFlightDptTime) <= 5400L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("由于联程中转时间小于90分钟，如需预订，请联系客服" + Global.Common.SERVICE_TEL_PHONE).all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(ResultShortConnectionCallAction(this))
                        .setPositiveButton(getString(R.string.i_know)) { ResultShortConnectionKnownAction.invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return
            }
            // Reached only when departure is at least 3600 seconds away and the connection is
            // above 5400. A distance of 7200 seconds or less shows the warning and returns before
            // the 2-hour connection check.
            if (DateUtils.getDistanceSeconds(currentTime, firstFlightDptTime) <= 7200L) {
                val fragment = CommonDialogFragment.Builder()
                        .message("本航班已临近起飞时间，购票前请先到值机柜台确认出票后仍有时间值机（支付成功后需5分钟完成出票）若无法正常登机，退改损失需自行承担。")
                        .setPositiveButton("继续预订") { ResultNearDepartureContinueAction(this).invoke() }
                        .setNegativeButton("取消") { ResultNearDepartureCancelAction.invoke() }
                        .build()
                fragment.show(supportFragmentManager, "")
                return
            }
            if (DateUtils.getDistanceSeconds(firstFlightArriveTime, twoFlightDptTime) < 7200L) {
                CommonDialogFragment.Builder()
                        .simpleTextMessage(SimpleText.from("航班中转换乘时间不足2小时，请注意时间安排").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))
                        .setTextOnclick(ResultConnectionWarningCallAction(this))
                        .setPositiveButton("继续预订") { ResultConnectionWarningContinueAction(this).invoke() }
                        .setNegativeButton("取消") { ResultConnectionWarningCancelAction.invoke() }
                        .build()
                        .show(supportFragmentManager, "")
                return
            }
            // Reached when departure is more than 7200 seconds away and the connection is at least
            // 7200 seconds.
            planeVerifyPrice()
        }
    }
}
