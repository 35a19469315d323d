/*
 * Generic holder for the two ends of a selection; either may be null while nothing, or only a
 * start, is picked.
 */
package ming.iatavip.nuanjie.widget.calendar.model

/**
 * The picked day, or the two ends of a picked range.
 */
class CalendarSelectDay<T> {
    var firstSelectDay: T? = null
    var lastSelectDay: T? = null
}
