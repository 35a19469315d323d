/*
 * Runs the international flight search form on the home screen. The form can be one-way,
 * round-trip or a two-segment trip. Its fields hold the chosen cities, dates, cabin, travellers
 * and business/personal mode. Each tap starts a city, date or traveller picker with its own
 * request code, and onActivityResult writes the result back into the fields and the labels. The
 * search button checks the fields, builds an InternationListParameter with one or two SegmentInfo
 * entries, opens the results list and saves the dates and first-segment cities to kv. A String
 * event of "home_refresh" re-applies the business/personal setting, and the travel-standard check
 * runs as one disposable request.
 */
package ming.iatavip.nuanjie.activity.main

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_home_international_flight.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationPlanListActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalCityPickActivity
import ming.iatavip.nuanjie.activity.plane.PlaneActivity
import ming.iatavip.nuanjie.activity.plane.PlaneStandardActivity
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.SegmentInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.flight.SelectBookTypeFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.ResponseDisposableObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
/**
 * 首页 国际机票类型 对应的fragment
 *
 * */
class FlightHomeInternationalFragment : BaseFragment(), ScrollableFragment {
    // 航班订单类型 0单程，1往返，2缺口
    private var flightOrderType: Int = 0
    /**
     * 是否是因私
     * true为因私，false为因公
     */
    var isPersonal: Boolean = false
    /**
     * Set from the "member" extra when the traveller picker returns. toListActivity reads only its
     * confirm_certificate_ids, and only when it is non-null.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Set from the "member_choose" extra. It is sent back to ChooseMemberActivity so the picker
     * starts with the current choice. Its memberBeans count becomes adult_num, and
     * checkTravelStandardAndNavigate refuses to run while it is null.
     */
    private var memberListInfo: MemberListInfo? = null

    //startCity 格式形如： “北京BJS”
    private var startCity: String = ""
    /**
     * Set from the picker's "port" extra. flightExchangeCity swaps it together with the matching
     * city.
     */
    private var startPort: String = ""
    /**
     * Arrival city of the first segment. On a round trip it is also the departure city of the
     * generated return segment.
     */
    private var returnCity: String = ""
    private var returnPort: String = ""
    /**
     * startCity2 and returnCity2 form the second segment, which is used only when flightOrderType
     * is 2. For that type, search requires startCity2 to equal returnCity exactly.
     */
    private var startCity2: String = ""
    private var startPort2: String = ""
    private var returnCity2: String = ""
    private var returnPort2: String = ""
    /**
     * All date fields hold "yyyy-MM-dd" text, because every comparison parses them with
     * DateUtils.stringToDate and that pattern.
     */
    private var startDate: String = ""
    /**
     * Used as a segment only on a round trip. It is still kept at least as late as startDate so
     * that switching to a round trip shows a valid pair.
     */
    private var returnDate: String = ""
    private var startDate2: String = ""
    /**
     * Today's date from DateUtils.getDayDate. initCalendar uses it as the floor for the restored
     * departure date.
     */
    private var toDateStr: String = ""
    /**
     * Sent as base_cabin. The cabin dialog sets it to "", "Y" or "CF" for list positions 0, 1 and
     * 2.
     */
    private var mFlightCabin: String = ""
    
    /**
     * country1 to country4 hold the picker's "country" extra for the first origin, first arrival,
     * second origin and second arrival. Search blocks a segment only when both of its codes are
     * "CN". After a restore, country1 is "CN" only for the default city, and the others stay empty
     * until a city is picked.
     */
    private var country1: String = ""
    private var country2: String = ""
    private var country3: String = ""
    private var country4: String = ""
    
    /**
     * Every request code is distinct, so onActivityResult can route on requestCode alone.
     * chooseCity also uses the city codes to choose the picker title.
     */
    companion object {
        const val START_CITY_REQ = 100
        const val RETURN_CITY_REQ = 101
        const val START_CITY_REQ2 = 102
        const val RETURN_CITY_REQ2 = 103
        const val START_DATE_REQ = 104
        const val RETURN_DATE_REQ = 105
        const val START_DATE_REQ2 = 106
        const val CHOOSE_MEMBER_REQ = 107
        // 控制在线值机入口显示
        private const val SHOW_ONLINE_CHECKIN = false
    }

    /**
     * Holds the travel-standard request that is still running. It is disposed before a new request
     * starts and again in onDestroy, so the callbacks of an old request are not delivered.
     */
    private var travelStandardDisposable: Disposable? = null

    // 滚动到顶部方法（接口实现）
    override fun onFragmentSelected() {
        // Scrolls only when the inflated root view is a NestedScrollView. With any other root the
        // call does nothing.
        val scrollableView = view
        if (scrollableView is NestedScrollView) {
            scrollableView.smoothScrollTo(0, 0)
        }
    }

