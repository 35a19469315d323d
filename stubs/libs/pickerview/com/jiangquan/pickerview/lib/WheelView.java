// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jiangquan.pickerview.adapter.WheelAdapter;
import com.jiangquan.pickerview.listener.OnItemSelectedListener;

/** A vertical wheel of items; dragging it and letting go settles on the nearest item and reports it. */
public class WheelView extends View {
    private static final int VISIBLE = 7;
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f, offset, downY;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public WheelAdapter getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public boolean isCyclic() { return cyclic; }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    /** size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) { lineSpacingMultiplier = multiplier; requestLayout(); }
    public void setTextColorCenter(int color) { textColorCenter = color; invalidate(); }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    private int count() { return adapter == null ? 0 : adapter.getItemsCount(); }
    private float itemHeight() { return paint.getTextSize() * lineSpacingMultiplier; }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec));
    }

    @Override protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float h = itemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int half = VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i - Math.round(offset / h);
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + (i - Math.round(offset / h)) * h + offset;
            paint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Letting go settles at once with no fling or animation, unlike the pickerview
                // library's wheel, which keeps spinning by the release speed and eases into place.
                int steps = Math.round(offset / itemHeight());
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP)
                    steps = -Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                offset = 0;
                select(currentItem - steps);
                return true;
        }
        return false;
    }

    private void select(int index) {
        int n = count();
        index = cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
        boolean changed = index != currentItem;
        currentItem = index;
        invalidate();
        if (changed && listener != null) listener.onItemSelected(index);
    }
}
