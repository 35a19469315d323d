// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jiangquan.calendar_view.CalendarConfig;
import com.jiangquan.calendar_view.MonthHeaderViewBinder;
import com.jiangquan.calendar_view.MonthViewBinder;
import com.jiangquan.calendar_view.OnMonthScrollListener;
import com.jiangquan.calendar_view.entity.CalendarDay;

import java.util.Calendar;

/** A scrolling list of the config's months, each a header view over a month view made by the binders. */
public class CalendarView extends RecyclerView {
    private MonthViewBinder monthBinder;
    private MonthHeaderViewBinder headerBinder;
    private OnMonthScrollListener scrollListener;
    private CalendarConfig config;
    private CalendarDay lastScrolled;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (state != SCROLL_STATE_IDLE || scrollListener == null || config == null) return;
                int first = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                if (first == NO_POSITION) return;
                CalendarDay day = month(first);
                if (!day.equals(lastScrolled)) {
                    lastScrolled = day;
                    scrollListener.onScroll(day);
                }
            }
        });
    }

    public void setMonthViewBinder(MonthViewBinder binder) { monthBinder = binder; }
    public void setHeaderViewBinder(MonthHeaderViewBinder binder) { headerBinder = binder; }
    public void setMonthScrollListener(OnMonthScrollListener listener) { scrollListener = listener; }

    private CalendarDay month(int position) {
        Calendar c = (Calendar) config.getStart().clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, position);
        return new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
    }

    private int position(CalendarDay day) {
        Calendar s = config.getStart();
        return (day.getYear() - s.get(Calendar.YEAR)) * 12 + day.getMonth() - s.get(Calendar.MONTH);
    }

    public void setUp(CalendarConfig config) {
        this.config = config;
        setLayoutManager(new LinearLayoutManager(getContext(), config.getOrientation(), false));
        int count = Math.max(0, position(new CalendarDay(config.getEnd().get(Calendar.YEAR), config.getEnd().get(Calendar.MONTH), 1)) + 1);
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout item = new LinearLayout(parent.getContext());
                item.setOrientation(LinearLayout.VERTICAL);
                item.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (headerBinder != null) item.addView(headerBinder.create(item));
                if (monthBinder != null) item.addView(monthBinder.create(item), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(item) { };
            }

            @Override @SuppressWarnings("unchecked")
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                LinearLayout item = (LinearLayout) holder.itemView;
                CalendarDay first = month(position);
                int i = 0;
                if (headerBinder != null) headerBinder.onBind(item.getChildAt(i++), first);
                if (monthBinder != null) {
                    View month = item.getChildAt(i);
                    if (month instanceof MonthView) ((MonthView) month).setMonth(first, CalendarView.this.config);
                    monthBinder.onBind(month, first);
                }
            }

            @Override public int getItemCount() { return count; }
        });
    }

    public void scrollToMonth(CalendarDay day) {
        if (config != null) ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(Math.max(0, position(day)), 0);
    }

    public void smoothScrollToDay(CalendarDay day) {
        if (config != null) smoothScrollToPosition(Math.max(0, position(day)));
    }
}
