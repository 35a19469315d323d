// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The weekday names, Sunday first, over the columns of the months. */
public class WeekView extends LinearLayout {
    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(name);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(name.equals("日") || name.equals("六") ? 0xFFFF6E00 : Color.BLACK);
            addView(t, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
