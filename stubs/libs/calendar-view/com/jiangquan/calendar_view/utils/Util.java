// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view.utils;

import android.content.Context;

public class Util {
    public static float dip2px(Context context, float dp) { return dp * context.getResources().getDisplayMetrics().density; }
    public static float sp2px(Context context, float sp) { return sp * context.getResources().getDisplayMetrics().scaledDensity; }
}
