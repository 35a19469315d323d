/*
 * Shows a vertical calendar for picking a single date and returns the picked day to the caller as
 * an activity result. initView reads the optional "selectDate", "min", "max" and "selectDayNumber"
 * extras. It opens the view at the first month that can be chosen, starting from today or from a
 * later "min", and ends at today plus selectDayNumber days, cut back to "max" when that is
 * earlier. Every month view gets the preselected day and the exact first and last days that can be
 * chosen. Tapping a day stores it in selectedDay and calls setDayResult, which packs the result
 * extras and finishes.
 */
package ming.iatavip.nuanjie.activity.common.calendar_single

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.jiangquan.calendar_view.CalendarConfig
import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.MonthHeaderViewBinder
import com.jiangquan.calendar_view.MonthViewBinder
import com.jiangquan.calendar_view.OnMonthScrollListener
import com.jiangquan.calendar_view.OnSelectedListener
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.newutils.LunarCalendar
import ming.iatavip.nuanjie.newutils.SolarTermUtil
import ming.iatavip.nuanjie.utils.ExtendClass

class DateSelectSingleActivity : BaseActivity() {

    /**
     * Stays null when no "selectDate" extra is passed, so no day is marked at first and the
     * calendar does not scroll to a month on open.
     */
    var selectedDay: CalendarDay? = null // 日历选择结果
    private lateinit var selectDateCalendar: CalendarDay // 默认选择日期
    /**
     * min and max are meant to be "yyyy-MM-dd" strings, and an empty string means no bound; both
     * are compared as strings, not as dates.
     */
    private var min = ""
    private var max = ""
    private var selectDate = ""
    /**
     * Number of days after today that the range reaches, replaced by the "selectDayNumber" extra
     * when present.
     */
    private var selectDayNumber = 365

    override fun getContentResId() = R.layout.activity_date_single_select_layout

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择出发日期")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this@DateSelectSingleActivity, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this@DateSelectSingleActivity, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        StatusBarUtil.setTransparent(this@DateSelectSingleActivity)
        StatusBarUtil.setLightMode(this@DateSelectSingleActivity)