    /**
     * When false, search first opens SelectBookTypeFragment so the user picks business or
     * personal. It starts false only for groupId "154", and any change in trip_type_rg sets it
     * back to true.
     */
    private var isOnclickType = true
    /**
     * Inflates with attachToRoot false, because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_international_flight, container, false)
    }

    override fun initView() {
        // For group "154", business_rb starts unchecked and the booking type is asked at search
        // time. For every other group, business_rb starts checked and search goes straight to the
        // list.
        if ("154"==Global.Common.groupId) {
            isOnclickType = false
            business_rb.isChecked=false
        }else{
            isOnclickType = true
            business_rb.isChecked=true
        }
        /**********************************************机票类型tab**************************************************/
        flight_tab1.setOnClickListener {
            // Each tab first sets the radio states, then changes flightOrderType and the
            // visibility of the return and second-segment views.
            tabActionState(0)
            flightTypeChanged(0)
        }
        flight_tab2.setOnClickListener {
            tabActionState(1)
            flightTypeChanged(1)
        }
        flight_tab3.setOnClickListener {
            tabActionState(2)
            flightTypeChanged(2)
        }
        /**********************************************顶部出发地/目的地**************************************************/
        startCity = kv.decodeString("inter_dpt_city", "北京BJS").toString()
        // Only the default origin gets a country code here. A restored non-default origin leaves
        // country1 empty, so the both-"CN" check cannot fail for it until a city is picked again.
        if(startCity=="北京BJS"){
            country1 = "CN"
        }
        // The saved arrival city fills both returnCity and startCity2. The second segment
        // therefore starts where the first one ends, which the type-2 check in search requires.
        returnCity = kv.decodeString("inter_arr_city", "").toString()
        startCity2 =kv.decodeString("inter_arr_city", "").toString()
        // The second segment's arrival city is never saved, so it always starts empty.
        returnCity2 = ""
        start_city_tv.text = extractChinese(startCity)
        arrive_city_tv.text = extractChinese(returnCity)
        start_city_tv2.text = extractChinese(startCity2)
        // 显示初始值
        initCalendar()
        /**********************************************因私/因公**************************************************/
        when (Global.Common.BUSINESS_PERSONAL) {
            "0" -> {
                trip_type_rg?.visibility = View.VISIBLE
            }
            "1" -> {
                trip_type_rg?.visibility = View.GONE
                isPersonal = false
            }
            "2" -> {
                trip_type_rg?.visibility = View.GONE
                isPersonal = true
            }
        }
        /***********************************************其它用户行为***************************************************/
        exchange_layout.setOnClickListener { flightExchangeCity(1) }
        exchange_layout2.setOnClickListener { flightExchangeCity(2) }
        // isFastClick drops rapid repeat taps, so a double tap does not start a second city
        // picker.
        start_city_tv.setOnClickListener { if (!QuickClickUtils.isFastClick()) chooseCity(START_CITY_REQ) }
        arrive_city_tv.setOnClickListener { if (!QuickClickUtils.isFastClick()) chooseCity(RETURN_CITY_REQ) }
        start_city_tv2.setOnClickListener { if (!QuickClickUtils.isFastClick()) chooseCity(START_CITY_REQ2) }
        return_city_tv2.setOnClickListener { if (!QuickClickUtils.isFastClick()) chooseCity(RETURN_CITY_REQ2) }
        start_date_tv.setOnClickListener {
            // On a round trip both dates go to the range calendar. Otherwise endDate is null, and
            // chooseDate opens the single-date calendar instead.
            chooseDate(START_DATE_REQ, startDate, if (flightOrderType == 1) returnDate else null)
        }
        return_date_tv.setOnClickListener {
            // On a round trip, tapping the return date opens the same range calendar as the
            // departure date, seeded with both dates. Otherwise it edits returnDate alone.
            chooseDate(RETURN_DATE_REQ, if (flightOrderType == 1) startDate else returnDate, if (flightOrderType == 1) returnDate else null)
        }
        start_date_tv2.setOnClickListener {
            // The second-segment date is always picked on its own, so it goes to the single-date
            // calendar.
            chooseDate(START_DATE_REQ2, startDate2, null)
        }
        //舱位选择
        val classText = resources.getStringArray(R.array.flight_class_dialog)
        // One adapter is built here and reused by every dialog opened from class_tv.
        val arrayAdapter = ArrayAdapter<String>(mContext!!, android.R.layout.simple_list_item_1, classText)
        class_tv.setOnClickListener {
            val builder = AlertDialog.Builder(mContext!!)
            builder.setAdapter(arrayAdapter) { dialog, which ->
                class_tv.text = classText[which]
                when (which) {
                    0 -> mFlightCabin = ""
                    1 -> mFlightCabin = "Y"
                    2 -> mFlightCabin = "CF"
                }
            }
            builder.show()
        }
        /********************************因公/因私***********************************/
        trip_type_rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_business -> {
                    isPersonal = false
                    isOnclickType = true
                    val btnSearch = view?.findViewById<Button>(R.id.search_btn)
                    btnSearch?.text = "因公查询"
                }
                R.id.rb_personal -> {
                    isPersonal = true
                    isOnclickType = true
                    val btnSearch = view?.findViewById<Button>(R.id.search_btn)
                    btnSearch?.text = "因私查询"
                }
            }
        }
        //choose member
        choose_member_tv.setOnClickListener {
            // The current isPersonal value and the existing selection go to the picker. The result
            // comes back through CHOOSE_MEMBER_REQ.
            val intent = Intent(mContext, ChooseMemberActivity::class.java)?.apply {
                putExtra("size",9)
                putExtra("personal",isPersonal)
                putExtra("page_from","2")
                memberListInfo?.let {
                    putExtra("member_choose", it)
                }
            }
            startActivityForResult(intent, CHOOSE_MEMBER_REQ)
        }
        /*******************************跳转到列表*****************************/
        search_btn.setOnClickListener {
            // The `!= false` test treats null text the same as empty text.
            if (start_city_tv.text?.isEmpty() != false || arrive_city_tv.text?.isEmpty() != false) {
                ToastUtil.showShort(getString(R.string.please_select_city))
                return@setOnClickListener
            }
            // At least one end of the first segment must be outside "CN". Empty or "null" country
            // codes pass this check.
            if (country1 == "CN" && country2 == "CN") {
                ToastUtil.showLong("请至少选择一个国际或中国港澳台城市")
                return@setOnClickListener
            }
            
            // Type 2 adds the same city and country checks for the second segment, and then a
            // check on the connection between the segments.
            if (flightOrderType == 2) {
                if (start_city_tv2.text?.isEmpty() != false || return_city_tv2.text?.isEmpty() != false) {
                    ToastUtil.showShort(getString(R.string.please_select_city))
                    return@setOnClickListener
                }
                if (country3 == "CN" && country4 == "CN") {
                    ToastUtil.showLong("请至少选择一个国际或中国港澳台城市")
                    return@setOnClickListener
                }
                // Compares the full stored strings, so "北京BJS" and "北京PEK" count as different
                // cities. Search stops here even when there is no activity to show the dialog.
                if (startCity2 != returnCity) {
                    activity?.supportFragmentManager?.let { FM ->
                        CommonDialogFragment.Builder()
                            .message("目前联程暂不支持缺口城市预订，若您需要走缺口城市预订，请分两单走单程预订。")
                            .setPositiveButton(getString(R.string.i_know)) {}
                            .build()
                            .show(FM, "")
                    }
                    return@setOnClickListener
                }
            }
            // The booking-type dialog's callback sets isPersonal before toListActivity reads it.
            if (!isOnclickType) {
                SelectBookTypeFragment.newInstance {
                    this@FlightHomeInternationalFragment.isPersonal = it
                    toListActivity()
                }.show((activity as AppCompatActivity).supportFragmentManager, "")
            } else {
                toListActivity()
            }
        }
        // 航班动态
        view?.findViewById<View>(R.id.flightDynamic)?.setOnClickListener {
            // Opens the flight-dynamics screen with "source" set to "out".
            val intent = Intent(mContext, PlaneActivity::class.java)
            intent.putExtra("source", "out")
            startActivity(intent)
        }
        // 差旅标准
        view?.findViewById<View>(R.id.travelStandard)?.setOnClickListener {
            // 先校验是否选择了出行人及当前业务是否启用差旅标准，然后再进入标准页
            checkTravelStandardAndNavigate()
        }
        // 在线值机 - 控制显示/隐藏
        view?.findViewById<View>(R.id.onlineCheckin)?.visibility = if (SHOW_ONLINE_CHECKIN) View.VISIBLE else View.GONE
        // SHOW_ONLINE_CHECKIN is a compile-time false, so the entry, its icon and its text are all
        // set to GONE.
        view?.findViewById<ImageView>(R.id.onlineCheckinIcon)?.visibility = if (SHOW_ONLINE_CHECKIN) View.VISIBLE else View.GONE
        view?.findViewById<TextView>(R.id.onlineCheckinText)?.visibility = if (SHOW_ONLINE_CHECKIN) View.VISIBLE else View.GONE
        view?.findViewById<View>(R.id.onlineCheckin)?.setOnClickListener { }
        // 国际行李（跳转到航班动态行李页）
        view?.findViewById<View>(R.id.luggageHelper)?.setOnClickListener {
            val intent = Intent(mContext, CommonWebViewActivity::class.java)
            intent.putExtra("title", "国际乘机行李")
            // The page URL is Global.Common.baseHostUrl with the baggage path appended.
            intent.putExtra("url", Global.Common.baseHostUrl + "flight_dynamics/#/baggage")
            startActivity(intent)
        }
        
        // 业务入口点击事件，交给父Fragment处理
        // 父Fragment或其父Fragment需实现 HomeFragmentListener
        val parent: androidx.fragment.app.Fragment? = this.getParentFragment()
        // This local variable hides Fragment.parentFragment inside initView only. chooseCity still
        // uses the Fragment property and repeats the parent-then-grandparent lookup itself.
        var parentFragment = if (parent is HomeFragmentListener) {
            parent
        } else if (parent?.getParentFragment() is HomeFragmentListener) {
            parent.getParentFragment() as HomeFragmentListener
        } else {
            null
        }
        
        view?.findViewById<View>(R.id.itemVisaClick)?.setOnClickListener {
            parentFragment?.onVisaClick()
        }
        
        view?.findViewById<View>(R.id.itemAwardClick)?.setOnClickListener {
            parentFragment?.onMeetingClick()
        }
        
        view?.findViewById<View>(R.id.itemMallClick)?.setOnClickListener {
            parentFragment?.onMallClick()
        }
        
        view?.findViewById<View>(R.id.itemApprovalClick)?.setOnClickListener {
            parentFragment?.onApprovalClick()
        }
    }

    /**********************************************flightTabClick********************************************/
    private fun flightTypeChanged(index: Int) {
        // 0 is one-way, 1 is round-trip and 2 is the two-segment trip. The return date is
        // INVISIBLE rather than GONE, so it keeps its space in the row, while the second-segment
        // views are GONE. For example, index 1 shows the return date and hides the second segment.
        when (index) {
            0 -> {
                flightOrderType = 0
                return_date_tv.visibility = View.INVISIBLE
                return_week_tv.visibility = View.INVISIBLE
                first_segment_num_tv.visibility = View.GONE
                second_segment_layout.visibility = View.GONE
            }
            1 -> {
                flightOrderType = 1
                return_date_tv.visibility = View.VISIBLE
                return_week_tv.visibility = View.VISIBLE
                first_segment_num_tv.visibility = View.GONE
                second_segment_layout.visibility = View.GONE
            }
            2 -> {
                flightOrderType = 2
                return_date_tv.visibility = View.INVISIBLE
                return_week_tv.visibility = View.INVISIBLE
                first_segment_num_tv.visibility = View.VISIBLE
                second_segment_layout.visibility = View.VISIBLE
            }
        }
    }
    /**********************************************日历************************************************/
    private fun initCalendar() {
        // Calendar.MONTH counts from zero, so one is added for the "月" label.
        val dateTime = Calendar.getInstance()
        val month: Int = dateTime.get(Calendar.MONTH) + 1
        val day: Int = dateTime.get(Calendar.DAY_OF_MONTH)
        toDateStr = DateUtils.getDayDate()

        // Restores the saved departure date, or uses today if there is none.
        startDate = kv.decodeString("inter_dpt_date", toDateStr).toString()
        LogUtil.e("mxb777",startDate)
        var fromdate: Date = DateUtils.stringToDate("yyyy-MM-dd", startDate)
        var nowDate: Date = DateUtils.stringToDate("yyyy-MM-dd", toDateStr)

        var fl = fromdate.compareTo(nowDate)
        // A saved date that is today or earlier is replaced by today, and the label reads "今天".
        // fromdate is moved too, so the later checks compare against the clamped date.
        if (fl <= 0) {
            startDate = toDateStr
            fromdate = nowDate
            start_date_tv.text = "${month}月${day}日"
            start_week_tv.text = "今天"
        } else {
            try {
                start_date_tv.text = DateUtils.homeShowDate(startDate, 0)
                start_week_tv.setText(DateUtils.homeShowDate(startDate, 1));
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        
        // The default for the return date and the second-segment date is three days after today.
        var mInitDate = DateUtils.getDayAfterN(toDateStr, 3)
        returnDate = kv.decodeString("inter_arr_date", mInitDate).toString()
        
        var fromdate2: Date = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
        // A saved return date earlier than the departure date is moved to departure plus three
        // days. For example, a departure on day D and a saved return on day D-1 gives a return on
        // day D+3.
        if (fromdate2.compareTo(fromdate) < 0) {
            returnDate = DateUtils.getDayAfterN(startDate, 3)
        }
        try {
            return_date_tv.text = DateUtils.homeShowDate(returnDate, 0)
            return_week_tv.setText(DateUtils.homeShowDate(returnDate, 1));
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The second-segment date gets the same default and the same rule: it is never earlier
        // than the departure date, and otherwise it becomes departure plus three days.
        startDate2 = kv.decodeString("inter_dpt_date2", mInitDate).toString()
        var fromdate3: Date = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
        if (fromdate3.compareTo(fromdate) < 0) {
            startDate2 = DateUtils.getDayAfterN(startDate, 3)
        }
        try {
            start_date_tv2.text = DateUtils.homeShowDate(startDate2, 0)
            start_week_tv2.setText(DateUtils.homeShowDate(startDate2, 1));
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /***********************************************交换城市************************************************/
    private fun flightExchangeCity(index: Int) {
        // The icon spins and the labels slide every time. The values change in three cases. If
        // both cities are set, they swap. If only the arrival is set, it moves to the origin. If
        // only the origin is set, it moves to the arrival. If both are empty, nothing changes. The
        // ports move along with their cities.
        when(index) {
            1  -> {
                val animator = ObjectAnimator.ofFloat(exchangeIv, "rotation", 0f, 360f)
                animator.duration = 500
                animator.start()
                // The keyframes slide the label 450 pixels toward the other side and back within
                // 700 ms. The arrival label moves by -450, the mirror of this.
                val mStartUp = ObjectAnimator.ofFloat(start_city_tv, "translationX", 0f, 450f, 0f, 0f)
                mStartUp.duration = 700
                mStartUp.start()
                val mReturnUp = ObjectAnimator.ofFloat(arrive_city_tv, "translationX", 0f, -450f, 0f, 0f)
                mReturnUp.duration = 700
                mReturnUp.start()
                // 判断城市是否存在
                if (extractChinese(startCity).isNotEmpty() && extractChinese(returnCity).isNotEmpty()) {
                    var cityTmp = startCity;
                    startCity = returnCity
                    returnCity = cityTmp
                    start_city_tv.text = extractChinese(startCity)
                    arrive_city_tv.text = extractChinese(returnCity)
                    var portTmp = startPort;
                    startPort = returnPort
                    returnPort = portTmp
                } else if (extractChinese(startCity).isEmpty()) {
                    startCity = returnCity
                    returnCity = ""
                    start_city_tv.text = extractChinese(startCity)
                    arrive_city_tv.text = ""
                    startPort = returnPort
                    returnPort = ""
                } else if (extractChinese(returnCity).isEmpty()) {
                    returnCity = startCity
                    startCity = ""
                    start_city_tv.text = ""
                    arrive_city_tv.text = extractChinese(returnCity)
                    returnPort = startPort
                    startPort = ""
                }
            }
            2 -> {
                // Applies the same three swap cases to the second segment's fields and labels.
                val animator2 = ObjectAnimator.ofFloat(exchangeIv2, "rotation", 0f, 360f)
                animator2.duration = 500
                animator2.start()
                val mStartUp = ObjectAnimator.ofFloat(start_city_tv2, "translationX", 0f, 450f, 0f, 0f)
                mStartUp.duration = 700
                mStartUp.start()
                val mReturnUp = ObjectAnimator.ofFloat(return_city_tv2, "translationX", 0f, -450f, 0f, 0f)
                mReturnUp.duration = 700
                mReturnUp.start()
                if (extractChinese(startCity2).isNotEmpty() && extractChinese(returnCity2).isNotEmpty()) {
                    var cityTmp = startCity2;
                    startCity2 = returnCity2
                    returnCity2 = cityTmp
                    start_city_tv2.text = extractChinese(startCity2)
                    return_city_tv2.text = extractChinese(returnCity2)
                    var portTmp = startPort2;
                    startPort2 = returnPort2
                    returnPort2 = portTmp
                } else if (extractChinese(startCity2).isEmpty()) {
                    startCity2 = returnCity2
                    returnCity2 = ""
                    start_city_tv2.text = extractChinese(startCity2)
                    return_city_tv2.text = ""
                    startPort2 = returnPort2
                    returnPort2 = ""
                } else if (extractChinese(returnCity2).isEmpty()) {
                    returnCity2 = startCity2
                    startCity2 = ""
                    start_city_tv2.text = ""
                    return_city_tv2.text = extractChinese(returnCity2)
                    returnPort2 = startPort2
                    startPort2 = ""
                }
            }
        }
    }
    /*************************************************选择城市**********************************************/
    private fun chooseCity(reqCode: Int) {
        // If either location permission is missing, a banner explaining location use is shown
        // through the parent or grandparent listener before the system request.
        if (ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(mContext!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            (parentFragment as? HomeFragmentListener)?.updateLocationBanner(true, "经授权，我们会获取您的地理位置信息，帮助您用于获取当前定位的城市")
                ?: ((parentFragment?.parentFragment) as? HomeFragmentListener)?.updateLocationBanner(true, "经授权，我们会获取您的地理位置信息，帮助您用于获取当前定位的城市")
        }
        // mContext must be an Activity for RxPermissions. The request result only hides the
        // banner.
        RxPermissions(mContext as Activity)
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : BaseObjectObserver<Boolean>() {
                // Runs with the granted flag in bean. The city picker opens whatever its value, so
                // a denial still lets the user pick a city by hand.
                override fun onSuccess(bean: Boolean?) {
                    (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)
                        ?: ((parentFragment?.parentFragment) as? HomeFragmentListener)?.updateLocationBanner(false)
                    val intent = Intent(mContext, InternationalCityPickActivity::class.java)
                    when (reqCode) {
                        // Both origin codes get the departure title, and both arrival codes get
                        // the arrival title.
                        START_CITY_REQ, START_CITY_REQ2 -> intent.putExtra("title", "选择出发城市")
                        RETURN_CITY_REQ, RETURN_CITY_REQ2 -> intent.putExtra("title", "选择到达城市")
                    }
                    startActivityForResult(intent, reqCode)
                }
                override fun onFailure(e: Throwable) {
                    (parentFragment as? HomeFragmentListener)?.updateLocationBanner(false)
                        ?: ((parentFragment?.parentFragment) as? HomeFragmentListener)?.updateLocationBanner(false)
                }
            })
    }
    /*************************************************选择日期**************************************************/
    private fun chooseDate(reqCode: Int, startDate: String, endDate: String?) {
        // A null endDate chooses the single-date calendar. A non-null endDate chooses the range
        // calendar with the "去程" and "返程" labels.
        if (endDate == null) {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", startDate)
            // The value 365 is passed as "selectDayNumber".
            intent.putExtra("selectDayNumber", 365)
            startActivityForResult(intent, reqCode)
        } else {
            val intent = Intent(mContext, DateSelectRangeActivity::class.java)
            intent.putExtra("selectDate1", startDate)
            intent.putExtra("selectDate2", endDate)
            intent.putExtra("selectDayNumber", 365)
            intent.putExtra("showStartText", "去程")
            intent.putExtra("showEndText", "返程")
            // Passes true as "isRepetition" to the range calendar.
            intent.putExtra("isRepetition", true)
            startActivityForResult(intent, reqCode)
        }
    }
    /**
     * Clears both traveller fields and resets the label to the prompt text.
     */
    private fun setExamineEmpty() {
        memberBean = null
        memberListInfo = null
        view?.findViewById<TextView>(R.id.choose_member_tv)?.text = "选择出行人预订："
    }
    //to list activity
    fun toListActivity() {
        // The first segment is always origin to arrival on startDate. Type 1 adds the reverse trip
        // on returnDate. Type 2 adds startCity2 to returnCity2 on startDate2. Type 0 sends only
        // one segment.
        val segmentList = ArrayList<SegmentInfo>()
        
        val departureDate1 = startDate
        val departureCity1En = ArrayList<String>().apply {
            add(extractEnglish(startCity))
        }
        val departureCity1Cn = ArrayList<String>().apply {
            add(extractChinese(startCity))
        }
        val arriveCity1En = ArrayList<String>().apply {
            add(extractEnglish(returnCity))
        }
        val arriveCity1Cn = ArrayList<String>().apply {
            add(extractChinese(returnCity))
        }
        
        // Each side of a segment is a one-item list, with English values in dpt_citys and
        // arr_citys and Chinese values in startCities and endCities.
        segmentList.add(SegmentInfo(
            dpt_citys = departureCity1En,
            arr_citys = arriveCity1En,
            startCities = departureCity1Cn,
            endCities = arriveCity1Cn,
            dpt_date = departureDate1
        ))
        
        when (flightOrderType) {
            1 -> {
                val departureDate2 = returnDate
                val departureCity2En = ArrayList<String>().apply {
                    add(extractEnglish(returnCity))
                }
                val departureCity2Cn = ArrayList<String>().apply {
                    add(extractChinese(returnCity))
                }
                val arriveCity2En = ArrayList<String>().apply {
                    add(extractEnglish(startCity))
                }
                val arriveCity2Cn = ArrayList<String>().apply {
                    add(extractChinese(startCity))
                }
                
                segmentList.add(SegmentInfo(
                    dpt_citys = departureCity2En,
                    arr_citys = arriveCity2En,
                    startCities = departureCity2Cn,
                    endCities = arriveCity2Cn,
                    dpt_date = departureDate2
                ))

            }
            2 -> {
                val departureDate2 = startDate2
                val departureCity2En = ArrayList<String>().apply {
                    add(extractEnglish(startCity2))
                }
                val departureCity2Cn = ArrayList<String>().apply {
                    add(extractChinese(startCity2))
                }
                val arriveCity2En = ArrayList<String>().apply {
                    add(extractEnglish(returnCity2))
                }
                val arriveCity2Cn = ArrayList<String>().apply {
                    add(extractChinese(returnCity2))
                }
                
                segmentList.add(SegmentInfo(
                    dpt_citys = departureCity2En,
                    arr_citys = arriveCity2En,
                    startCities = departureCity2Cn,
                    endCities = arriveCity2Cn,
                    dpt_date = departureDate2
                ))

            }
        }

        val param = InternationListParameter().apply {
            member_id = UserManager.getUserId()
            // With no travellers selected this is an empty string. Otherwise it is the count as
            // text; for example, two travellers give "2".
            adult_num = if((memberListInfo?.memberBeans?.size ?: 0)==0) "" else memberListInfo?.memberBeans?.size.toString()
            // The zero-based flightOrderType becomes 1, 2 or 3.
            flight_type = (flightOrderType + 1).toString()
            base_cabin = mFlightCabin
            // The value is the opposite of the field: personal is sent as 0 and business as 1.
            is_private = if (isPersonal) 0 else 1
            segments = segmentList
            stop_num = "0"
            if(memberBean!=null) {
                // Certificate ids and the traveller list are set only after a traveller pick has
                // returned a "member" extra. The `!!` requires confirm_certificate_ids to be
                // present whenever memberBean is set.
                passengerIds = memberBean?.confirm_certificate_ids!!
                member_list = memberListInfo
            }
        }

        val intent = Intent(mContext, InternationPlanListActivity::class.java)
        intent.putExtra("internation_list_parameter", param)
        startActivity(intent)

        // The saved values are what initView and initCalendar restore next time. The second
        // segment's cities are not saved, and startCity2 is restored from the saved arrival.
        kv.encode("inter_dpt_date",startDate)
        kv.encode("inter_arr_date",returnDate)
        kv.encode("inter_dpt_date2",startDate2)
        kv.encode("inter_dpt_city",startCity)
        kv.encode("inter_arr_city",returnCity)

    }

    /**
     * Shows the progress dialog and requests the check-in URL. Only ret_code "10000" opens the web
     * page, with an empty URL if data is null.
     */
    private fun doCheckIn() {
        showProDialog()
        Retrofit.getRetrofit()!!.planeCheckIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>() {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    dismissProDialog()
                    if ("10000" == resBean?.ret_code) {
                        try {
                            val intent = Intent(mContext, CommonWebViewActivity::class.java)
                            val url = (resBean?.data as String?) ?: ""
                            intent.putExtra("url", url)
                            intent.putExtra("title", "值机选座")
                            startActivity(intent)
                        } catch (e: Exception) {
                            LogUtil.e("mxb", e.message)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) { }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result without data from the traveller picker clears the selection. This must run
        // before the general data check below, which would return first.
        if (requestCode == CHOOSE_MEMBER_REQ && resultCode == Activity.RESULT_OK && data == null) {
            setExamineEmpty()
        }
        if (data == null || resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            START_CITY_REQ -> {
                if (data.hasExtra("city")) {
                    val cityString = data.getStringExtra("city")
                    startCity=cityString?:""
                    view?.findViewById<TextView>(R.id.start_city_tv)?.text=extractChinese(startCity)
                    // A missing "port" or "country" extra becomes the text "null" through
                    // toString(). That text never equals "CN", so the country check treats the
                    // city as international.
                    startPort= data.getStringExtra("port").toString()
                    country1 = data.getStringExtra("country").toString()
                }
            }
            START_CITY_REQ2 -> {
                if (data.hasExtra("city")) {
                    val cityString = data.getStringExtra("city")
                    startCity2=cityString?:""
                    view?.findViewById<TextView>(R.id.start_city_tv2)?.text= extractChinese(startCity2)
                    startPort2= data.getStringExtra("port").toString()
                    country3 = data.getStringExtra("country").toString()
                }
            }
            RETURN_CITY_REQ->{
                if (data.hasExtra("city")) {
                    val cityString = data.getStringExtra("city")
                    returnCity=cityString?:""
                    view?.findViewById<TextView>(R.id.arrive_city_tv)?.text=extractChinese(returnCity)
                    returnPort= data.getStringExtra("port").toString()
                    country2 = data.getStringExtra("country").toString()
                }
            }
            RETURN_CITY_REQ2 -> {
                if (data.hasExtra("city")) {
                    val cityString = data.getStringExtra("city")
                    returnCity2=cityString?:""
                    view?.findViewById<TextView>(R.id.return_city_tv2)?.text= extractChinese(returnCity2)
                    returnPort2= data.getStringExtra("port").toString()
                    country4 = data.getStringExtra("country").toString()
                }
            }
            START_DATE_REQ->{
                if (flightOrderType == 1) {
                    // On a round trip the range calendar returns date1 and date2 with their
                    // labels, and both dates are replaced together.
                    startDate = data.getStringExtra("date1") ?: ""
                    returnDate = data.getStringExtra("date2") ?: ""
                    start_date_tv.text = data.getStringExtra("text1")
                    start_week_tv.text = data.getStringExtra("week1")
                    return_date_tv.text = data.getStringExtra("text2")
                    return_week_tv.text = data.getStringExtra("week2")
                } else {
                    // The single calendar returns "date" and "text", with the weekday label in
                    // "text1".
                    startDate = data.getStringExtra("date") ?: ""
                    start_date_tv.text = data.getStringExtra("text")
                    start_week_tv.text = data.getStringExtra("text1")
                    // 日期早于出发日期时自动顺延
                    var fromdate12: Date = DateUtils.stringToDate("yyyy-MM-dd", startDate)
                    var nowDate12: Date = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
                    var fl = nowDate12.compareTo(fromdate12)
                    // If the new departure date is later than returnDate, returnDate becomes
                    // departure plus three days through three getDayAfter calls. For example, a
                    // departure on day D+5 with a return on D+2 gives a return on D+8.
                    if (fl < 0) {
                        returnDate = DateUtils.getDayAfter(startDate)
                        returnDate = DateUtils.getDayAfter(returnDate)
                        returnDate = DateUtils.getDayAfter(returnDate)
                        try {
                            return_date_tv.text = DateUtils.homeShowDate(returnDate, 0)
                            return_week_tv.setText(DateUtils.homeShowDate(returnDate, 1));
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    // startDate2 is pushed forward the same way, so a later departure date never
                    // leaves the second segment before it.
                    var nowDate13: Date = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
                    var fl2 = nowDate13.compareTo(fromdate12)
                    if (fl2 < 0) {
                        startDate2 = DateUtils.getDayAfter(startDate)
                        startDate2 = DateUtils.getDayAfter(startDate2)
                        startDate2 = DateUtils.getDayAfter(startDate2)
                        try {
                            start_date_tv2.text = DateUtils.homeShowDate(startDate2, 0)
                            start_week_tv2.text = DateUtils.homeShowDate(startDate2, 1)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
            START_DATE_REQ2 -> {
                // Unlike a change to the first departure date, this result is stored without any
                // check against startDate.
                startDate2 = data.getStringExtra("date") ?: ""
                start_date_tv2.text = data.getStringExtra("text")
                start_week_tv2.text = data.getStringExtra("text1")
            }
            RETURN_DATE_REQ -> {
                if (flightOrderType == 1) {
                    startDate = data.getStringExtra("date1") ?: ""
                    returnDate = data.getStringExtra("date2") ?: ""
                    start_date_tv.text = data.getStringExtra("text1")
                    start_week_tv.text = data.getStringExtra("week1")
                    return_date_tv.text = data.getStringExtra("text2")
                    return_week_tv.text = data.getStringExtra("week2")
                } else {
                    // A single return-date pick is stored as it comes, with no check against
                    // startDate.
                    returnDate = data.getStringExtra("date") ?: ""
                    return_date_tv.text = data.getStringExtra("text")
                    return_week_tv.text = data.getStringExtra("text1")
                }
            }

            CHOOSE_MEMBER_REQ -> {
                // An extra that is missing becomes null through the nullable casts.
                memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                var stringBuffer = StringBuffer("选择出行人预订：")
                var memberBeans = memberListInfo?.memberBeans ?: ArrayList<MemberListInfo.MemberBean>()
                // The label gets one name per traveller, each followed by a space. Types "00",
                // "02", "10", "09", "13", "14" and "15" use name. Any other type uses
                // member_english_name when it is non-empty and name otherwise.
                for (memberBean in memberBeans) {
                    if (memberBean!!.certification_type.equals("00")
                        || memberBean!!.certification_type.equals(
                            "02"
                        ) || (memberBean!!.certification_type.equals("10"))) {
                        stringBuffer.append(memberBean!!.name)
                    } else if (memberBean!!.certification_type.equals("09")
                        || (memberBean!!.certification_type.equals("13"))
                        || (memberBean!!.certification_type.equals("14"))
                        || (memberBean!!.certification_type.equals("15"))
                        ) {
                        stringBuffer.append(memberBean!!.name)
                    }else {
                        if (memberBean!!.member_english_name != null && "" != memberBean!!.member_english_name && (memberBean!!.member_english_name!!.length > 0)) {
                            stringBuffer.append(memberBean!!.member_english_name)
                        } else {
                            stringBuffer.append(memberBean!!.name)
                        }
                    }
                    stringBuffer.append(" ")
                }
                choose_member_tv.text = stringBuffer
            }
        }
    }
    /**
     * Checks only the chosen tab and unchecks the other two. Any other index changes nothing.
     */
    private  fun tabActionState(index: Int) {
        when (index) {
            0 -> {
                flight_tab1.isChecked = true
                flight_tab2.isChecked = false
                flight_tab3.isChecked = false
            }
            1 -> {
                flight_tab1.isChecked = false
                flight_tab2.isChecked = true
                flight_tab3.isChecked = false
            }
            2 -> {
                flight_tab1.isChecked = false
                flight_tab2.isChecked = false
                flight_tab3.isChecked = true
            }
        }
    }
    
    /**
     * 启动差旅标准页面
     */
    private fun checkTravelStandardAndNavigate() {
        // 校验是否选择了出行人
        if (memberListInfo == null) {
            ToastUtil.showShort("请选择出行人")
            return
        }

        // Cancels an earlier request that is still running, so only the latest result reaches the
        // callbacks below.
        travelStandardDisposable?.dispose()
        // 收集所有出行人的 member_id
        val memberIds = ArrayList<String>()
        // One member_id is taken from each chosen traveller. An empty memberBeans list sends an
        // empty list.
        memberListInfo?.memberBeans?.forEach {
            memberIds.add(it.memberId)
        }
        val travelType = "1" // 1：国际
        showProDialog()
        // The third argument is always an empty string.
        travelStandardDisposable = Retrofit.getRetrofit()!!
            .showStandard(UserManager.getUserId(), travelType, "", memberIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResponseDisposableObserver<TravelStandardResponse>() {
                override fun onResponseSucceed(data: TravelStandardResponse?) {
                    dismissProDialog()
                    // The response can arrive after the view is destroyed, so the code returns
                    // before touching the UI.
                    if (view == null) return
                    data?.let {
                        // Only an explicit false blocks the page. A null status falls through to
                        // the next check, and null data shows nothing.
                        if (it.standard_open_status == false) {
                            ToastUtil.showShort("该业务差旅标准未启用")
                        } else if (it.standard_set_status == false) {
                            ToastUtil.showShort("该业务未设置差旅标准")
                        } else {
                            // 校验通过，启动差旅标准页面
                            val intent = Intent(mContext, PlaneStandardActivity::class.java)
                            // Opens the standard page with "set" = 2 and the current traveller
                            // list.
                            intent.putExtra("set", 2)
                            intent.putExtra("member", memberListInfo as Serializable)
                            startActivity(intent)
                        }
                    }
                }

                override fun onResponseFailed(code: Int, message: String?) {
                    dismissProDialog()
                    if (view == null) return
                    // An empty server message is replaced by "获取差旅标准失败". A null message is passed
                    // on unchanged.
                    ToastUtil.showShort(message?.ifEmpty { "获取差旅标准失败" })
                }
            })
    }

    /**
     * Delivered on the main thread for every String event, but only "home_refresh" triggers any
     * work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(event: String) {
        if (event == "home_refresh") {
            refreshData()
        }
    }
    
    /**
     * The event can arrive while no view exists, so the UI is updated only when the fragment is
     * added and has a view. This repeats initView's business/personal mapping and leaves
     * isOnclickType unchanged.
     */
    private fun refreshData() {
        if (isAdded && view != null) {
            when (Global.Common.BUSINESS_PERSONAL) {
                "0" -> {
                    trip_type_rg?.visibility = View.VISIBLE
                }
                "1" -> {
                    trip_type_rg?.visibility = View.GONE
                    isPersonal = false
                }
                "2" -> {
                    trip_type_rg?.visibility = View.GONE
                    isPersonal = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops delivery of a travel-standard result that is still pending once the fragment is
        // destroyed.
        travelStandardDisposable?.dispose()
    }
    /**
     * Always returns false, so the fragment never consumes a back press.
     */
    override fun onBackPressed(): Boolean = false
}
