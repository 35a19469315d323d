// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view;

import android.view.View;
import android.view.ViewGroup;

import com.jiangquan.calendar_view.entity.CalendarDay;

public abstract class MonthHeaderViewBinder<V extends View> {
    public abstract V create(ViewGroup parent);
    public abstract void onBind(V view, CalendarDay calendarDay);
    public boolean isStick() { return false; }
}
