/*
 * Draws each day cell of a month: the day number centred, a lunar or fixed label near the bottom,
 * and a background drawable behind the selected day. Each cell first picks one colour for both
 * paints: white when selected, grey when blocked, orange on a selectable weekend and black
 * otherwise. It then draws the two texts. The paints, one shared FontMetrics and the drawable are
 * built once in init and reused for every cell.
 */
package ming.iatavip.nuanjie.activity.common.calendar_single

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.jiangquan.calendar_view.CalendarDayUtil
import com.jiangquan.calendar_view.entity.CalendarDay
import com.jiangquan.calendar_view.utils.Util
import com.jiangquan.calendar_view.widget.SingleMonthView

import java.util.Calendar
import java.util.Locale

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.newutils.LunarCalendar

/**
 * Month cell for a single-date picker. Days outside startDate..endDate, or already past, are drawn
 * grey and cannot be selected; only the date-only fields of startDate and endDate are compared.
 */
class SingleMonthViewSimple @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0, private var selectDate: CalendarDay,
                             private var startDate: Calendar, private var endDate: Calendar) : SingleMonthView(context, attrs, defStyleAttr) {
    /**
     * White text is drawn over selectedBgDrawable.
     */
    private val selectTextColor = Color.parseColor("#FFFFFF")
    /**
     * Grey marks days that onInterceptSelect also refuses.
     */
    private val disClickTextColor = Color.parseColor("#BBBBBB")
    private val defaultTextColor = Color.parseColor("#000000")
    private val weekendTextColor = Color.parseColor("#FF6E00")
    private lateinit var selectedBgDrawable: Drawable

    private lateinit var dayTextPaint: Paint
    /**
     * Scratch metrics shared by both paints; each getFontMetrics call overwrites it, so its values
     * are read right after filling it.
     */
    private lateinit var fm: Paint.FontMetrics

    private lateinit var lunarTextPaint: Paint


    /**
     * The paints and drawable must exist before the first onDrawDay; they are lateinit, so drawing
     * earlier would throw.
     */
    init {
        initPaint()
        initDrawable()
    }

    /**
     * A day is blocked if any check fires: the base rule, past dates, isOutOfRange, or lying after
     * endDate or before startDate. This is the same test onDrawDay uses to grey a day, so changing
     * one without the other lets a grey day be selected.
     */
    override fun onInterceptSelect(calendarDay: CalendarDay): Boolean {
        // 过去的日期及 startDate ~ endDate 范围之外的日期不能选中
        return super.onInterceptSelect(calendarDay)
                ||CalendarDayUtil.isOverDue(calendarDay)
                ||isOutOfRange(calendarDay)
                ||CalendarDayUtil.after(calendarDay,CalendarDay(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),endDate.get(Calendar.DAY_OF_MONTH)))
                ||CalendarDayUtil.before(calendarDay,CalendarDay(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH)))
    }


    /**
     * Paint colour is state carried between cells, so every branch below sets it before any text
     * is drawn.
     */
    override fun onDrawDay(canvas: Canvas, calendarDay: CalendarDay, rect: Rect, isSelected: Boolean) {
        val underLineSpace: Float = Util.dip2px(context, 5f)
        // dip2px values are recomputed per cell; circlePardingLeft is the 6dp top offset of the
        // selected background.
        val circlePardingLeft: Int = Util.dip2px(context, 6f).toInt()
        //获取较小的边
        val dayRadius: Int = rect.width().coerceAtMost(rect.height()) / 2
        val centerX = rect.centerX()
        val centerY = rect.centerY()
        val lunarStr: String
        // The selected branch is checked first, so a selected day is never greyed, even one
        // outside the range.
        if (isSelected) {
            //绘制选中的背景图片
            val centerDayBgLeft = centerX - dayRadius
            // The background is shifted down: the top moves down by 6dp and the bottom extends
            // 12dp below the circle, so the label under the number is covered too.
            val centerDayBgTop = (centerY - dayRadius+circlePardingLeft)
            val centerDayBgRight = centerX + dayRadius
            // Example: a 120x100 px cell with top 0 and centerY 50 at density 2 gives dayRadius
            // 50, top 50-50+12 = 12 and bottom 50+50+24 = 124, so the drawable reaches 24 px below
            // the cell.
            val centerDayBgBottom: Int = (centerY + dayRadius+Util.dip2px(context,12f).toInt())
            selectedBgDrawable.setBounds(centerDayBgLeft, centerDayBgTop, centerDayBgRight, centerDayBgBottom)
            selectedBgDrawable.draw(canvas)
            // 设置选中时的农历文本字体颜色
            setPaintColor(selectTextColor)
            // A selected cell shows this fixed label instead of the lunar text.
            lunarStr = "出发"
        } else {
            //展示农历
            if(CalendarDayUtil.isOverDue(calendarDay)||isOutOfRange(calendarDay)
                    ||CalendarDayUtil.after(calendarDay,CalendarDay(endDate.get(Calendar.YEAR),endDate.get(Calendar.MONTH),endDate.get(Calendar.DAY_OF_MONTH)))
                    ||CalendarDayUtil.before(calendarDay,CalendarDay(startDate.get(Calendar.YEAR),startDate.get(Calendar.MONTH),startDate.get(Calendar.DAY_OF_MONTH)))
            ) {
                // CalendarDay months are zero-based like Calendar, so they are shifted to 1..12
                // for LunarCalendar.
                lunarStr = LunarCalendar.getLunarText(calendarDay.year,calendarDay.month+1,calendarDay.day)
                // Grey marks the blocked days; their lunar text is still drawn.
                setPaintColor(disClickTextColor)
            } else {
                lunarStr = LunarCalendar.getLunarText(calendarDay.year,calendarDay.month+1,calendarDay.day)
                // Weekend orange only reaches selectable, unselected days.
                if (CalendarDayUtil.isWeekend(calendarDay)) {
                    setPaintColor(weekendTextColor)
                } else setPaintColor(defaultTextColor)
            }

        }
        //绘制日历上的数字
        dayTextPaint.getFontMetrics(fm)
        // 数字基线垂直居中
        val baseLineCenterYDay: Float = (rect.centerY() - fm.ascent / 2 - fm.descent / 2)
        // A fixed locale keeps the digits Western whatever the device locale is.
        val dayStr = String.format(Locale.CANADA,"%d",calendarDay.day)
        // Example: ascent -28, descent 7 and centerY 50 give baseline 50 + 14 - 3.5 = 60.5, which
        // centres the glyph box; textAlign CENTER makes the x the cell middle.
        canvas.drawText(dayStr, rect.centerX().toFloat(), baseLineCenterYDay, dayTextPaint)
        //绘制农历
        lunarTextPaint.getFontMetrics(fm)
        // The lunar text sits so its descent ends 5dp above the cell bottom.
        val baseLineBottomYLunar = rect.bottom - underLineSpace - fm.descent
        // Example: bottom 100 at density 2 with descent 6 gives 100 - 10 - 6 = 84.
        canvas.drawText(lunarStr, rect.centerX().toFloat(), baseLineBottomYLunar.toFloat(), lunarTextPaint)

    }

    /**
     * Called only from init.
     */
    private fun initDrawable() {
        // Throws if the drawable cannot be loaded.
        selectedBgDrawable = ContextCompat.getDrawable(context, R.drawable.drawable_calendar_selected_bg)!!

    }

    private fun initPaint() {
        //绘制日期数字的画笔
        dayTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Day numbers use 15sp and lunar text 13sp, both converted to pixels once here.
        dayTextPaint.textSize = Util.sp2px(context, 15f)
        dayTextPaint.textAlign = Paint.Align.CENTER
        fm = Paint.FontMetrics()
        //绘制农历的画笔
        lunarTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        lunarTextPaint.textSize = Util.sp2px(context, 13f)
        lunarTextPaint.textAlign = Paint.Align.CENTER

    }

    /**
     * Both texts in a cell always share one colour.
     */
    private fun setPaintColor(@ColorInt color: Int) {
        // Both paints keep this colour until the next call, which is why onDrawDay sets it on
        // every path.
        dayTextPaint.color = color
        lunarTextPaint.color = color
    }
}
