// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.OnSelectedListener;
import com.jiangquan.calendar_view.entity.CalendarDay;

/** A month in which one day can be selected. */
public abstract class SingleMonthView extends MonthView {
    private CalendarDay selected;
    private OnSelectedListener listener;

    public SingleMonthView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setSelected(CalendarDay selected) { this.selected = selected; invalidate(); }
    public CalendarDay getSelected() { return selected; }
    public void setOnSelectedListener(OnSelectedListener listener) { this.listener = listener; }

    @Override boolean isDaySelected(CalendarDay day) { return day.equals(selected); }

    @Override void onDayClicked(CalendarDay day) {
        selected = day;
        if (listener != null) listener.onSelected(day);
    }
}
