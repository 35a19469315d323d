// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view;

import android.widget.LinearLayout;

import java.util.Calendar;

/** The months shown, from the month of start to the month of end, and how they scroll. */
public class CalendarConfig {
    private final Calendar start, end;
    private int orientation = LinearLayout.VERTICAL;
    private ScrollMode scrollMode = ScrollMode.CONTINUITIES;

    public CalendarConfig(Calendar start, Calendar end) {
        this.start = (Calendar) start.clone();
        this.end = (Calendar) end.clone();
    }

    public Calendar getStart() { return start; }
    public Calendar getEnd() { return end; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public ScrollMode getScrollMode() { return scrollMode; }
    public void setScrollMode(ScrollMode scrollMode) { this.scrollMode = scrollMode; }
}
