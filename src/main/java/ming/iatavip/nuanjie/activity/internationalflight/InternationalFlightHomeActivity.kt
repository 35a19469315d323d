/*
 * Hosts the search form for international flights, where the user picks a one-way, round-trip or
 * two-segment trip, the cities, dates, cabin and travellers, and then starts the search. The city,
 * date and traveller pickers are opened with startActivityForResult using the request codes in the
 * companion object. onActivityResult writes what they return into the activity's string fields and
 * the matching TextViews. Those fields are the shared state: toListActivity reads them to build
 * the segments of an InternationListParameter and open the result list. It then saves the dates
 * and first-segment cities to the kv store, which initView and initCalendar read on the next
 * launch so the form reopens with the last search.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.easyview.EasyConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.common.calendar_range.DateSelectRangeActivity
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.plane.PlaneActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.SegmentInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.flight.SelectBookTypeFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.extractEnglish
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Overrides initToolBar, getContentResId and initView. mContext, kv, mCommonToolbar, showProDialog
 * and dismissProDialog are used here but not declared in this class.
 */
class InternationalFlightHomeActivity : BaseActivity() {

    /**
     * Request codes passed to startActivityForResult. onActivityResult dispatches on them, so each
     * value must stay distinct. The codes ending in 2 address the second segment, whose layout is
     * visible only when flightOrderType is 2.
     */
    companion object {
        //选择去程城市
        const val START_CITY_REQ = 100

        //选择返程城市
        const val RETURN_CITY_REQ = 101

        //选择去程城市(第二段)
        const val START_CITY_REQ2 = 102

        //选择返程城市(第二段)
        const val RETURN_CITY_REQ2 = 103

        //选择出发日期
        const val START_DATE_REQ = 104

        //选择返程日期
        const val RETURN_DATE_REQ = 105

        //选择第二段出发日期
        const val START_DATE_REQ2 = 106

        //选择出行人
        const val CHOOSE_MEMBER_REQ = 107
    }

    /**
     * Set only by flightTypeChanged from the tab position, and it starts at 0 until a tab is
     * selected. It decides which date picker opens, how picker results are read and how many
     * segments toListActivity builds. The server gets this value plus one as flight_type.
     */
    private var flightOrderType = 0 //0单程，1往返，2联程

    /**
     * Sent as is_private, where true becomes 0 and false becomes 1. It is set by the radio group,
     * by BUSINESS_PERSONAL in initView, or by the SelectBookTypeFragment callback just before
     * searching.
     */
    var isPersonal = false

    /**
     * Traveller result from ChooseMemberActivity, whose confirm_certificate_ids become
     * passengerIds. setExamineEmpty clears it together with memberListInfo.
     */
    private var memberBean: ChooseMemberResponse? = null

    /**
     * Current traveller selection. It is handed back to ChooseMemberActivity as member_choose when
     * present, and its memberBeans count fills adult_num.
     */
    private var memberListInfo: MemberListInfo? = null

    //出发地-第一段
    private var startCity = ""
    /**
     * A city string holds a Chinese name followed by a code, as in the default 北京BJS.
     * extractChinese gives the display text and extractEnglish the code sent in SegmentInfo. Ports
     * come from the picker's port extra and are swapped together with their cities.
     */
    private var startPort = ""

    //到达地-第一段
    private var returnCity = ""
    private var returnPort = ""

    //出发地-第二段
    private var startCity2 = ""
    /**
     * startCity2 starts as the first segment's stored arrival, and the search refuses a
     * two-segment trip unless the two strings are equal.
     */
    private var startPort2 = ""

    //到达地-第二段
    private var returnCity2 = ""
    private var returnPort2 = ""

    //第一段日期
    private var startDate = "" //出发日期

    /**
     * Dates are yyyy-MM-dd strings, the pattern every DateUtils.stringToDate call here uses.
     * returnDate is the second leg of a round trip.
     */
    private var returnDate = "" //返程日期

    //第二段日期
    private var startDate2 = "" //出发日期

    //系统日期
    private var toDateStr = ""

    /**
     * Set from the cabin dialog position: 0 gives empty, 1 gives Y and 2 gives CF. It is sent as
     * base_cabin.
     */
    private var mFlightCabin = "" // 搜索机票时需要的舱位

    //国家
    private var country1 = "" //出发地
    /**
     * Country codes returned by the city picker. A pair that is CN on both sides blocks the
     * search. At start only country1 gets a value, and only when the default origin is used.
     */
    private var country2 = "" //目的地
    /**
     * Departure country of the second segment. It is compared with country4 only for two-segment
     * searches.
     */
    private var country3 = "" //出发地2
    private var country4 = "" //目的地2

