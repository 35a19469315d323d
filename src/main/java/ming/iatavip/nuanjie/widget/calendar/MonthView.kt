/*
 * Lays out one month from the weekday of its first day and its day count. It uses the same cell
 * arithmetic to draw days and to map taps back to days. The height depends on the week rows
 * needed, so setMonth asks for a new layout. Subclasses change how days are marked through
 * isSelected and isInRange. Taps select only days inside minDay..maxDay and report them through
 * onDayClickListener.
 */
package ming.iatavip.nuanjie.widget.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ming.iatavip.nuanjie.widget.calendar.model.CalendarDay
import java.util.Calendar

/**
 * Draws one month as a week-day row over a 7-column grid of days (weeks start on Sunday). Days
 * outside minDay..maxDay are grey and cannot be picked; a tapped day is selected and reported.
 */
open class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Year and month default to today's. month uses Calendar's 0-based numbering.
     */
    var year = Calendar.getInstance()[Calendar.YEAR]
        private set
    var month = Calendar.getInstance()[Calendar.MONTH]
        private set
    /**
     * Optional bounds. A null bound leaves that side open.
     */
    var minDay: CalendarDay? = null
    var maxDay: CalendarDay? = null
    var selectedDay: CalendarDay? = null
    var onDayClickListener: ((CalendarDay) -> Unit)? = null
    private val density = resources.displayMetrics.density
    private val weekHeight = 28 * density
    private val rowHeight = 48 * density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected val selectColor = Color.parseColor("#2F7BFF")
    protected val rangeColor = Color.parseColor("#DCE8FF")

    fun setMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        requestLayout()
        invalidate()
    }

    /**
     * A fresh Calendar cleared to midnight on the 1st of the shown month.
     */
    private fun calendar() = Calendar.getInstance().apply { clear(); set(year, month, 1) }
    /**
     * Empty cells before the 1st. Calendar counts SUNDAY as 1, so a month starting on Sunday has
     * offset 0.
     */
    private fun offset() = calendar()[Calendar.DAY_OF_WEEK] - 1
    private fun days() = calendar().getActualMaximum(Calendar.DAY_OF_MONTH)
    /**
     * Rounds up to whole weeks. A month starting on Saturday (offset 6) with 31 days needs (6 + 31
     * + 6) / 7 = 6 rows.
     */
    private fun rows() = (offset() + days() + 6) / 7

    /**
     * Depends on CalendarDay being comparable. Both bounds are inclusive.
     */
    fun isSelectable(day: CalendarDay) = (minDay?.let { day >= it } ?: true) && (maxDay?.let { day <= it } ?: true)
    protected open fun isSelected(day: CalendarDay) = day == selectedDay
    protected open fun isInRange(day: CalendarDay) = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes all the width offered and sets the height from the row count, ignoring the height
        // spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (weekHeight + rows() * rowHeight).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / 7f
        paint.textSize = 12 * density
        paint.color = Color.parseColor("#999999")
        "日一二三四五六".forEachIndexed { i, c ->
            canvas.drawText(c.toString(), cellWidth * (i + 0.5f), weekHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint)
        }
        paint.textSize = 15 * density
        val offset = offset()
        for (d in 1..days()) {
            // Cell index in the grid: column is cell % 7, row is cell / 7.
            val cell = offset + d - 1
            val cx = cellWidth * (cell % 7 + 0.5f)
            val top = weekHeight + cell / 7 * rowHeight
            val cy = top + rowHeight / 2
            val day = CalendarDay(year, month, d)
            // The range band is drawn first, then the selection circle, then the number, so each
            // layer sits on the one before.
            if (isInRange(day)) {
                paint.color = rangeColor
                canvas.drawRect(cellWidth * (cell % 7), top + 4 * density, cellWidth * (cell % 7 + 1), top + rowHeight - 4 * density, paint)
            }
            val selected = isSelected(day)
            if (selected) {
                paint.color = selectColor
                canvas.drawCircle(cx, cy, minOf(cellWidth, rowHeight) / 2 - 2 * density, paint)
            }
            // A selected day stays white on its circle even when it is outside the bounds.
            paint.color = when {
                selected -> Color.WHITE
                !isSelectable(day) -> Color.parseColor("#CCCCCC")
                else -> Color.parseColor("#333333")
            }
            canvas.drawText(d.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && event.y >= weekHeight) {
            // Reverses the drawing arithmetic. The column is clamped so edge taps stay in the
            // grid.
            val cell = ((event.y - weekHeight) / rowHeight).toInt() * 7 + (event.x / (width / 7f)).toInt().coerceIn(0, 6)
            // Cells before the 1st or after the last day give d outside 1..days() and are ignored.
            // For example, offset 3 and a tap on column 1 of the first row give d = -1.
            val d = cell - offset() + 1
            if (d in 1..days()) {
                val day = CalendarDay(year, month, d)
                if (isSelectable(day)) {
                    selectedDay = day
                    invalidate()
                    onDayClickListener?.invoke(day)
                }
            }
        }
        // Consuming every event, including the down, is what makes the up event arrive.
        return true
    }
}
