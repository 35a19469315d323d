// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview;

import android.content.Context;
import android.view.View;

import com.jiangquan.pickerview.adapter.ArrayWheelAdapter;
import com.jiangquan.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Picks a date between the range's ends with year, month and day wheels. */
public class TimePickerView extends BasePickerView {
    public enum Type { YEAR_MONTH_DAY }

    public interface OnTimeSelectListener { void onTimeSelect(Date date, View v); }

    private final OnTimeSelectListener listener;
    private final Calendar start, end;
    private final WheelView year, month, day;

    private TimePickerView(Builder b) {
        super(b.context, b.params);
        listener = b.listener;
        start = b.start != null ? b.start : at(1900, 0, 1);
        end = b.end != null ? b.end : at(2100, 11, 31);
        year = addWheel(b.params);
        month = addWheel(b.params);
        day = addWheel(b.params);
        year.setAdapter(new ArrayWheelAdapter<>(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR))));
        year.setOnItemSelectedListener(i -> refill());
        month.setOnItemSelectedListener(i -> refill());
        setDate(b.date != null ? b.date : Calendar.getInstance());
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    private int selected(WheelView w) { return (Integer) w.getAdapter().getItem(w.getCurrentItem()); }

    /** Refills the month and day wheels for the chosen year and month, keeping inside the range. */
    private void refill() { fill(selected(year), selected(month), selected(day)); }

    private void fill(int y, int m, int d) {
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        int firstMonth = y == sy ? start.get(Calendar.MONTH) + 1 : 1, lastMonth = y == ey ? end.get(Calendar.MONTH) + 1 : 12;
        m = Math.max(firstMonth, Math.min(m, lastMonth));
        month.setAdapter(new ArrayWheelAdapter<>(numbers(firstMonth, lastMonth)));
        month.setCurrentItem(m - firstMonth);
        int firstDay = y == sy && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = y == ey && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : at(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        d = Math.max(firstDay, Math.min(d, lastDay));
        day.setAdapter(new ArrayWheelAdapter<>(numbers(firstDay, lastDay)));
        day.setCurrentItem(d - firstDay);
    }

    public void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        year.setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        fill(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    @Override void onSubmit(View v) {
        if (listener != null) listener.onTimeSelect(at(selected(year), selected(month) - 1, selected(day)).getTime(), v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final Params params = new Params();
        private Calendar date, start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) { return this; }
        public Builder setDate(Calendar date) { this.date = date; return this; }
        public Builder setRangDate(Calendar start, Calendar end) { this.start = start; this.end = end; return this; }
        public Builder setSubmitText(String text) { params.submitText = text; return this; }
        public Builder setCancelText(String text) { params.cancelText = text; return this; }
        public Builder setTitleText(String text) { params.titleText = text; return this; }
        public Builder setSubmitColor(int color) { params.submitColor = color; return this; }
        public Builder setCancelColor(int color) { params.cancelColor = color; return this; }
        public Builder setTitleColor(int color) { params.titleColor = color; return this; }
        public Builder setTitleSize(int sp) { params.titleSize = sp; return this; }
        public Builder setContentSize(int sp) { params.contentSize = sp; return this; }
        public Builder setTextColorCenter(int color) { params.textColorCenter = color; return this; }
        public Builder setOutSideCancelable(boolean cancelable) { params.outSideCancelable = cancelable; return this; }
        public Builder isCyclic(boolean cyclic) { params.cyclic = cyclic; return this; }
        /**
         * Ignored, because these wheels draw no unit labels. The pickerview library labels its
         * year, month and day wheels, and this flag chooses whether only the centre item shows the
         * label.
         */
        public Builder isCenterLabel(boolean centerLabel) { return this; }
        public TimePickerView build() { return new TimePickerView(this); }
    }
}
