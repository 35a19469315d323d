// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview;

import android.content.Context;
import android.view.View;

import com.jiangquan.pickerview.adapter.ArrayWheelAdapter;
import com.jiangquan.pickerview.lib.WheelView;

import java.util.List;

/** Picks one item of a list on a single wheel. */
public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener { void onOptionsSelect(int options1, int options2, int options3, View v); }

    private final OnOptionsSelectListener listener;
    private final WheelView wheel;
    private final int selectOption;

    private OptionsPickerView(Builder b) {
        super(b.context, b.params);
        listener = b.listener;
        selectOption = b.selectOption;
        wheel = addWheel(b.params);
    }

    public void setPicker(List<T> items) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(selectOption);
    }

    @Override void onSubmit(View v) { if (listener != null) listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v); }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final Params params = new Params();
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) { params.submitText = text; return this; }
        public Builder setCancelText(String text) { params.cancelText = text; return this; }
        public Builder setSubmitColor(int color) { params.submitColor = color; return this; }
        public Builder setCancelColor(int color) { params.cancelColor = color; return this; }
        public Builder setSubCalSize(int sp) { params.subCalSize = sp; return this; }
        public Builder setTextColorCenter(int color) { params.textColorCenter = color; return this; }
        public Builder setSelectOptions(int option) { selectOption = option; return this; }
        public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(this); }
    }
}
