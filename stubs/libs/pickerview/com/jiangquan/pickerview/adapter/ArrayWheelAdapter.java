// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) { this.items = items; }

    @Override public int getItemsCount() { return items == null ? 0 : items.size(); }

    @Override public T getItem(int index) { return index >= 0 && index < getItemsCount() ? items.get(index) : null; }
}
