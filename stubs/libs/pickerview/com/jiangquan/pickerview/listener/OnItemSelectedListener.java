// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview.listener;

public interface OnItemSelectedListener { void onItemSelected(int index); }
