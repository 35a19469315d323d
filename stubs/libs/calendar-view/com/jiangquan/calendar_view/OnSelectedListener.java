// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view;

import com.jiangquan.calendar_view.entity.CalendarDay;

public interface OnSelectedListener { void onSelected(CalendarDay day); }
