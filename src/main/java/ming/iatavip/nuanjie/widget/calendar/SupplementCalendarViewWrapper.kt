/*
 * Wraps a SupplementCalendarView so its settings can be chained: each setter writes one property
 * of the view and returns the wrapper, and display() hands over to the view's own display(). The
 * setters only store values, so they must all run before display() for it to see them.
 */
package ming.iatavip.nuanjie.widget.calendar

import ming.iatavip.nuanjie.widget.calendar.model.CalendarDay
import ming.iatavip.nuanjie.widget.calendar.model.CalendarSelectDay
import java.util.Date

/**
 * Chained set-up of a SupplementCalendarView; display() shows the months with these settings.
 */
class SupplementCalendarViewWrapper private constructor(private val view: SupplementCalendarView) {

    /**
     * Both ends are cut to year, month and day in the default time zone, so any time of day is
     * dropped.
     */
    fun setDateRange(start: Date, end: Date) = apply {
        view.minDay = CalendarDay.from(start)
        view.maxDay = CalendarDay.from(end)
    }

    /**
     * A null argument leaves the view's current selection in place instead of clearing it.
     */
    fun setCalendarSelectDay(calendarSelectDay: CalendarSelectDay<CalendarDay>?) = apply {
        if (calendarSelectDay != null) view.calendarSelectDay = calendarSelectDay
    }

    fun setSelectionMode(mode: SelectionMode) = apply { view.selectionMode = mode }

    fun setOnCalendarSelectDayListener(listener: SupplementCalendarView.OnCalendarSelectDayListener<CalendarDay>) =
        apply { view.listener = listener }

    fun setStick(stick: Boolean) = apply { view.stick = stick }

    fun setShowMonthTitleView(show: Boolean) = apply { view.showTitle = show }

    fun setMonthTitleViewCallBack(callBack: SupplementCalendarView.MonthTitleViewCallBack) = apply { view.titleCallBack = callBack }

    fun display() = view.display()

    companion object {
        @JvmStatic
        fun wrap(view: SupplementCalendarView) = SupplementCalendarViewWrapper(view)
    }
}
