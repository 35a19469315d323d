/*
 * Draws one month of a range-picking calendar, where each day cell shows its day number above a
 * caption line, and blocks taps on days that cannot be chosen. The constructor takes the allowed
 * startDate..endDate window and the captions for the two ends of the range. init builds the paints
 * and drawables once. After that, the base view calls onInterceptSelect for each tap,
 * onDrawSelectedRange for cells inside the range, and onDrawDay for every day. Both paints share
 * one FontMetrics object, and setPaintColor gives them the same colour just before text is drawn.
 */
package ming.iatavip.nuanjie.activity.common.calendar_range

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
import com.jiangquan.calendar_view.widget.RangeMonthView

import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.newutils.LunarCalendar

class RangeMonthViewSimple @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                     private var selectDate1: CalendarDay,
                                                     private var selectDate2: CalendarDay,
                                                     private var startDate: Calendar,
                                                     private var endDate: Calendar,
                                                     private var startText: String, private var endText: String) : RangeMonthView(context, attrs, defStyleAttr) {
    /**
     * Text colours: white over the end-of-range backgrounds, grey for days that cannot be picked,
     * black by default and orange for weekends.
     */
    private val selectTextColor = Color.parseColor("#FFFFFF")
    private val disClickTextColor = Color.parseColor("#BBBBBB")
    private val defaultTextColor = Color.parseColor("#000000")
    private val weekendTextColor = Color.parseColor("#FF6E00")

    /**
     * Shared by both paints; each getFontMetrics call overwrites it, so read it straight after the
     * call that filled it.
     */
    private lateinit var fm: Paint.FontMetrics
    private lateinit var dayTextPaint: Paint
    private lateinit var lunarTextPaint: Paint
    private lateinit var selectedFirstBgDrawable: Drawable
    private lateinit var selectedLastBgDrawable: Drawable
    private lateinit var selectedRangeDrawable: Drawable
    private lateinit var selectedBgDrawable: Drawable
    /**
     * When false, onInterceptSelect rejects a second tap on the start day while no end day has
     * been chosen yet.
     */
    private var repetition = false

    fun setRepetition(repetition: Boolean) { this.repetition = repetition }

    /**
     * Fills every lateinit paint and drawable; the draw methods read them and would throw
     * UninitializedPropertyAccessException without this.
     */
    init {
        initPaint()
        initDrawable()
    }

    /**
     * Rejects a tap when the base view rejects it, when the day is overdue, out of range or repeats an open start (without repetition), or
     * when it falls outside startDate..endDate (compared by year, month and day only, so time of
     * day is ignored).
     */
    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        // The clause checking selected.lastSelected only applies while the range is still open, so
        // the start day can be tapped again once an end exists or when repetition is true.
        return super.onInterceptSelect(calendarDay)
                || CalendarDayUtil.isOverDue(calendarDay)
                || isOutOfRange(calendarDay)
                || (!repetition && isFirstSelected(calendarDay) && selected.lastSelected == null)
                || CalendarDayUtil.after(calendarDay, CalendarDay(endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH)))
                || CalendarDayUtil.before(calendarDay, CalendarDay(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH)))

    }

    /**
     * Chooses a background and caption from the day's selection state, then draws the day number
     * centred in the cell and the caption near its bottom edge.
     */
    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {
        val dp5px = Util.dip2px(context, 5f)
        // The radius is half the shorter side; a 120x100 cell gives r = 50.
        val r = rect.width().coerceAtMost(rect.height()) / 2
        val cx = rect.centerX()
        val cy = rect.centerY()
        val string: String
        // A day that is both start and end shows the first character of startText, a slash, then
        // endText; "Start" and "End" give "S/End".
        if (isFirstSelected(calendarDay) && isLastSelected(calendarDay)) {
            string = if (this.startText.isNotEmpty()) {
                "${this.startText.substring(0, 1)}/${this.endText}"
            } else {
                "${this.startText}/${this.endText}"
            }
            // Every background uses this box: 2r wide, with its top moved down 6dp and its bottom
            // down 12dp, so it sits 2r+6dp tall and below the cell centre.
            this.selectedBgDrawable.setBounds(
                    cx - r,
                    (cy - r) + Util.dip2px(context, 6f).toInt(),
                    cx + r,
                    cy + r + Util.dip2px(context, 12f).toInt())
            this.selectedBgDrawable.draw(canvas)
            setPaintColor(this.selectTextColor)
        } else if (isFirstSelected(calendarDay)) {
            string = startText
            this.selectedFirstBgDrawable.setBounds(
                    cx - r,
                    (cy - r) + Util.dip2px(context, 6f).toInt(),
                    cx + r,
                    cy + r + Util.dip2px(context, 12f).toInt())
            this.selectedFirstBgDrawable.draw(canvas)
            setPaintColor(this.selectTextColor)
        } else if (isLastSelected(calendarDay)) {
            string = endText
            this.selectedLastBgDrawable.setBounds(cx - r, (cy - r) + Util.dip2px(context, 6f).toInt(), cx + r, cy + r + Util.dip2px(context, 12f).toInt())
            this.selectedLastBgDrawable.draw(canvas)
            setPaintColor(this.selectTextColor)
        } else {
            // Repeats the range checks of onInterceptSelect (without the base-view and repetition
            // checks), so days that cannot be tapped are greyed; change both together.
            if (CalendarDayUtil.isOverDue(calendarDay) || isOutOfRange(calendarDay) || CalendarDayUtil.after(calendarDay,
                            CalendarDay(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH)))
                    || CalendarDayUtil.before(calendarDay,
                            CalendarDay(startDate.get(Calendar.YEAR),
                                    startDate.get(Calendar.MONTH),
                                    startDate.get(Calendar.DAY_OF_MONTH)))) {
                setPaintColor(this.disClickTextColor)
            } else if (CalendarDayUtil.isWeekend(calendarDay)) {
                setPaintColor(this.weekendTextColor)
            } else setPaintColor(this.defaultTextColor)
            // Plus one because CalendarDay months follow Calendar.MONTH, as shown where
            // CalendarDay is built from it, and start at zero.
            string = LunarCalendar.getLunarText(calendarDay.year, calendarDay.month + 1, calendarDay.day)
        }
        this.dayTextPaint.getFontMetrics(this.fm)
        // Centres the text vertically on the cell: ascent is negative, so with ascent -14 and
        // descent 4 the baseline is centerY + 5.
        val y = rect.centerY().toFloat() - (fm.ascent / 2f) - (fm.descent / 2f)
        // A fixed locale keeps the day number's digits the same whatever the device locale is.
        canvas.drawText(String.format(Locale.CANADA, "%d", calendarDay.day), rect.centerX().toFloat(), y,
                this.dayTextPaint)
        this.lunarTextPaint.getFontMetrics(fm)
        // The caption baseline is set so that its descenders end 5dp above the cell's bottom.
        canvas.drawText(string, rect.centerX().toFloat(), rect.bottom - dp5px - fm.descent,
                this.lunarTextPaint)
    }


    /**
     * Cells strictly inside the range get only this background, in the same box as the end cells;
     * their text still comes from onDrawDay.
     */
    override fun onDrawSelectedRange(canvas: Canvas, rect: Rect) {
        val r = Math.min(rect.width(), rect.height()) / 2
        val cx = rect.centerX()
        val cy = rect.centerY()
        this.selectedRangeDrawable.setBounds(cx - r, (cy - r) + Util.dip2px(context, 6f).toInt(),
                cx + r,
                cy + r + Util.dip2px(context, 12f).toInt())
        this.selectedRangeDrawable.draw(canvas)
    }

    /**
     * Each `!!` throws if the drawable resource cannot be loaded.
     */
    private fun initDrawable() {
        this.selectedFirstBgDrawable = ContextCompat.getDrawable(context,
                R.drawable.drawable_calendar_range_first_selected_bg)!!
        this.selectedLastBgDrawable = ContextCompat.getDrawable(context,
                R.drawable.drawable_calendar_range_last_selected_bg)!!
        this.selectedRangeDrawable = ContextCompat.getDrawable(context,
                R.drawable.drawable_calendar_selected_range_bg)!!
        this.selectedBgDrawable = ContextCompat.getDrawable(context,
                R.drawable.drawable_calendar_selected_bg)!!
    }

    private fun initPaint() {
        this.dayTextPaint = Paint(1)
        // Sizes are given in sp so they follow the user's font scale; CENTER alignment makes the x
        // passed to drawText the text's midpoint.
        this.dayTextPaint.textSize = Util.sp2px(this.context, 15f)
        this.dayTextPaint.textAlign = Paint.Align.CENTER
        this.lunarTextPaint = Paint(1)
        this.lunarTextPaint.textSize = Util.sp2px(this.context, 13f)
        this.lunarTextPaint.textAlign = Paint.Align.CENTER
        this.fm = Paint.FontMetrics()
    }

    /**
     * Day number and caption always share one colour.
     */
    private fun setPaintColor(color: Int) {
        this.dayTextPaint.color = color
        this.lunarTextPaint.color = color
    }
}
