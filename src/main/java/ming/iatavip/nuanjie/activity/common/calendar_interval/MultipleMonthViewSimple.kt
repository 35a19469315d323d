/*
 * Paints a month grid whose day cells show the day number with either a lunar-calendar label or a
 * selection label beneath it, and blocks selecting days outside an allowed window. The overridden
 * drawing hook colours two shared paints through setPaintColor and then draws both text lines. The
 * paints and background drawables are built once in init, before any drawing. onInterceptSelect
 * reuses the same range checks that grey out unselectable days, and also refuses the main selected
 * date.
 */
package ming.iatavip.nuanjie.activity.common.calendar_interval

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.MultipleMonthView

import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.newutils.LunarCalendar

/**
 * 带农历文字的多选月视图
 *
 * [startDate]            允许选择的开始日期
 * [endDate]              允许选择的结束日期
 * [mainSelectDate]       当前已选择的日期
 */
class MultipleMonthViewSimple @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        private var mainSelectDate: CalendarDay,
        private var startDate: Calendar,
        private var endDate: Calendar
) : MultipleMonthView(context, attrs, defStyleAttr) {

    private lateinit var selectedBgDrawable: Drawable//被选中的背景
    private lateinit var selectedBgDrawableMain: Drawable//当前日期被选中时的背景
    private lateinit var dayTextPaint: Paint//日期文字画笔
    private lateinit var lunarTextPaint: Paint//农历文字画笔
    /**
     * One FontMetrics object is shared by both paints and refilled before each use, so metrics
     * from the day paint never leak into the lunar line.
     */
    private lateinit var fm: Paint.FontMetrics
    private val selectTextColor = Color.parseColor("#FFFFFF")//被选中的颜色
    private val defaultTextColor = Color.parseColor("#000000")//正常颜色
    private val weekendTextColor = Color.parseColor("#FF6E00")//休息日颜色
    private val disClickTextColor = Color.parseColor("#BBBBBB")//不可点击颜色
    private val mainClickTextColor = Color.parseColor("#208cff")//当前日期被选中时的颜色


    /**
     * Paints and drawables must be created here, because the lateinit fields would throw if a cell
     * were drawn first.
     */
    init {
        initPaint()
        initDrawable()
    }

    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {
        val interval = Util.dip2px(context, 5f)
        val text: String
        if (isSelected) {
            // The radius is half the shorter side; a 100x80 cell gives 40.
            val radius = rect.width().coerceAtMost(rect.height()) / 2
            val cx = rect.centerX()
            val cy = rect.centerY()

            if (mainSelectDate == calendarDay) {
                // The background is shifted down (top +6dp, bottom +12dp) so it also covers the
                // lunar line. With 1px per dp, radius 40 and cy 50, it spans 16 to 102.
                selectedBgDrawableMain.setBounds(cx - radius, cy - radius + Util.dip2px(context, 6f).toInt(), cx + radius, cy + radius + Util.dip2px(context, 12f).toInt())
                selectedBgDrawableMain.draw(canvas)
                setPaintColor(mainClickTextColor)
            } else {
                selectedBgDrawable.setBounds(cx - radius, cy - radius + Util.dip2px(context, 6f).toInt(), cx + radius, cy + radius + Util.dip2px(context, 12f).toInt())
                selectedBgDrawable.draw(canvas)
                setPaintColor(selectTextColor)
            }
            // For selected days this label replaces the lunar text.
            text = if (calendarDay == mainSelectDate) "当前" else "备选"
        } else {
            // A day turns grey if any check holds. The bounds are rebuilt as CalendarDay from
            // Calendar.MONTH, so months are compared on the same basis as calendarDay.
            if ((CalendarDayUtil.isOverDue(calendarDay) || isOutOfRange(calendarDay) || CalendarDayUtil.after(calendarDay, CalendarDay(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH])) || CalendarDayUtil.before(calendarDay, CalendarDay(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH])))) {
                setPaintColor(disClickTextColor)
            } else if (CalendarDayUtil.isWeekend(calendarDay)) {
                setPaintColor(weekendTextColor)
            } else {
                setPaintColor(defaultTextColor)
            }
            // The +1 turns the month from the Calendar.MONTH basis into the month number passed to
            // the lunar lookup.
            text = LunarCalendar.getLunarText(calendarDay.year, calendarDay.month + 1, calendarDay.day)
        }
        dayTextPaint.getFontMetrics(fm)
        // This centres the glyphs vertically, because ascent is negative. With ascent -14 and
        // descent 4, the baseline sits 5px below centre.
        val baselineY = rect.centerY().toFloat() - fm.ascent / 2 - fm.descent / 2
        // A fixed locale keeps the digit formatting independent of the device locale.
        canvas.drawText(String.format(Locale.CANADA, "%d", calendarDay.day), rect.centerX().toFloat(), baselineY, dayTextPaint)

        lunarTextPaint.getFontMetrics(fm)
        // The lunar baseline is set so the descenders end interval pixels above the cell bottom.
        canvas.drawText(text, rect.centerX().toFloat(), rect.bottom - interval - fm.descent, lunarTextPaint)
    }

    private fun initDrawable() {
        // The !! throws if either drawable resource cannot be loaded.
        selectedBgDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_bg)!!
        selectedBgDrawableMain = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_main_bg)!!
    }

    private fun initPaint() {
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dayTextPaint.textSize = Util.sp2px(context, 15f)
        dayTextPaint.textAlign = Paint.Align.CENTER

        fm = Paint.FontMetrics()

        lunarTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        lunarTextPaint.textSize = Util.sp2px(context, 13f)
        lunarTextPaint.textAlign = Paint.Align.CENTER
    }

    private fun setPaintColor(color: Int) {
        dayTextPaint.color = color
        lunarTextPaint.color = color
    }

    /**
     * Returning true blocks the selection. The base result is kept, and the main date cannot be
     * toggled off.
     */
    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        return super.onInterceptSelect(calendarDay) || CalendarDayUtil.isOverDue(calendarDay) || isOutOfRange(calendarDay) || mainSelectDate == calendarDay || CalendarDayUtil.after(calendarDay, CalendarDay(endDate[Calendar.YEAR], endDate[Calendar.MONTH], endDate[Calendar.DAY_OF_MONTH])) || CalendarDayUtil.before(calendarDay, CalendarDay(startDate[Calendar.YEAR], startDate[Calendar.MONTH], startDate[Calendar.DAY_OF_MONTH]))
    }
}
