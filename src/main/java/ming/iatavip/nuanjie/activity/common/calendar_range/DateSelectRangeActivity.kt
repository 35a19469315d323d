/*
 * Shows a vertically scrolling range calendar and returns the chosen start and end dates to the
 * caller. initView reads the Intent extras, works out which months are shown and which days can be
 * picked, and connects the month header and month view binders to the CalendarView. Every month
 * view is bound to one shared CalendarRangeSelected and to the activity's
 * selectedDay1/selectedDay2, so a recycled month shows the current range. Once both ends are
 * picked, the selection listener calls setDayResult, which puts the dates and their display texts
 * in the result Intent and finishes.
 */
package ming.iatavip.nuanjie.activity.common.calendar_range

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil
import com.jiangquan.calendar_view.CalendarConfig
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.MonthHeaderViewBinder
import com.jiangquan.calendar_view.MonthViewBinder
import com.jiangquan.calendar_view.OnMonthScrollListener
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.entity.CalendarRangeSelected
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.CalendarView

import java.text.SimpleDateFormat
import java.util.Calendar

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.NewBaseActivity
import ming.iatavip.nuanjie.databinding.ActivityRangeSelectLayoutBinding
import ming.iatavip.nuanjie.newutils.LunarCalendar
import ming.iatavip.nuanjie.newutils.SolarTermUtil
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Picks a date range. All the caller's settings come from Intent extras, and the result goes back
 * through setResult.
 */
