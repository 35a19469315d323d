// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();
    T getItem(int index);
}