    /**
     * When false, the search first shows SelectBookTypeFragment so the user picks business or
     * personal. It becomes true as soon as either trip-type radio button is checked.
     */
    private var isOnclickType = true

    /**
     * Hides the shared toolbar and uses the layout's own back arrow, which finishes the activity.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
    }

    override fun getContentResId(): Int = R.layout.activity_international_flight

    /**
     * Restores the saved cities and dates, applies the business/personal mode from Global.Common,
     * and attaches a listener to every control on the form.
     */
    override fun initView() {
        // With group id 154 the business button starts unchecked and isOnclickType is false, so
        // the search asks for the trip type. Any other group starts as business with no prompt.
        if (Global.Common.groupId == "154") {
            isOnclickType = false
            findViewById<RadioButton>(R.id.business_rb).isChecked = false
        } else {
            isOnclickType = true
            findViewById<RadioButton>(R.id.business_rb).isChecked = true
        }


        // Tab positions 0, 1 and 2 map directly onto flightOrderType. Unselecting or reselecting a
        // tab does nothing.
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                flightTypeChanged(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The second argument of decodeString is the fallback, and toString makes the result
        // non-null. country1 is set to CN only when the origin equals the default, so a restored
        // origin has an empty country until it is picked again.
        startCity = kv.decodeString("inter_dpt_city", "北京BJS").toString()
        if (startCity == "北京BJS") {
            country1 = "CN"
        }
        returnCity = kv.decodeString("inter_arr_city", "").toString()
        // The second segment departs from the first segment's stored arrival, which matches the
        // gap check on search. Its arrival always starts empty.
        startCity2 = kv.decodeString("inter_arr_city", "").toString()
        returnCity2 = ""
        findViewById<TextView>(R.id.start_city_tv).text = extractChinese(startCity)
        findViewById<TextView>(R.id.arrive_city_tv).text = extractChinese(returnCity)
        findViewById<TextView>(R.id.start_city_tv2).text = extractChinese(startCity2)
        // Fills the three dates and their labels from kv and today's date. It reads no city state,
        // so its order relative to the city lines does not matter.
        initCalendar()

        // Value 0 shows the business/personal radios. Values 1 and 2 hide them and fix isPersonal
        // to false or true. Any other value leaves the group as the layout defines it.
        when (Global.Common.BUSINESS_PERSONAL) {
            "0" -> {
                findViewById<RadioGroup>(R.id.trip_type_rg)?.visibility = View.VISIBLE
            }

            "1" -> {
                findViewById<RadioGroup>(R.id.trip_type_rg)?.visibility = View.GONE
                isPersonal = false
            }

            "2" -> {
                findViewById<RadioGroup>(R.id.trip_type_rg)?.visibility = View.GONE
                isPersonal = true
            }

        }

        // Each swap button passes its segment number, and flightExchangeCity acts only on 1 and 2.
        findViewById<ConstraintLayout>(R.id.exchange_layout).setOnClickListener {
            flightExchangeCity(1)
        }
        findViewById<ConstraintLayout>(R.id.exchange_layout2).setOnClickListener {
            flightExchangeCity(2)
        }
        // isFastClick filters repeated taps so that one tap opens a single picker.
        findViewById<TextView>(R.id.start_city_tv).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseCity(START_CITY_REQ)
            }
        }
        findViewById<TextView>(R.id.arrive_city_tv).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseCity(RETURN_CITY_REQ)
            }
        }
        findViewById<TextView>(R.id.start_city_tv2).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseCity(START_CITY_REQ2)
            }
        }
        findViewById<TextView>(R.id.return_city_tv2).setOnClickListener {
            if (!QuickClickUtils.isFastClick()) {
                chooseCity(RETURN_CITY_REQ2)
            }
        }
        // In round-trip mode both dates go to the range picker. Otherwise endDate is null and the
        // single-day picker opens.
        findViewById<TextView>(R.id.start_date_tv).setOnClickListener {
            chooseDate(
                START_DATE_REQ,
                startDate,
                if (flightOrderType == 1) returnDate else null
            )
        }
        // In a round trip the range picker receives startDate and returnDate, so either date
        // button edits both dates. Otherwise returnDate alone goes to the single picker.
        findViewById<TextView>(R.id.return_date_tv).setOnClickListener {
            chooseDate(
                RETURN_DATE_REQ,
                if (flightOrderType == 1) startDate else returnDate,
                if (flightOrderType == 1) returnDate else null
            )
        }
        // The second-segment date always uses the single picker, with no end date.
        findViewById<TextView>(R.id.start_date_tv2).setOnClickListener {
            chooseDate(
                START_DATE_REQ2, startDate2,
                null
            )
        }

        // The dialog items come from R.array.flight_class_dialog, and their order must match the
        // which indexes handled below.
        val data = resources.getStringArray(R.array.flight_class_dialog)
        val dialogClassAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1,
            data
        )
        findViewById<TextView>(R.id.class_tv).setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(dialogClassAdapter) { _, which ->
                findViewById<TextView>(R.id.class_tv).text = data[which]
                // Position 0 clears the cabin filter. Any index above 2 changes the label but
                // leaves mFlightCabin as it was.
                when (which) {
                    0 -> {
                        mFlightCabin = ""
                    }

                    1 -> {
                        mFlightCabin = "Y"
                    }

                    2 -> {
                        mFlightCabin = "CF"
                    }
                }
            }
            builder.show()
        }

        // Checking either button also sets isOnclickType to true, so the trip-type prompt no
        // longer appears on search.
        findViewById<RadioGroup>(R.id.trip_type_rg).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.business_rb -> {
                    isPersonal = false
                    isOnclickType = true
                }

                R.id.personal_rb -> {
                    isPersonal = true
                    isOnclickType = true
                }

            }
        }

        // size 9 and page_from 2 are passed as fixed values. The current selection is added as
        // member_choose only when one exists.
        findViewById<TextView>(R.id.choose_member_tv).setOnClickListener {
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 9)
            intent.putExtra("personal", isPersonal)
            intent.putExtra("page_from", "2")
            memberListInfo?.run {
                intent.putExtra("member_choose", this)
            }
            startActivityForResult(intent, CHOOSE_MEMBER_REQ)
        }

        // The checks run in order, and the first failure shows a message and stops. They are:
        // empty first-segment cities, both countries CN, and for two-segment trips empty second
        // cities, both second countries CN, and a second departure that differs from the first
        // arrival.
        findViewById<Button>(R.id.search_btn).setOnClickListener {

            if (findViewById<TextView>(R.id.start_city_tv).text.isNullOrEmpty()
                || findViewById<TextView>(R.id.arrive_city_tv).text.isNullOrEmpty()
            ) {
                ToastUtil.showShort(getString(R.string.please_select_city))
                return@setOnClickListener
            }

            // A blank or null-text country never equals CN, so cities restored at launch with no
            // country pass this check.
            if (country1 == "CN" && country2 == "CN") {
                ToastUtil.showLong("请至少选择一个国际或中国港澳台城市")
                return@setOnClickListener
            }

            if (flightOrderType == 2) {
                if (findViewById<TextView>(R.id.start_city_tv2).text.isNullOrEmpty()) {
                    ToastUtil.showShort(getString(R.string.please_select_city))
                    return@setOnClickListener
                }
                if (findViewById<TextView>(R.id.return_city_tv2).text.isNullOrEmpty()) {
                    ToastUtil.showShort(getString(R.string.please_select_city))
                    return@setOnClickListener
                }

                if (country3 == "CN" && country4 == "CN") {
                    ToastUtil.showLong("请至少选择一个国际或中国港澳台城市")
                    return@setOnClickListener
                }

                // The full city strings are compared. For example, 北京BJS against 北京BJS passes,
                // while any other second origin shows a dialog asking the user to book two one-way
                // orders.
                if (startCity2 != returnCity) {
                    val dialog = CommonDialogFragment.Builder()
                        .message("目前联程暂不支持缺口城市预订，若您需要走缺口城市预订，请分两单走单程预订。")
                        .setPositiveButton(getString(R.string.i_know)) {
                        }.build()
                    dialog.show(supportFragmentManager, "")
                    return@setOnClickListener
                }
            }

            // The fragment callback sets isPersonal before toListActivity reads it, so the chosen
            // mode reaches is_private.
            if (!isOnclickType) {
                SelectBookTypeFragment.newInstance { personal: Boolean ->
                    this@InternationalFlightHomeActivity.isPersonal = personal

                    toListActivity()
                }.show(supportFragmentManager, "")
            } else {
                toListActivity()
            }

        }

        // Opens PlaneActivity with the source extra set to out.
        findViewById<EasyConstraintLayout>(R.id.flight_info_layout).setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    PlaneActivity::class.java
                ).apply {
                    this.putExtra("source", "out")
                }
            )
        }

        // The luggage page is the baggage route under Global.Common.baseHostUrl, shown in
        // CommonWebViewActivity with a fixed title.
        findViewById<EasyConstraintLayout>(R.id.luggage_layout).setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    CommonWebViewActivity::class.java
                ).apply {
                    this.putExtra("title", "国际乘机行李")
                    this.putExtra(
                        "url",
                        Global.Common.baseHostUrl + "flight_dynamics/#/baggage"
                    )

                }
            )
        }

        // Opens the international flight order list.
        findViewById<TextView>(R.id.order_tv).setOnClickListener {
            startActivity(
                Intent(
                    mContext,
                    InternationalFlightOrderListActivity::class.java
                )
            )
        }


    }

    /**
     * Only a round trip shows the return date and weekday. Only a two-segment trip shows the
     * segment number label and the second segment block. INVISIBLE keeps the return date's space
     * in the layout while GONE collapses the others. Positions outside 0 to 2 change nothing.
     */
    private fun flightTypeChanged(position: Int) {
        when (position) {
            0 -> {
                flightOrderType = 0
                findViewById<TextView>(R.id.return_date_tv).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.return_week_tv).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.first_segment_num_tv).visibility =
                    View.GONE
                findViewById<ConstraintLayout>(R.id.second_segment_layout).visibility =
                    View.GONE
            }

            1 -> {
                flightOrderType = 1
                findViewById<TextView>(R.id.return_date_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.return_week_tv).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.first_segment_num_tv).visibility =
                    View.GONE
                findViewById<ConstraintLayout>(R.id.second_segment_layout).visibility =
                    View.GONE

            }

            2 -> {
                flightOrderType = 2
                findViewById<TextView>(R.id.return_date_tv).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.return_week_tv).visibility =
                    View.INVISIBLE
                findViewById<TextView>(R.id.first_segment_num_tv).visibility =
                    View.VISIBLE
                findViewById<ConstraintLayout>(R.id.second_segment_layout).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Restores the saved dates and pulls them forward when they are out of order. Departure is
     * never before today, and the return and second departure are never before departure.
     */
    private fun initCalendar() {
        val mCalendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the plus one for today's label.
        val month = mCalendar[Calendar.MONTH] + 1
        val day = mCalendar[Calendar.DATE]

        //系统日期
        toDateStr = DateUtils.getDayDate()

        //app内预定的默认第一段日期
        startDate = kv.decodeString("inter_dpt_date", toDateStr).toString()
        LogUtil.e("mxb777", startDate)
        // startDateCal is kept as the lower bound for the two later dates.
        var startDateCal = DateUtils.stringToDate("yyyy-MM-dd", startDate)
        val sysDateCal = DateUtils.stringToDate("yyyy-MM-dd", toDateStr)
        // A saved date of today or earlier is replaced by today and shown as month and day with
        // the 今天 label. Later dates use homeShowDate, where argument 0 fills the date label and 1
        // the weekday label.
        if (startDateCal <= sysDateCal) {
            startDate = toDateStr
            startDateCal = sysDateCal

            findViewById<TextView>(R.id.start_date_tv).text = "${month}月${day}日"
            findViewById<TextView>(R.id.start_week_tv).text = "今天"
        } else {
            try {
                findViewById<TextView>(R.id.start_date_tv).text =
                    DateUtils.homeShowDate(startDate, 0)
                findViewById<TextView>(R.id.start_week_tv).text =
                    DateUtils.homeShowDate(startDate, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //app内预定的默认返程日期
        val toDate = DateUtils.getDayAfterN(toDateStr, 3)
        returnDate =
            kv.decodeString("inter_arr_date", toDate).toString()

        val returnDateCal = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
        // A return before departure becomes departure plus three days, so departure D gives D+3.
        // An equal date is kept.
        if (returnDateCal < startDateCal) {
            returnDate = DateUtils.getDayAfterN(startDate, 3)
        }

        try {
            findViewById<TextView>(R.id.return_date_tv).text =
                DateUtils.homeShowDate(returnDate, 0)
            findViewById<TextView>(R.id.return_week_tv).text =
                DateUtils.homeShowDate(returnDate, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //app内预定的默认第二段出发日期

        startDate2 =
            kv.decodeString("inter_dpt_date2", toDate).toString()
        // Same rule for the second segment: a date earlier than departure moves to departure plus
        // three days.
        val start2DateCal = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
        if (start2DateCal < startDateCal) {
            startDate2 = DateUtils.getDayAfterN(startDate, 3)
        }

        try {
            findViewById<TextView>(R.id.start_date_tv2).text =
                DateUtils.homeShowDate(startDate2, 0)
            findViewById<TextView>(R.id.start_week_tv2).text =
                DateUtils.homeShowDate(startDate2, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Swaps origin and destination of segment 1 or 2 with an animation. Any other segment value
     * does nothing.
     */
    private fun flightExchangeCity(segment: Int) {
        if (segment == 1) {

            // The icon spins a full turn over 500 ms while the two labels slide 450 px toward each
            // other and back over 700 ms. The values swap at once, not when the animation ends.
            val exchangeIvAnimator =
                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.exchange_iv), "rotation", 0f, 360f)
            exchangeIvAnimator.duration = 500
            exchangeIvAnimator.start()

            //出发地移动动画
            val startCityTvAnimator = ObjectAnimator.ofFloat(
                findViewById<TextView>(R.id.start_city_tv),
                "translationX",
                0f,
                450f,
                0f,
                0f
            )
            startCityTvAnimator.duration = 700
            startCityTvAnimator.start()
            //到达地移动动画
            val arriveCityTvAnimator = ObjectAnimator.ofFloat(
                findViewById<TextView>(R.id.arrive_city_tv),
                "translationX",
                0f,
                -450f,
                0f,
                0f
            )
            arriveCityTvAnimator.duration = 700
            arriveCityTvAnimator.start()

            // Emptiness is judged by the Chinese part, so a string with no Chinese characters
            // counts as empty. If both sides are filled, cities and ports swap. If one side is
            // filled, it moves across and the other side is blanked. If both are empty, the second
            // branch runs and everything stays empty.
            if (extractChinese(startCity).isNotEmpty() && extractChinese(returnCity).isNotEmpty()) {
                val temp = startCity
                startCity = returnCity
                returnCity = temp

                findViewById<TextView>(R.id.start_city_tv).text =extractChinese(startCity)
                findViewById<TextView>(R.id.arrive_city_tv).text =
                    extractChinese(returnCity)

                val temp1 = startPort
                startPort = returnPort
                returnPort = temp1
            } else if (extractChinese(startCity).isEmpty()) {
                startCity = returnCity
                returnCity = ""

                findViewById<TextView>(R.id.start_city_tv).text =extractChinese(startCity)
                findViewById<TextView>(R.id.arrive_city_tv).text =""

                startPort = returnPort
                returnPort = ""
            } else if (extractChinese(returnCity).isEmpty()) {
                returnCity = startCity
                startCity = ""

                findViewById<TextView>(R.id.start_city_tv).text =""
                findViewById<TextView>(R.id.arrive_city_tv).text =
                    extractChinese(returnCity)

                returnPort = startPort
                startPort = ""
            }
        } else if (segment == 2) {
            // The second segment follows the same animation timings as segment one, using its own
            // icon and labels.
            val exchangeIvAnimator =
                ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.exchange_iv2), "rotation", 0f, 360f)
            exchangeIvAnimator.duration = 500
            exchangeIvAnimator.start()

            //出发地移动动画
            val startCityTvAnimator = ObjectAnimator.ofFloat(
                findViewById<TextView>(R.id.start_city_tv2),
                "translationX",
                0f,
                450f,
                0f,
                0f
            )
            startCityTvAnimator.duration = 700
            startCityTvAnimator.start()
            //到达地移动动画
            val arriveCityTvAnimator = ObjectAnimator.ofFloat(
                findViewById<TextView>(R.id.return_city_tv2),
                "translationX",
                0f,
                -450f,
                0f,
                0f
            )
            arriveCityTvAnimator.duration = 700
            arriveCityTvAnimator.start()

            // Same three cases as segment one, applied to startCity2/returnCity2 and their ports.
            if (extractChinese(startCity2).isNotEmpty() && extractChinese(returnCity2).isNotEmpty()) {
                val temp = startCity2
                startCity2 = returnCity2
                returnCity2 = temp

                findViewById<TextView>(R.id.start_city_tv2).text =
                    extractChinese(startCity2)
                findViewById<TextView>(R.id.return_city_tv2).text =
                    extractChinese(returnCity2)

                val temp1 = startPort2
                startPort2 = returnPort2
                returnPort2 = temp1
            } else if (extractChinese(startCity2).isEmpty()) {
                startCity2 = returnCity2
                returnCity2 = ""

                findViewById<TextView>(R.id.start_city_tv2).text =
                    extractChinese(startCity2)
                findViewById<TextView>(R.id.return_city_tv2).text =""

                startPort2 = returnPort2
                returnPort2 = ""
            } else if (extractChinese(returnCity2).isEmpty()) {
                returnCity2 = startCity2
                startCity2 = ""

                findViewById<TextView>(R.id.start_city_tv2).text =""
                findViewById<TextView>(R.id.return_city_tv2).text =
                    extractChinese(returnCity2)

                returnPort2 = startPort2
                startPort2 = ""

            }
        }
    }

    /**
     * Asks for location permission before opening the city picker. The explanation layout shows
     * only while either permission is missing and hides when the request completes.
     */
    private fun chooseCity(request: Int) {
        if (!(ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility =
                View.VISIBLE
        }

        // RxPermissions needs an Activity, and the as cast throws if mContext is not one.
        val rxPermissions = RxPermissions(mContext as Activity)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : BaseObjectObserver<Boolean>() {
                // resBean is not checked here, so whatever BaseObjectObserver passes to onSuccess
                // opens the picker. onFailure only hides the explanation.
                override fun onSuccess(resBean: Boolean) {
                    findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility =
                        View.GONE
                    val intent = Intent(
                        mContext,
                        InternationalCityPickActivity::class.java
                    )

                    // Both segments use the same titles. The request code alone tells
                    // onActivityResult which field the answer belongs to.
                    when (request) {
                        START_CITY_REQ -> {
                            intent.putExtra("title", "选择出发城市")
                        }

                        START_CITY_REQ2 -> {
                            intent.putExtra("title", "选择出发城市")
                        }

                        RETURN_CITY_REQ -> {
                            intent.putExtra("title", "选择到达城市")
                        }

                        RETURN_CITY_REQ2 -> {
                            intent.putExtra("title", "选择到达城市")
                        }
                    }
                    startActivityForResult(intent, request)
                }

                override fun onFailure(e: Throwable) {
                    findViewById<ConstraintLayout>(R.id.location_desc_layout).visibility =
                        View.GONE
                }

            })
    }

    /**
     * The startDate parameter shadows the field of the same name inside this method. A null
     * endDate selects the single picker. Otherwise the range picker opens with the 去程 and 返程
     * labels and isRepetition true. Both pickers get 365 as selectDayNumber.
     */
    private fun chooseDate(request: Int, startDate: String, endDate: String?) {
        if (endDate == null) {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            //可选范围为365天
            intent.putExtra("selectDate", startDate)
            intent.putExtra("selectDayNumber", 365)
            startActivityForResult(intent, request)
        } else {
            val intent = Intent(
                mContext,
                DateSelectRangeActivity::class.java
            )
            //可选范围为365天
            intent.putExtra("selectDate1", startDate)
            intent.putExtra("selectDate2", endDate)
            intent.putExtra("selectDayNumber", 365)
            intent.putExtra("showStartText", "去程")
            intent.putExtra("showEndText", "返程")
            intent.putExtra("isRepetition", true)
            startActivityForResult(intent, request)
        }
    }

    /**
     * 清空已选出行人
     */
    private fun setExamineEmpty() {
        // Called when the traveller picker returns OK with no data. It resets the label to its
        // prompt text.
        memberBean = null
        memberListInfo = null
        findViewById<TextView>(R.id.choose_member_tv)?.text =
            "选择出行人预订："
    }

    /**
     * Builds the search request from the form fields and opens InternationPlanListActivity. It
     * runs no validation, so callers check first, as the search button does.
     */
    fun toListActivity() {
        val segmentsInfoList = arrayListOf<SegmentInfo>()
        // Segment one is always sent. Each list holds a single code or name.
        val segmentOne = SegmentInfo(
            arrayListOf(extractEnglish(startCity)),
            arrayListOf(extractEnglish(returnCity)),
            arrayListOf(extractChinese(startCity)),
            arrayListOf(extractChinese(returnCity)),
            startDate
        )
        segmentsInfoList.add(segmentOne)

        // A round trip adds segment one reversed, dated returnDate.
        if (flightOrderType == 1) {
            val segmentTwo = SegmentInfo(
                arrayListOf(extractEnglish(returnCity)),
                arrayListOf(extractEnglish(startCity)),
                arrayListOf(extractChinese(returnCity)),
                arrayListOf(extractChinese(startCity)),
                returnDate
            )
            segmentsInfoList.add(segmentTwo)
        }

        // A two-segment trip adds the second city pair on startDate2. A one-way search sends only
        // segment one.
        if (flightOrderType == 2) {
            val segmentTwo = SegmentInfo(
                arrayListOf(extractEnglish(startCity2)),
                arrayListOf(extractEnglish(returnCity2)),
                arrayListOf(extractChinese(startCity2)),
                arrayListOf(extractChinese(returnCity2)),
                startDate2
            )
            segmentsInfoList.add(segmentTwo)
        }

        val parameter = InternationListParameter()
        parameter.member_id = UserManager.getUserId()
        // Empty text when there are no travellers, otherwise the count; three travellers give 3.
        parameter.adult_num = (if ((memberListInfo?.memberBeans?.size ?: 0) == 0) ""
        else memberListInfo?.memberBeans?.size).toString()
        // Tab types 0, 1 and 2 are sent as 1, 2 and 3.
        parameter.flight_type = (flightOrderType + 1).toString()
        parameter.base_cabin = mFlightCabin

        parameter.is_private = if (isPersonal) 0 else 1// 0因私，1因公
        parameter.segments = segmentsInfoList
        parameter.stop_num = "0"

        memberBean?.let {
            // The as cast requires confirm_certificate_ids to be an ArrayList at runtime.
            parameter.passengerIds = it.confirm_certificate_ids as ArrayList<String>
        }

        val intent = Intent(mContext, InternationPlanListActivity::class.java)
        intent.putExtra("internation_list_parameter", parameter)
        startActivity(intent)


        // Saved after the list opens so the next launch restores this search. The second-segment
        // arrival is not saved, and inter_arr_city also seeds startCity2.
        kv.encode("inter_dpt_date", startDate)
        kv.encode("inter_arr_date", returnDate)
        kv.encode("inter_dpt_date2", startDate2)
        kv.encode("inter_dpt_city", startCity)
        kv.encode("inter_arr_city", returnCity)


    }

    /**
     * Fetches a check-in URL and opens it in the web view, with the progress dialog shown while
     * waiting.
     */
    private fun doCheckIn() {
        showProDialog()
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the views and activity start belong.
        Retrofit.getRetrofit()!!.planeCheckIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>() {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    dismissProDialog()

                    // Only ret_code 10000 opens the page, and any other code just closes the
                    // dialog.
                    if ("10000" == resBean?.ret_code) {
                        try {
                            startActivity(
                                Intent(
                                    mContext,
                                    CommonWebViewActivity::class.java
                                ).apply {
                                    // A null data becomes an empty URL.
                                    val jsonObject = resBean?.data as String? ?: ""
                                    this.putExtra("url", jsonObject)
                                    this.putExtra("title", "值机选座")
                                }
                            )
                        } catch (e: Exception) {
                            LogUtil.e("mxb", e.message)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })

    }

    /**
     * Request codes pick which fields to update. Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The traveller reset must come before the data-null return below, because it is the only
        // case handled without an Intent.
        if (requestCode == CHOOSE_MEMBER_REQ && resultCode == Activity.RESULT_OK && data == null) {
            setExamineEmpty()
        }

        if (data == null) {
            return
        }

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                START_CITY_REQ -> {
                    // A result without a city extra is ignored. port and country go through
                    // toString, so a missing extra is stored as the text null.
                    if (data.hasExtra("city")) {
                        startCity = data.getStringExtra("city") ?: ""
                        findViewById<TextView>(R.id.start_city_tv)?.text =
                            extractChinese(startCity)
                        startPort = data.getStringExtra("port").toString()
                        country1 = data.getStringExtra("country").toString()
                    }
                }

                START_CITY_REQ2 -> {
                    if (data.hasExtra("city")) {
                        startCity2 = data.getStringExtra("city") ?: ""
                        findViewById<TextView>(R.id.start_city_tv2)?.text =
                            extractChinese(startCity2)
                        startPort2 = data.getStringExtra("port").toString()
                        country3 = data.getStringExtra("country").toString()
                    }
                }

                RETURN_CITY_REQ -> {
                    if (data.hasExtra("city")) {
                        returnCity = data.getStringExtra("city") ?: ""
                        findViewById<TextView>(R.id.arrive_city_tv)?.text =
                            extractChinese(returnCity)
                        returnPort = data.getStringExtra("port").toString()
                        country2 = data.getStringExtra("country").toString()
                    }
                }

                RETURN_CITY_REQ2 -> {
                    if (data.hasExtra("city")) {
                        returnCity2 = data.getStringExtra("city") ?: ""
                        findViewById<TextView>(R.id.return_city_tv2)?.text = extractChinese(returnCity2)
                        returnPort2 = data.getStringExtra("port").toString()
                        country4 = data.getStringExtra("country").toString()
                    }
                }

                //获取选择的出发日期
                START_DATE_REQ -> {
                    // The range picker returns date1 and date2 for storage and text1, week1, text2
                    // and week2 for the labels.
                    if (flightOrderType == 1) {
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        findViewById<TextView>(R.id.start_date_tv)?.text =
                            data.getStringExtra("text1")
                        findViewById<TextView>(R.id.start_week_tv)?.text =
                            data.getStringExtra("week1")

                        findViewById<TextView>(R.id.return_date_tv)?.text =
                            data.getStringExtra("text2")
                        findViewById<TextView>(R.id.return_week_tv)?.text =
                            data.getStringExtra("week2")
                    } else {
                        // The single picker returns date, text and text1, and here text1 carries
                        // the weekday label.
                        startDate = data.getStringExtra("date") ?: ""

                        findViewById<TextView>(R.id.start_date_tv)?.text =
                            data.getStringExtra("text")
                        findViewById<TextView>(R.id.start_week_tv)?.text =
                            data.getStringExtra("text1")

                        // Return and second departure dates earlier than the new departure are
                        // reset by three chained getDayAfter calls from startDate, mirroring the
                        // plus-three offset in initCalendar.
                        val date = DateUtils.stringToDate("yyyy-MM-dd", startDate)
                        val returnDate1 = DateUtils.stringToDate("yyyy-MM-dd", returnDate)
                        val startDate2Cal = DateUtils.stringToDate("yyyy-MM-dd", startDate2)
                        if (returnDate1 < date) {
                            returnDate = DateUtils.getDayAfter(startDate)
                            returnDate = DateUtils.getDayAfter(returnDate)
                            returnDate = DateUtils.getDayAfter(returnDate)
                            try {
                                findViewById<TextView>(R.id.return_date_tv)?.text =
                                    DateUtils.homeShowDate(returnDate, 0)
                                findViewById<TextView>(R.id.return_week_tv)?.text =
                                    DateUtils.homeShowDate(returnDate, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                        if (startDate2Cal < date) {
                            startDate2 = DateUtils.getDayAfter(startDate)
                            startDate2 = DateUtils.getDayAfter(startDate2)
                            startDate2 = DateUtils.getDayAfter(startDate2)
                            try {
                                findViewById<TextView>(R.id.start_date_tv2)?.text =
                                    DateUtils.homeShowDate(startDate2, 0)
                                findViewById<TextView>(R.id.start_week_tv2)?.text =
                                    DateUtils.homeShowDate(startDate2, 1)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                //获取选择的返程日期
                RETURN_DATE_REQ -> {
                    // Same range-picker mapping as the departure button, since both buttons open
                    // the same range picker in a round trip.
                    if (flightOrderType == 1) {
                        startDate = data.getStringExtra("date1") ?: ""
                        returnDate = data.getStringExtra("date2") ?: ""
                        findViewById<TextView>(R.id.start_date_tv)?.text =
                            data.getStringExtra("text1")
                        findViewById<TextView>(R.id.start_week_tv)?.text =
                            data.getStringExtra("week1")

                        findViewById<TextView>(R.id.return_date_tv)?.text =
                            data.getStringExtra("text2")
                        findViewById<TextView>(R.id.return_week_tv)?.text =
                            data.getStringExtra("week2")
                    } else {
                        // In other modes only the return date and its labels change.
                        returnDate = data.getStringExtra("date") ?: ""
                        findViewById<TextView>(R.id.return_date_tv)?.text =
                            data.getStringExtra("text")
                        findViewById<TextView>(R.id.return_week_tv)?.text =
                            data.getStringExtra("text1")
                    }
                }

                START_DATE_REQ2 -> {
                    // The second-segment date and labels are taken directly from the single
                    // picker.
                    startDate2 = data.getStringExtra("date") ?: ""
                    findViewById<TextView>(R.id.start_date_tv2)?.text =
                        data.getStringExtra("text")
                    findViewById<TextView>(R.id.start_week_tv2)?.text =
                        data.getStringExtra("text1")
                }

                //获取选择的出行人
                CHOOSE_MEMBER_REQ -> {
                    // Either extra may be absent, and the nullable casts then give null.
                    memberBean =
                        data.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo =
                        data.getSerializableExtra("member_choose") as MemberListInfo?
                    val sb = StringBuffer()
                    sb.append("选择出行人预订：")
                    // Each traveller is added followed by a space. For the listed
                    // certification_type codes the name is used. Otherwise the English name is
                    // used when it is non-empty, else the name.
                    memberListInfo?.memberBeans?.forEach {
                        if (it.certification_type == "00" || it.certification_type == "02" || it.certification_type == "10"
                            || it.certification_type == "09" || it.certification_type == "13" || it.certification_type == "14"
                            || it.certification_type == "15"
                        ) {
                            sb.append(it.name)
                        } else {
                            sb.append(if ((it.member_english_name ?: "").isNotEmpty()) it.member_english_name else it.name)
                        }
                        sb.append(" ")
                    }

                    findViewById<TextView>(R.id.choose_member_tv)?.text =
                        sb.toString()
                }
            }
        }
    }


}