class DateSelectRangeActivity : NewBaseActivity() {
    private lateinit var binding: ActivityRangeSelectLayoutBinding
    /**
     * Set only when the "selectDate1" extra is present. create() checks isInitialized before
     * reading it and otherwise falls back to the earliest selectable day.
     */
    private lateinit var selectDateCalendar1: CalendarDay
    private var selectDateCalendar2: CalendarDay?=null
    /**
     * The current range ends. They start from the extras, the selection listener updates them, and
     * onBind copies them into every month view it binds.
     */
    var selectedDay1: CalendarDay? = null
    var selectedDay2: CalendarDay? = null
    /**
     * Compared as strings against a zero-padded "yyyy-MM-dd" date, so it must use that padded form
     * for the comparison to follow date order.
     */
    private var min = "" //用于控制可选的最小日期
    private var max = "" //用于控制可选的最大日期
    /**
     * Default end bound in days from today. The "selectDayNumber" extra replaces it.
     */
    private var selectDayNumber:Int=365 //可选的最后日期距今天的天数
    private var selectDate1=""//控制第一次选择的日期
    private var selectDate2=""//控制第二次选择的日期
    private var showStartText=""//用于控制显示文本
    private var showEndText=""//用于控制显示文本
    private var isShowRepetition=false//是否隐藏重复选中
    /**
     * One instance that every month view receives in onBind, so all months share a single
     * selection.
     */
    private val selected=CalendarRangeSelected()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads binding.cvRangeCalendarView.
        binding = ActivityRangeSelectLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择日期")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.color_f6f7f9))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        if (intent.hasExtra("selectDate1")){
            selectDate1= intent.getStringExtra("selectDate1") ?: ""
            // The extra must be "yyyy-MM-dd". The month is lowered by one to match the 0-based
            // Calendar.MONTH values that create() also passes to CalendarDay, for example
            // "2024-03-15" becomes CalendarDay(2024, 2, 15). A missing or non-numeric part throws.
            selectDateCalendar1 =CalendarDay(selectDate1.split("-")[0].toInt(),selectDate1.split("-")[1].toInt()-1,
                selectDate1.split("-")[2].toInt())
            selectedDay1=selectDateCalendar1
        }
        if (intent.hasExtra("selectDate2")){
            selectDate2= intent.getStringExtra("selectDate2") ?: ""
            selectDateCalendar2 =CalendarDay(selectDate2.split("-")[0].toInt(),selectDate2.split("-")[1].toInt()-1,
                selectDate2.split("-")[2].toInt())
            selectedDay2=selectDateCalendar2
        }

        if (intent.hasExtra("min")) {
            min = intent.getStringExtra("min") ?: ""
        }
        if (intent.hasExtra("max")) {
            max = intent.getStringExtra("max") ?: ""
        }
        if (intent.hasExtra("selectDayNumber")){
            selectDayNumber=intent.getIntExtra("selectDayNumber",365)
        }
        if (intent.hasExtra("showStartText")) {
            showStartText = intent.getStringExtra("showStartText") ?: ""
        }
        if (intent.hasExtra("showEndText")) {
            showEndText = intent.getStringExtra("showEndText") ?: ""
        }
        if (intent.hasExtra("isRepetition")) {
            isShowRepetition = intent.getBooleanExtra("isRepetition",false)
        }

        LunarCalendar.init(this)

        //控制日历可选区间
        val startCalendar = Calendar.getInstance()
        // startCalendar becomes the first shown month. selectStartCalendar keeps the exact
        // earliest selectable day. Both start as today.
        val selectStartCalendar = Calendar.getInstance()//选则日期区间

        if (min.isNotEmpty()) {
            val currentYear = startCalendar.get(Calendar.YEAR)
            val currentMonth = startCalendar.get(Calendar.MONTH) + 1
            val currentDay = startCalendar.get(Calendar.DAY_OF_MONTH)
            // Zero-pads today's month and day so the string comparison with min below follows date
            // order, for example March 5, 2024 becomes "2024-03-05".
            val currentDate = if (currentDay < 10 && currentMonth < 10) {
                "$currentYear-0$currentMonth-0$currentDay"
            } else if (currentDay < 10 && currentMonth >= 10) {
                "$currentYear-$currentMonth-0$currentDay"
            } else if (currentDay >= 10 && currentMonth < 10) {
                "$currentYear-0$currentMonth-$currentDay"
            } else {
                "$currentYear-$currentMonth-$currentDay"
            }
            // min only moves the start later. A min earlier than today is ignored, so the earliest
            // selectable day is never before today.
            if (min.compareTo(currentDate) > 0) {//min大于当前日期，则用min
                startCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
                selectStartCalendar.time=SimpleDateFormat("yyyy-MM-dd").parse(min)
            }
        }

        // Shows the start month from its first day, while selectStartCalendar keeps the real lower
        // bound.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)//当前月的第《1》天

        val endCalendar = Calendar.getInstance()
        val selectEndCalendar=Calendar.getInstance()
        // The default end is the date SolarTermUtil.getDayAfterN returns for today's date and
        // selectDayNumber. It is parsed twice so that the two Calendars are separate objects and
        // later changes to one do not affect the other.
        endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",selectDayNumber))
        selectEndCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",selectDayNumber))

        if (max.isNotEmpty()) {
            val currentMaxYear = endCalendar.get(Calendar.YEAR)
            val currentMaxMonth = endCalendar.get(Calendar.MONTH) + 1
            val currentMaxDay = endCalendar.get(Calendar.DAY_OF_MONTH)
            val currentMaxDate = if (currentMaxDay < 10 && currentMaxMonth < 10) {
                "$currentMaxYear-0$currentMaxMonth-0$currentMaxDay"
            } else if (currentMaxDay < 10 && currentMaxMonth >= 10) {
                "$currentMaxYear-$currentMaxMonth-0$currentMaxDay"
            } else if (currentMaxDay >= 10 && currentMaxMonth < 10) {
                "$currentMaxYear-0$currentMaxMonth-$currentMaxDay"
            } else {
                "$currentMaxYear-$currentMaxMonth-$currentMaxDay"
            }
            // max only moves the end earlier. A max past the default end is ignored.
            if (max.compareTo(currentMaxDate) < 0) {//max小于默认结束日期，则用max
                endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
                selectEndCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
            }
        }
        // Extends the shown range to the end of the last month, for example an end of 2025-03-05
        // shows through 2025-03-31, while selectEndCalendar still stops on the 5th.
        endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))//结束月的最后一天

        val config = CalendarConfig(startCalendar, endCalendar)
        config.orientation = LinearLayout.VERTICAL//设置日历方向，水平或者垂直
        config.setScrollMode(ScrollMode.CONTINUITIES)//连续滚动模式
        val cvRangeCalendarView: CalendarView = binding.cvRangeCalendarView


        // 设置单项区间选择
        cvRangeCalendarView.setHeaderViewBinder(object : MonthHeaderViewBinder<View>() {
            override fun onBind(view: View, calendarDay: CalendarDay) {
                // Each month header shows its year and month in the "yyyy年MM月" format, and isStick
                // keeps it pinned at the top.
                val tvMonthTitle = view.findViewById<TextView>(R.id.tv_month_title)
                tvMonthTitle.text =
                    CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            override fun create(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.layout_calendar_month_title,
                        parent, false
                    )
            }

            /**
             * @return 设为true时，标题会一直显示在顶部
             */
            override fun isStick(): Boolean {
                return true
            }
        })
        cvRangeCalendarView.setMonthViewBinder(object : MonthViewBinder<RangeMonthViewSimple>() {
            override fun create(parent: ViewGroup): RangeMonthViewSimple {
                val firstDay = if (::selectDateCalendar1.isInitialized) selectDateCalendar1 else CalendarDay(
                    selectStartCalendar.get(Calendar.YEAR), selectStartCalendar.get(Calendar.MONTH),
                    selectStartCalendar.get(Calendar.DAY_OF_MONTH))
                // firstDay is passed for both date arguments, and the exact selectable bounds go
                // with it.
                val rangeMonthViewSimple = RangeMonthViewSimple(
                    parent.context,
                    null,
                    0,
                    firstDay,
                    firstDay,
                    selectStartCalendar,
                    selectEndCalendar,
                    showStartText,//显示开始文字
                    showEndText,//显示结束文字
                )
                // The 10dp gap between months is converted to pixels for the current screen
                // density.
                rangeMonthViewSimple.setDividerHeight(
                    Util.dip2px(
                        parent.context,
                        10f
                    ).toInt()
                )
                rangeMonthViewSimple.setRepetition(isShowRepetition)
                return rangeMonthViewSimple
            }

            override fun onBind(view: RangeMonthViewSimple, calendarDay: CalendarDay) {
                // Re-applies the activity's stored range ends each time a view is bound, so a
                // newly bound month matches the current selection.
                view.setSelected(selected)
                view.selected.setFirstSelected(selectedDay1)
                view.selected.setLastSelected(selectedDay2)
                // A start date alone only updates the stored ends. setDayResult runs only when
                // both ends format to non-empty strings.
                view.setOnSelectedListener { selected ->

                    selectedDay1 = selected.getFirstSelected()
                    // Stored first so that months bound later show the range the user just picked.
                    selectedDay2 = selected.getLastSelected()
                    val startDate=if (selected.getFirstSelected()==null) "" else CalendarDayUtil.formatDate(
                        selected.getFirstSelected()!!,
                        "yyyy-MM-dd"
                    )?:""
                    if (startDate.isNotEmpty()){
                        val endDate=if (selected.getLastSelected()==null) "" else CalendarDayUtil.formatDate(
                            selected.getLastSelected()!!,
                            "yyyy-MM-dd"
                        )?:""
                        if (endDate.isNotEmpty()){
                            //两个日期都有值回调
                            setDayResult(
                                if (selected.getFirstSelected()==null) null else CalendarDayUtil.formatDate(
                                    selected.getFirstSelected()!!,
                                    "yyyy-MM-dd"
                                ),
                                if (selected.getLastSelected()==null) null else CalendarDayUtil.formatDate(
                                    selected.getLastSelected()!!,
                                    "yyyy-MM-dd"
                                ))

                        }
                    }


                }
            }
        })
        // Each month scroll event is answered by smoothly scrolling to the reported day.
        cvRangeCalendarView.setMonthScrollListener(object : OnMonthScrollListener {
            override fun onScroll(calendarDay: CalendarDay) {
                cvRangeCalendarView.smoothScrollToDay(calendarDay)
            }
        })
        // Called after all binders and the listener are set, so the months are built with them.
        cvRangeCalendarView.setUp(config)

        // 滚动到已选开始日期所在的月份
        selectedDay1?.let { cvRangeCalendarView.scrollToMonth(it) }

    }

    /**
     * Both dates must be non-empty "yyyy-MM-dd" strings. Otherwise it only shows a toast asking
     * the user to pick check-in and check-out dates, and the activity stays open.
     */
    fun setDayResult(date1: String?, date2: String?) {
        if (!date1.isNullOrEmpty() && !date2.isNullOrEmpty()) {
            // The texts ExtendClass.getDays returns for each date are sent back as "week1" and
            // "week2".
            val text1 = ExtendClass.getDays(date1, true)
            val text2 = ExtendClass.getDays(date2, true)

            // Converting the month and day with toInt drops leading zeros, so "2024-03-05" gives
            // the text "3月5日".
            val array1 = date1?.split(Regex("-"))?.toTypedArray()
            val date1month = array1?.get(1)?.toInt()
            val date1day = array1?.get(2)?.toInt()

            val array2 = date2?.split(Regex("-"))?.toTypedArray()
            val date2month = array2?.get(1)?.toInt()
            val date2day = array2?.get(2)?.toInt()

            val intent = Intent()
            intent.putExtra("date1", date1)
            intent.putExtra("date2", date2)
            intent.putExtra("text1", "${date1month}月${date1day}日")
            intent.putExtra("text2", "${date2month}月${date2day}日")
            intent.putExtra("week1", text1)
            intent.putExtra("week2", text2)
            // The caller gets RESULT_OK with date1, date2, text1, text2, week1 and week2, and the
            // activity then closes.
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            ToastUtil.showLong("请选择入住离店日期")
        }
    }
}
