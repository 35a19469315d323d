/*
 * Holds a date as three ints that sort in date order and convert to and from java.util.Date
 * through a Calendar in the default time zone.
 */
package ming.iatavip.nuanjie.widget.calendar.model

import java.util.Calendar
import java.util.Date

/**
 * A calendar date; month is zero-based as in java.util.Calendar.
 */
data class CalendarDay(val year: Int, val month: Int, val day: Int) : Comparable<CalendarDay> {

    /**
     * clear() zeroes the time fields first, so the result is midnight of that day.
     */
    fun toDate(): Date = Calendar.getInstance().apply { clear(); set(year, month, day) }.time

    /**
     * Year, then month, then day decide: (y, 0, 31) sorts before (y, 1, 1).
     */
    override fun compareTo(other: CalendarDay): Int = compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    companion object {
        fun from(date: Date): CalendarDay = Calendar.getInstance().let {
            it.time = date
            CalendarDay(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH])
        }
    }
}