        // A "title" extra replaces the default title set above.
        if (intent.hasExtra("title")) {
            mCommonToolbar.setCenterTitle(intent.getStringExtra("title"))
        }
    }

    override fun initView() {
        if (intent.hasExtra("selectDate")) {
            this.selectDate = intent.getStringExtra("selectDate") ?: ""

            // The extra must split on "-" into three integers, or toInt or the index throws. The
            // month is made zero-based to match Calendar.MONTH in the else branch, so "yyyy-03-05"
            // gives month 2, day 5.
            val mYear = this.selectDate.split("-")[0].toInt()
            val mMonth = this.selectDate.split("-")[1].toInt() - 1
            val mDay = this.selectDate.split("-")[2].toInt()
            selectDateCalendar = CalendarDay(mYear, mMonth, mDay)

            this.selectedDay = this.selectDateCalendar
        } else {
            val today = Calendar.getInstance()
            selectDateCalendar = CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        }
        if (intent.hasExtra("min")) {
            this.min = intent.getStringExtra("min")?:""
        }
        if (intent.hasExtra("max")) {
            this.max = intent.getStringExtra("max")?:""
        }
        if (intent.hasExtra("selectDayNumber")) {
            selectDayNumber = intent.getIntExtra("selectDayNumber",365)
        }
        LunarCalendar.init(this@DateSelectSingleActivity)
        val calendarView = findViewById<CalendarView>(R.id.cv_multiple_view)
        //开始日期
        val startDate: Calendar = Calendar.getInstance()
        //选择开始日期
        val selectStartDate = Calendar.getInstance()

        if (min.isNotEmpty()) {
            val year = startDate.get(Calendar.YEAR)
            val month = startDate.get(Calendar.MONTH)+1
            val day = startDate.get(Calendar.DAY_OF_MONTH)

            // Builds today as a zero-padded string so that comparing it with min as a string
            // follows date order; month 3 and day 7 give "-03-07". This holds only if min is
            // padded the same way.
            val dayStr = if ( day < 10 && month < 10 ) {
                "$year-0$month-0$day"
            } else if ( day < 10 ) {
                "$year-$month-0$day"
            } else if ( month < 10 ) {
                "$year-0$month-$day"
            } else {
                "$year-$month-$day"
            }

            // The start moves only when min is later than today; an earlier min is ignored, so the
            // first day that can be chosen is never before today.
            if (min.compareTo(dayStr) > 0) {
                startDate.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
                selectStartDate.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
            }
        }
        // Only the view's start goes back to the first of the month so that month shows whole;
        // selectStartDate keeps the exact first day that can be chosen.
        startDate.set(Calendar.DAY_OF_MONTH, 1)
        //结束日期
        val endDate: Calendar = Calendar.getInstance()
        //选择结束日期
        val selectEndDate = Calendar.getInstance()

        // Today, formatted as "yyyy-MM-dd" from the current millis, is moved forward by
        // selectDayNumber days. The same value is worked out again for the selection bound on the
        // next line.
        endDate.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",selectDayNumber))
        selectEndDate.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(),"yyyy-MM-dd")?:"",selectDayNumber))

        if (max.isNotEmpty()) {
            val year = endDate.get(Calendar.YEAR)
            val month = endDate.get(Calendar.MONTH)+1
            val day = endDate.get(Calendar.DAY_OF_MONTH)
            val dayStr = if ( day < 10 && month < 10 ) {
                "$year-0$month-0$day"
            } else if ( day < 10 ) {
                "$year-$month-0$day"
            } else if ( month < 10 ) {
                "$year-0$month-$day"
            } else {
                "$year-$month-$day"
            }
            // max only takes effect when it falls before the computed end; a later max cannot
            // widen the range past today plus selectDayNumber.
            if (max.compareTo(dayStr) < 0) {

                endDate.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
                selectEndDate.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
            }
        }
        // The view's end grows to the last day of its month, while selectEndDate keeps the exact
        // last day that can be chosen.
        endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH))
        val config = CalendarConfig(startDate, endDate)
        config.setOrientation(1) // 设置日历朝向（垂直）
        config.setScrollMode(ScrollMode.CONTINUITIES)
        //自定义头部月份视图
        calendarView.setHeaderViewBinder(object :
            MonthHeaderViewBinder<View>() {
            override fun create(parent: ViewGroup): View {
                return LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.layout_calendar_month_title, parent, false)
            }

            override fun onBind(view: View, calendarDay: CalendarDay) {
                val monthTitleTv =
                    view.findViewById<TextView>(R.id.tv_month_title)
                monthTitleTv.text = CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            override fun isStick(): Boolean {
                return true
            }
        })
        calendarView.setMonthViewBinder(object :
            MonthViewBinder<SingleMonthViewSimple>() {
            // selectDateCalendar is lateinit and is assigned in initView, from the "selectDate"
            // extra when present and otherwise from today's date.
            override fun create(parent: ViewGroup): SingleMonthViewSimple {
                // Each month view gets the same preselected day and the same exact bounds, not the
                // whole-month view range.
                val monthView =
                    SingleMonthViewSimple(
                        parent.context,
                        selectDate = selectDateCalendar,startDate = selectStartDate,endDate = selectEndDate
                    )
                // Converts a 10dp gap between months to pixels for this screen.
                monthView.setDividerHeight(Util.dip2px(parent.context, 10f).toInt())
                return monthView
            }

            override fun onBind(view: SingleMonthViewSimple, calendarDay: CalendarDay) {
                // Applied again on every bind, so a recycled month view shows the latest
                // selectedDay, not the one it had before.
                view.setSelected(selectedDay)
                view.setOnSelectedListener(object :
                    OnSelectedListener {

                    override fun onSelected(day: CalendarDay) {
                        // A tap ends the screen at once through setDayResult; there is no confirm
                        // step.
                        selectedDay = day
                        setDayResult(CalendarDayUtil.formatDate(day,"yyyy-MM-dd"))
                    }
                })
            }
        })
        calendarView.setMonthScrollListener(object :
            OnMonthScrollListener {
            override fun onScroll(day: CalendarDay) {
                // Each scroll event makes the calendar scroll smoothly to the day it reports, and
                // the day is logged.
                calendarView.smoothScrollToDay(day)
                Log.d(TAG, day.toString())
            }
        })
        calendarView.setUp(config)
        // Runs after setUp so the range exists, and opens on the month of the passed "selectDate".
        selectedDay?.let { calendarView.scrollToMonth(it) }
    }

    /**
     * 选择日期成功监听
     * @param selectDate
     */
    fun setDayResult(selectDate: String?) {
        // Expects "yyyy-MM-dd"; a null input leaves year, month and day null, and a part that is
        // not a number makes toInt throw.
        val dateStr = selectDate?.split("-".toRegex())?.toTypedArray()
        val year = dateStr?.get(0)?.toInt()
        val montn = dateStr?.get(1)?.toInt()
        val day = dateStr?.get(2)?.toInt()

        val calendar = Calendar.getInstance()
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH) + 1
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)

        // The label is "今天" only when all three parts match today's date; otherwise
        // ExtendClass.getWeek gives the weekday label for the string.
        val week = if ( year != null && year == nowYear &&
            montn != null && montn == nowMonth &&
            day != null && day == nowDay ) {
            "今天"
        } else {
            ExtendClass.getWeek(selectDate?:"", true)
        }

        val intent = Intent()
        intent.putExtra("date", selectDate)
        // Year, month and day are parsed as ints, so leading zeros go away: "yyyy-03-05" gives
        // "3月5日".
        intent.putExtra("text", "${montn}月${day}日")
        intent.putExtra("text1",week)
        // The caller gets the raw date in "date", the month-day text in "text" and the day label
        // in "text1", and then the activity closes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
