// Stand-in for com.jiangquan.calendar_view (a month calendar library), written from the app's calls.
package com.jiangquan.calendar_view;

public enum ScrollMode { CONTINUITIES }
