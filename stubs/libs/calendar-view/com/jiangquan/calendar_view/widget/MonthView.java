// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.jiangquan.calendar_view.CalendarConfig;
import com.jiangquan.calendar_view.CalendarDayUtil;
import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.Calendar;

/** One month laid out by week (Sunday first), one square cell a day; a tapped day is offered to the subclass. */
public abstract class MonthView extends View {
    private int year, month, dividerHeight;
    private CalendarConfig config;
    private final Rect rect = new Rect();

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
    }

    void setMonth(CalendarDay first, CalendarConfig config) {
        year = first.getYear();
        month = first.getMonth();
        this.config = config;
        requestLayout();
        invalidate();
    }

    public int getDividerHeight() { return dividerHeight; }
    public void setDividerHeight(int dividerHeight) { this.dividerHeight = dividerHeight; requestLayout(); }

    /** True when the day lies outside the months the calendar was set up with. */
    public boolean isOutOfRange(CalendarDay day) {
        if (config == null) return false;
        Calendar s = config.getStart(), e = config.getEnd();
        return CalendarDayUtil.before(day, new CalendarDay(s.get(Calendar.YEAR), s.get(Calendar.MONTH), 1))
                || CalendarDayUtil.after(day, new CalendarDay(e.get(Calendar.YEAR), e.get(Calendar.MONTH), e.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Return true to refuse selecting the day. */
    protected boolean onInterceptSelect(CalendarDay calendarDay) { return false; }

    protected abstract void onDrawDay(Canvas canvas, CalendarDay calendarDay, Rect rect, boolean isSelected);

    abstract boolean isDaySelected(CalendarDay day);

    abstract void onDayClicked(CalendarDay day);

    void drawBehind(Canvas canvas, CalendarDay day, Rect rect) { }

    private int offset() { return new CalendarDay(year, month, 1).toCalendar().get(Calendar.DAY_OF_WEEK) - 1; }
    private int days() { return new CalendarDay(year, month, 1).toCalendar().getActualMaximum(Calendar.DAY_OF_MONTH); }
    private int rows() { return (offset() + days() + 6) / 7; }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int rows = rows();
        setMeasuredDimension(width, rows * (width / 7) + rows * dividerHeight);
    }

    private void cell(int index, Rect out) {
        int size = getWidth() / 7, col = index % 7, row = index / 7;
        int top = row * (size + dividerHeight) + dividerHeight / 2;
        out.set(col * size, top, col * size + size, top + size);
    }

    @Override protected void onDraw(Canvas canvas) {
        int offset = offset();
        for (int d = 1; d <= days(); d++) {
            CalendarDay day = new CalendarDay(year, month, d);
            cell(offset + d - 1, rect);
            drawBehind(canvas, day, rect);
            onDrawDay(canvas, day, rect, isDaySelected(day));
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int offset = offset();
        for (int d = 1; d <= days(); d++) {
            cell(offset + d - 1, rect);
            if (rect.contains((int) event.getX(), (int) event.getY())) {
                CalendarDay day = new CalendarDay(year, month, d);
                if (!onInterceptSelect(day)) {
                    onDayClicked(day);
                    refresh();
                }
                return true;
            }
        }
        return true;
    }

    /** Redraws every month, as a selection may span several. */
    private void refresh() {
        for (ViewParent p = getParent(); p != null; p = p.getParent())
            if (p instanceof CalendarView && ((CalendarView) p).getAdapter() != null) {
                ((CalendarView) p).getAdapter().notifyDataSetChanged();
                return;
            }
        invalidate();
    }
}
