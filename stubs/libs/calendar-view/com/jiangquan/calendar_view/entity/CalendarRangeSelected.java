// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.entity;

public class CalendarRangeSelected {
    private CalendarDay firstSelected, lastSelected;

    public CalendarDay getFirstSelected() { return firstSelected; }
    public void setFirstSelected(CalendarDay firstSelected) { this.firstSelected = firstSelected; }
    public CalendarDay getLastSelected() { return lastSelected; }
    public void setLastSelected(CalendarDay lastSelected) { this.lastSelected = lastSelected; }
}
