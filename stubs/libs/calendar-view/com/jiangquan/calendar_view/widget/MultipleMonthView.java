// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.LinkedHashSet;
import java.util.Set;

/** A month in which each tap adds or removes a day of the selection. */
public abstract class MultipleMonthView extends MonthView {
    public interface OnMultipleSelectedListener { void onSelected(Set<CalendarDay> selected); }

    private Set<CalendarDay> selected = new LinkedHashSet<>();
    private OnMultipleSelectedListener listener;

    public MultipleMonthView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setSelected(Set<CalendarDay> selected) { this.selected = selected; invalidate(); }
    public Set<CalendarDay> getSelected() { return selected; }
    public void setOnMultipleSelectedListener(OnMultipleSelectedListener listener) { this.listener = listener; }

    @Override boolean isDaySelected(CalendarDay day) { return selected.contains(day); }

    @Override void onDayClicked(CalendarDay day) {
        if (!selected.remove(day)) selected.add(day);
        if (listener != null) listener.onSelected(selected);
    }
}
