/*
 * Lets the user pick a date range on a calendar and returns both ends as "date1" and "date2"
 * strings in yyyy-MM-dd form. initView first calls initSelectCalendar, which builds any
 * preselected range from the "start" and "end" extras. It then bounds the calendar from the "min"
 * extra to a year ahead, and wires a range listener that finishes with RESULT_OK once both ends
 * are chosen. Last, it scrolls to the preselected start. initSelectCalendar must run before the
 * wrapper is configured, because setCalendarSelectDay reads calendarSelectDay at that moment.
 */
package ming.iatavip.nuanjie.activity.supplement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_supplement_date.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.calendar.SelectionMode
import ming.iatavip.nuanjie.widget.calendar.SupplementCalendarView
import ming.iatavip.nuanjie.widget.calendar.SupplementCalendarViewWrapper
import ming.iatavip.nuanjie.widget.calendar.model.CalendarDay
import ming.iatavip.nuanjie.widget.calendar.model.CalendarSelectDay

class SupplementChooseDateActivity : BaseActivity() {

    private var calendarSelectDay: CalendarSelectDay<CalendarDay>? = null

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        back_iv.setOnClickListener { finish() }
    }

    override fun initView() {
        initSelectCalendar()
        // When "min" is absent, toString on the null extra gives the text "null". That text is not
        // empty, so it is passed to the parse below, which throws; the error is caught and date1
        // stays as today.
        val day1 = intent.getStringExtra("min").toString()
        val day2 = intent.getStringExtra("max").toString()
        val calendar = Calendar.getInstance()
        var date1: Date = calendar.time
        if (day1.isNotEmpty()) {
            try {
                // A value that does not match yyyy-MM-dd throws here; the catch keeps the current
                // day as the lower bound.
                date1 = SimpleDateFormat("yyyy-MM-dd").parse(day1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The upper bound is 365 days after the current day, counted from today and not from
        // "min".
        calendar.add(Calendar.DATE,365)
        val date2: Date = calendar.time
        SupplementCalendarViewWrapper.wrap(calendar_view as SupplementCalendarView)
            .setDateRange(date1, date2)
            .setCalendarSelectDay(calendarSelectDay)
            .setSelectionMode(SelectionMode.RANGE)
            .setOnCalendarSelectDayListener { calendarSelectDay ->
                val date1 = calendarSelectDay.firstSelectDay as CalendarDay?
                val date2 = calendarSelectDay.lastSelectDay as CalendarDay?
                var time1 = ""
                var time2 = ""
                if (date1 != null) {
                    time1 = formatDate("yyyy-MM-dd",date1.toDate())
                }
                if (date2 != null) {
                    time2 = formatDate("yyyy-MM-dd",date2.toDate())
                }
                // The result is returned only when both ends are set. With only a start picked,
                // time2 is empty, so the user is prompted for an end date and the screen stays
                // open.
                if (!time1.isNullOrEmpty() && !time2.isNullOrEmpty()) {
                    val intent = Intent()
                    intent.putExtra("date1",time1)
                    intent.putExtra("date2",time2)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                } else if (time2.isNullOrEmpty()) {
                    ToastUtil.showShort("请选择结束日期")
                }
            }
            .setStick(true)
            .setShowMonthTitleView(true)
            .setMonthTitleViewCallBack { position, date ->
                val titleView: View = View.inflate(mContext, R.layout.layout_calendar_month_title, null)
                val textView = titleView.findViewById<TextView>(R.id.tv_month_title)
                textView.text = formatDate("yyyy年MM月",date)
                titleView
            }
            .display()
        // Without a preselected range this is -1, so no scroll happens.
        val position = calendarSelectDay?.let { calendar_view.covertToPosition(it.firstSelectDay) } ?: -1
        if (position != -1) {
            calendar_view.smoothScrollToPosition(position)
        }
    }

    /**
     * A range is preselected only when both "start" and "end" are non-empty. Each value is split
     * on "-" into year, month and day, so a value without three numeric parts throws.
     */
    private fun initSelectCalendar() {
        val day1 = intent.getStringExtra("start") ?: ""
        val day2 = intent.getStringExtra("end") ?: ""
        if (!(day1.isNullOrEmpty() || day2.isNullOrEmpty())) {
            calendarSelectDay = CalendarSelectDay()
            var timeStr = day1.split("-")
            // The month part is reduced by one before it reaches CalendarDay, so a month of 05 is
            // passed as 4.
            calendarSelectDay?.firstSelectDay = CalendarDay(timeStr[0].toInt(),timeStr[1].toInt() - 1,timeStr[2].toInt())
            timeStr = day2.split("-")
            calendarSelectDay?.lastSelectDay = CalendarDay(timeStr[0].toInt(),timeStr[1].toInt() - 1,timeStr[2].toInt())
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale.
     */
    fun formatDate(inputStr: String,date: Date): String {
        val dateFormat: DateFormat = SimpleDateFormat(inputStr)
        return dateFormat.format(date)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_supplement_date
    }
}
