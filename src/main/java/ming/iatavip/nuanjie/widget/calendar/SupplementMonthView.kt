/*
 * Both checks read calendarSelectDay at call time, and with no selection set no day is selected or
 * in range.
 */
package ming.iatavip.nuanjie.widget.calendar

import android.content.Context
import android.util.AttributeSet
import ming.iatavip.nuanjie.widget.calendar.model.CalendarDay
import ming.iatavip.nuanjie.widget.calendar.model.CalendarSelectDay

/**
 * Month grid that marks the ends of a picked range and shades the days between them.
 */
class SupplementMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MonthView(context, attrs) {
    var calendarSelectDay: CalendarSelectDay<CalendarDay>? = null

    override fun isSelected(day: CalendarDay) = day == calendarSelectDay?.firstSelectDay || day == calendarSelectDay?.lastSelectDay

    override fun isInRange(day: CalendarDay): Boolean {
        val first = calendarSelectDay?.firstSelectDay ?: return false
        val last = calendarSelectDay?.lastSelectDay ?: return false
        // Strict comparisons leave the two ends to isSelected, and a missing last day means no
        // range. With first (y, 0, 5) and last (y, 0, 8), only days 6 and 7 are in range.
        return day > first && day < last
    }
}
