/*
 * Shows one adapter item per month from minDay to maxDay. Each item is a vertical layout whose
 * last child is a month grid, optionally topped by a title view. Every grid shares the same
 * CalendarSelectDay object, so a tap updates it in onDayClick and redraws the visible grids. The
 * fields are read when views are created, so they must be set before display() builds the adapter.
 */
package ming.iatavip.nuanjie.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.widget.calendar.model.CalendarDay
import ming.iatavip.nuanjie.widget.calendar.model.CalendarSelectDay
import java.util.Calendar
import java.util.Date

/**
 * Vertical list of months between two dates, each with an optional title over a month grid.
 * Configured through SupplementCalendarViewWrapper; a tapped day updates the selection by the
 * selection mode and is reported to the listener.
 */
class SupplementCalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Both bounds default to today, which shows a single month.
     */
    internal var minDay = CalendarDay.from(Date())
    internal var maxDay = minDay
    internal var calendarSelectDay = CalendarSelectDay<CalendarDay>()
    internal var selectionMode = SelectionMode.SINGLE
    internal var listener: OnCalendarSelectDayListener<CalendarDay>? = null
    internal var titleCallBack: MonthTitleViewCallBack? = null
    internal var showTitle = false
    internal var stick = false

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Months counted inclusively. For example, month 10 of one year to month 1 of the next is 12 +
     * 1 - 10 + 1 = 4.
     */
    private val monthCount get() = (maxDay.year - minDay.year) * 12 + maxDay.month - minDay.month + 1

    /** Position of the month holding the day, or -1 when it is outside the shown months. */
    fun covertToPosition(day: CalendarDay?): Int {
        if (day == null) return -1
        // The same month arithmetic as monthCount, taken relative to minDay.
        val position = (day.year - minDay.year) * 12 + day.month - minDay.month
        return if (position in 0 until monthCount) position else -1
    }

    internal fun display() {
        adapter = MonthAdapter()
        // The pinned title is used only when titles are shown.
        if (stick && showTitle) addItemDecoration(StickDecoration())
    }

    private fun onDayClick(day: CalendarDay) {
        val first = calendarSelectDay.firstSelectDay
        // In RANGE mode, a tap on or after the first day completes the range. Any other tap starts
        // over. With first set to the 5th, a tap on the 3rd makes the 3rd the new first day.
        if (selectionMode == SelectionMode.RANGE && first != null && calendarSelectDay.lastSelectDay == null && day >= first) {
            calendarSelectDay.lastSelectDay = day
        } else {
            calendarSelectDay.firstSelectDay = day
            calendarSelectDay.lastSelectDay = null
        }
        // Only the grids read the shared selection, so each visible item's last child is redrawn.
        for (i in 0 until childCount) (getChildAt(i) as ViewGroup).let { it.getChildAt(it.childCount - 1).invalidate() }
        listener?.onCalendarSelectDay(calendarSelectDay)
    }

    private fun monthDate(position: Int): Date =
        Calendar.getInstance().apply { clear(); set(minDay.year, minDay.month, 1); add(Calendar.MONTH, position) }.time

    private inner class MonthAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = monthCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(SupplementMonthView(parent.context).apply {
                    // Each grid gets the shared selection object and the bounds as they stand when
                    // the view holder is created.
                    calendarSelectDay = this@SupplementCalendarView.calendarSelectDay
                    minDay = this@SupplementCalendarView.minDay
                    maxDay = this@SupplementCalendarView.maxDay
                    onDayClickListener = { onDayClick(it) }
                })
            }
            return object : ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = holder.itemView as LinearLayout
            // The grid is always the last child, whether or not a title sits in front of it.
            val monthView = item.getChildAt(item.childCount - 1) as SupplementMonthView
            val date = monthDate(position)
            val c = Calendar.getInstance().apply { time = date }
            monthView.setMonth(c[Calendar.YEAR], c[Calendar.MONTH])
            if (!showTitle) return
            // A recycled item still carries the previous month's title at index 0, so it is
            // removed before a new one is added.
            if (item.childCount > 1) item.removeViewAt(0)
            val title = titleCallBack?.getMonthTitleView(position, date) ?: TextView(context).apply {
                // Calendar months are 0-based, hence the + 1.
                text = "${c[Calendar.YEAR]}年${c[Calendar.MONTH] + 1}月"
                gravity = Gravity.CENTER
                setBackgroundColor(Color.WHITE)
                val p = (10 * resources.displayMetrics.density).toInt()
                setPadding(p, p, p, p)
            }
            (title.parent as? ViewGroup)?.removeView(title)
            // A view with a parent cannot be added to another, so the callback's view is detached
            // first.
            item.addView(title, 0, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Keeps the title of the topmost month drawn at the top, pushed up by the next month. */
    private inner class StickDecoration : ItemDecoration() {
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
            // Only the first visible item's title is pinned, and only when that item has one.
            val first = parent.getChildAt(0) as? ViewGroup ?: return
            if (first.childCount < 2) return
            val title: View = first.getChildAt(0)
            val nextTop = parent.getChildAt(1)?.top ?: Int.MAX_VALUE
            c.save()
            // When the next month's top comes within a title's height of the top, the title slides
            // up with it. A 120px title with the next item at 80 is drawn at -40.
            c.translate(title.left.toFloat(), minOf(0, nextTop - title.height).toFloat())
            title.draw(c)
            c.restore()
        }
    }

    /**
     * Receives the shared selection object itself after each tap.
     */
    fun interface OnCalendarSelectDayListener<T> {
        fun onCalendarSelectDay(calendarSelectDay: CalendarSelectDay<T>)
    }

    /**
     * Supplies a custom title for a month. The date is the 1st of that month.
     */
    fun interface MonthTitleViewCallBack {
        fun getMonthTitleView(position: Int, date: Date): View
    }
}
