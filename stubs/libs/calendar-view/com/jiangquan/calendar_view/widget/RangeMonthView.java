// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.jiangquan.calendar_view.CalendarDayUtil;
import com.jiangquan.calendar_view.entity.CalendarDay;
import com.jiangquan.calendar_view.entity.CalendarRangeSelected;

/** A month in which a first and a last day are picked: a tap starts a new range, the next tap ends it. */
public abstract class RangeMonthView extends MonthView {
    public interface OnRangeSelectedListener { void onSelected(CalendarRangeSelected selected); }

    private CalendarRangeSelected selected = new CalendarRangeSelected();
    private OnRangeSelectedListener listener;

    public RangeMonthView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setSelected(CalendarRangeSelected selected) { this.selected = selected; invalidate(); }
    public CalendarRangeSelected getSelected() { return selected; }
    public void setOnSelectedListener(OnRangeSelectedListener listener) { this.listener = listener; }

    public boolean isFirstSelected(CalendarDay day) { return day.equals(selected.getFirstSelected()); }
    public boolean isLastSelected(CalendarDay day) { return day.equals(selected.getLastSelected()); }

    /** Draws the background of a day strictly between the first and the last. */
    protected void onDrawSelectedRange(Canvas canvas, Rect rect) { }

    private boolean inside(CalendarDay day) {
        CalendarDay f = selected.getFirstSelected(), l = selected.getLastSelected();
        return f != null && l != null && CalendarDayUtil.after(day, f) && CalendarDayUtil.before(day, l);
    }

    @Override void drawBehind(Canvas canvas, CalendarDay day, Rect rect) { if (inside(day)) onDrawSelectedRange(canvas, rect); }

    @Override boolean isDaySelected(CalendarDay day) { return isFirstSelected(day) || isLastSelected(day) || inside(day); }

    @Override void onDayClicked(CalendarDay day) {
        CalendarDay f = selected.getFirstSelected();
        if (f == null || selected.getLastSelected() != null || CalendarDayUtil.before(day, f)) {
            selected.setFirstSelected(day);
            selected.setLastSelected(null);
        } else selected.setLastSelected(day);
        if (listener != null) listener.onSelected(selected);
    }
}
