// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarDayUtil {
    private static int key(CalendarDay d) { return (d.getYear() * 12 + d.getMonth()) * 32 + d.getDay(); }

    public static boolean before(CalendarDay a, CalendarDay b) { return key(a) < key(b); }
    public static boolean after(CalendarDay a, CalendarDay b) { return key(a) > key(b); }

    /** True for days before today. */
    public static boolean isOverDue(CalendarDay day) {
        Calendar now = Calendar.getInstance();
        return before(day, new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));
    }

    public static boolean isWeekend(CalendarDay day) {
        int w = day.toCalendar().get(Calendar.DAY_OF_WEEK);
        return w == Calendar.SATURDAY || w == Calendar.SUNDAY;
    }

    public static String formatDate(CalendarDay day, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(day.toCalendar().getTime());
    }
}
