// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.entity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/** A date; month counts from 0 as in java.util.Calendar. */
public class CalendarDay implements Serializable {
    private final int year, month, day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    public Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    @Override public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month && ((CalendarDay) o).day == day;
    }

    @Override public int hashCode() { return Objects.hash(year, month, day); }

    @Override public String toString() { return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}"; }
}
