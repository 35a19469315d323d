// Stand-in for RangeSeekBar v3 (com.jaygoo.widget), written from the app's calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A track with two thumbs between min and max; the thumb nearest a touch follows it. */
public class RangeSeekBar extends View {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private final float min, max;
    private float left, right;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) { this(context, null); }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min and rsb_max are read from attrs; the library's other rsb_ attributes, such
        // as rsb_mode, have no effect in this stub.
        min = attrs == null ? 0 : attrs.getAttributeFloatValue(APP, "rsb_min", 0);
        max = attrs == null ? 100 : attrs.getAttributeFloatValue(APP, "rsb_max", 100);
        left = min;
        right = max;
    }

    public OnRangeChangedListener getOnRangeChangedListener() { return listener; }
    public void setOnRangeChangedListener(OnRangeChangedListener listener) { this.listener = listener; }

    public void setProgress(float leftValue, float rightValue) {
        left = Math.max(min, Math.min(leftValue, max));
        right = Math.max(left, Math.min(rightValue, max));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    private float radius() { return getHeight() / 4f; }
    private float x(float value) { return radius() + (getWidth() - 2 * radius()) * (value - min) / (max - min); }
    private float value(float x) { return min + Math.max(0, Math.min(1, (x - radius()) / (getWidth() - 2 * radius()))) * (max - min); }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = radius();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(r, cy - 2, getWidth() - r, cy + 2, paint);
        paint.setColor(0xFF208CFF);
        canvas.drawRect(x(left), cy - 2, x(right), cy + 2, paint);
        canvas.drawCircle(x(left), cy, r, paint);
        canvas.drawCircle(x(right), cy, r, paint);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float v = value(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(v - left) < Math.abs(v - right) || v < left;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left = Math.min(v, right);
                else right = Math.max(v, left);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return false;
    }
}
