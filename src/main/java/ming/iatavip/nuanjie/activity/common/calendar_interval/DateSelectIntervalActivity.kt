/*
 * Lets the user pick dates on a vertically scrolling calendar and returns them to the caller as
 * "yyyy-MM-dd" strings. initView reads the "list", "main_date", "min" and "max" intent extras and
 * turns the date strings into CalendarDay values. It then sets the displayed range: it starts
 * today, or at min if min is later, and ends at a date computed from today, or at max if max is
 * earlier. Each month is drawn by a MultipleMonthViewSimple, whose selection listener rebuilds the
 * sorted string list and updates the counter. Confirm returns that list only when it holds at most
 * three dates.
 */
package ming.iatavip.nuanjie.activity.common.calendar_interval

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
import com.jiangquan.calendar_view.ScrollMode
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.CalendarView

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashSet

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.newutils.LunarCalendar
import ming.iatavip.nuanjie.newutils.SolarTermUtil
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class DateSelectIntervalActivity : BaseActivity() {
    private val selectDateList = ArrayList<CalendarDay>()
    /**
     * Current selection as "yyyy-MM-dd" strings: seeded from the "list" extra, replaced on every
     * selection change and sent back as the result.
     */
    var selectDateListString: ArrayList<String>? = ArrayList()
    /**
     * LinkedHashSet keeps insertion order and collapses duplicate incoming dates; this one
     * instance is handed to every bound month view.
     */
    private val selected: MutableSet<CalendarDay> = LinkedHashSet()
    private lateinit var mainDateCalendarDay: CalendarDay
    /**
     * An empty min or max means no bound on that side.
     */
    private var min = ""
    private var max = ""
    private var mainDate = ""

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("选择日期")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333));
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.color_f6f7f9));

        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
    }

    override fun initView() {
        selectDateListString = intent.getStringArrayListExtra("list")
        mainDate = intent.getStringExtra("main_date") ?: ""
        // Splits on "-" into year, zero-based month and day, so a month part of 03 becomes index
        // 2. A missing or malformed main_date throws here.
        mainDateCalendarDay = CalendarDay(mainDate.split("-")[0].toInt(), mainDate.split("-")[1].toInt() - 1, mainDate.split("-")[2].toInt())

        // A null incoming list shows a count of 0.
        findViewById<TextView>(R.id.select_number).text = "已选" + (selectDateListString?.size ?: 0) + "个"
        if (intent.hasExtra("min")) {
            min = intent.getStringExtra("min") ?: ""
        }
        if (intent.hasExtra("max")) {
            max = intent.getStringExtra("max") ?: ""
        }

        selectDateListString?.forEach {
            // Same conversion as the main date, applied to each preselected string.
            selected.add(CalendarDay(it.split("-")[0].toInt(), it.split("-")[1].toInt() - 1, it.split("-")[2].toInt()))
            selectDateList.add(CalendarDay(it.split("-")[0].toInt(), it.split("-")[1].toInt() - 1, it.split("-")[2].toInt()))
        }

        LunarCalendar.init(this)
        val calendarView = findViewById<CalendarView>(R.id.cv_multiple_view)
        val startCalendar = Calendar.getInstance()
        val selectStartCalendar = Calendar.getInstance()
        if (min.isNotEmpty()) {
            val nowY = startCalendar.get(Calendar.YEAR)
            val nowM = startCalendar.get(Calendar.MONTH) + 1
            val nowD = startCalendar.get(Calendar.DAY_OF_MONTH)
            // Zero-pads month and day so the string matches min's "yyyy-MM-dd" width. The plain
            // string comparison below orders dates correctly only when both sides are padded this
            // way.
            val nowString = if (nowD < 10 && nowM < 10) {
                "$nowY-0$nowM-0$nowD"
            } else if (nowD < 10) {
                "$nowY-$nowM-0$nowD"
            } else if (nowM < 10) {
                "$nowY-0$nowM-$nowD"
            } else {
                "$nowY-$nowM-$nowD"
            }
            // The start moves forward only when min is later than today. An earlier min leaves the
            // start at today.
            if (min.compareTo(nowString) > 0) {
                startCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
                selectStartCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(min)
            }
        }
        // The displayed range begins on the first of the month so the whole month is drawn.
        // selectStartCalendar keeps the exact day as the selectable lower bound.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val endCalendar = Calendar.getInstance()
        val selectEndCalendar = Calendar.getInstance()
        // Today's date, formatted as "yyyy-MM-dd", is passed with 14 to
        // SolarTermUtil.getDayAfterN. The returned string is parsed to give the default end.
        endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", 14))
        selectEndCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(SolarTermUtil.getDayAfterN(ExtendClass.timeDate(System.currentTimeMillis().toString(), "yyyy-MM-dd") ?: "", 14))
        if (max.isNotEmpty()) {
            val nowY = endCalendar.get(Calendar.YEAR)
            val nowM = endCalendar.get(Calendar.MONTH) + 1
            val nowD = endCalendar.get(Calendar.DAY_OF_MONTH)
            val nowString = if (nowD < 10 && nowM < 10) {
                "$nowY-0$nowM-0$nowD"
            } else if (nowD < 10) {
                "$nowY-$nowM-0$nowD"
            } else if (nowM < 10) {
                "$nowY-0$nowM-$nowD"
            } else {
                "$nowY-$nowM-$nowD"
            }
            // The end moves back only when max is earlier than the default end. A later max is
            // ignored.
            if (max.compareTo(nowString) < 0) {
                endCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
                selectEndCalendar.time = SimpleDateFormat("yyyy-MM-dd").parse(max)
            }
        }
        // The display end is stretched to the month's last day, while selectEndCalendar keeps the
        // exact bound.
        endCalendar[Calendar.DAY_OF_MONTH] = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val calendarConfig = CalendarConfig(startCalendar, endCalendar)
        calendarConfig.orientation = 1
        calendarConfig.scrollMode = ScrollMode.CONTINUITIES
        calendarView.setHeaderViewBinder(object : MonthHeaderViewBinder<View>() {
            override fun onBind(
                    view: View,
                    calendarDay: CalendarDay
            ) {
                (view.findViewById<View>(R.id.tv_month_title) as TextView).text = CalendarDayUtil.formatDate(calendarDay, "yyyy年MM月")
            }

            override fun create(parent: ViewGroup): View {
                return LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_calendar_month_title, parent, false)
            }

            override fun isStick(): Boolean {
                return true
            }
        })
        //自定义绘制
        calendarView.setMonthViewBinder(object : MonthViewBinder<MultipleMonthViewSimple>() {
            override fun create(parent: ViewGroup): MultipleMonthViewSimple {
                // Each month view gets the main date and the exact selectable bounds, not the
                // month-aligned display range.
                val view = MultipleMonthViewSimple(
                        parent.context,
                        null,
                        0,
                        mainDateCalendarDay,
                        selectStartCalendar,
                        selectEndCalendar
                )
                view.dividerHeight = (Util.dip2px(parent.context, 10f)).toInt()
                return view
            }

            override fun onBind(
                    view: MultipleMonthViewSimple,
                    calendarDay: CalendarDay
            ) {
                view.setSelected(selected)
                // The listener's selected collection replaces the string list wholesale each time
                // it fires.
                view.setOnMultipleSelectedListener { selected ->
                    selectDateListString?.clear()
                    selectDateListString = ArrayList()
                    selected.map {
                        selectDateListString?.add(CalendarDayUtil.formatDate(it, "yyyy-MM-dd"))
                    }

                    // A lexicographic sort is chronological here because formatDate produces
                    // fixed-width "yyyy-MM-dd" strings.
                    if (selectDateListString?.size != null && selectDateListString?.size!! > 1) {
                        selectDateListString?.sortBy { it }
                    }
                    // Posts "DateSize" followed by the count minus one, so an empty selection
                    // posts "DateSize-1".
                    EventBus.getDefault().post("DateSize" + ((selectDateListString?.size ?: 0) - 1))
                    // Keeps the counter in step with the rebuilt list.
                    findViewById<TextView>(R.id.select_number).text = "已选" + (selectDateListString?.size ?: 0) + "个"
                }
            }
        })
        calendarView.setMonthScrollListener { calendarDay ->
            Log.d(TAG, calendarDay.toString())
        }
        calendarView.setUp(calendarConfig)
        findViewById<TextView>(R.id.confirm).setOnClickListener {

            // More than three dates blocks confirmation with a toast. Zero to three dates pass
            // through.
            if (((selectDateListString?.size
                    ?: 0) > 3)
            ) {
                ToastUtil.showShort("最多可选3天")
                return@setOnClickListener
            }
            // Returns the list under "list". It is null if the intent carried no list and the
            // selection never changed.
            setResult(Activity.RESULT_OK, Intent().putExtra("list", selectDateListString as Serializable?))
            finish()
        }
    }

    override fun getContentResId(): Int {
        // Layout must contain select_number, cv_multiple_view and confirm, which initView looks up
        // by id.
        return R.layout.activity_date_select_interval_select_layout
    }
}
