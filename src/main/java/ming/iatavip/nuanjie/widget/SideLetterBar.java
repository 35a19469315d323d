/*
 * Draws an evenly spaced column of letters and maps the finger's y to one of them. A new letter is
 * highlighted, reported to the listener and shown in the optional overlay. Lifting or cancelling
 * clears the highlight and hides the overlay. The letter set can be passed to the package-private
 * constructor or replaced later.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of letters; touching or dragging over it reports the letter under the finger and
 * shows it in the overlay view while the finger is down.
 */
public class SideLetterBar extends View {
    /**
     * Default letters, used unless a subclass or setLetterBar supplies another set.
     */
    private String[] letterBar = {"历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 while no finger is down.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Lets subclasses supply their own letter set at construction.
     */
    SideLetterBar(Context context, AttributeSet attrs, String[] letters) {
        this(context, attrs, 0);
        letterBar = letters;
    }

    public String[] getLetterBar() {
        return letterBar;
    }

    public void setLetterBar(String[] letterBar) {
        this.letterBar = letterBar;
        // A new letter count changes each letter's height, so the bar is laid out and drawn again.
        requestLayout();
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letterBar.length == 0) return;
        // Each letter gets an equal share of the height inside the padding.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letterBar.length;
        float density = getResources().getDisplayMetrics().density;
        // The text takes 80% of a slot but never exceeds 12dp, so short bars shrink the letters
        // instead of overlapping them.
        paint.setTextSize(Math.min(itemHeight * 0.8f, 12 * density));
        for (int i = 0; i < letterBar.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2F7BFF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // The baseline is placed so the glyph is centred in its slot, since ascent is
            // negative.
            float y = getPaddingTop() + itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(letterBar[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letterBar.length == 0) return false;
        // Maps y to a slot by its fraction of the padded height. For example, with a height of
        // 560, no padding and 28 letters, y = 100 gives 100 / 560 × 28 = 5.
        int index = (int) ((event.getY() - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * letterBar.length);
        // Clamped so that dragging above or below the bar stays on the first or last letter.
        index = Math.max(0, Math.min(letterBar.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener and overlay are updated only when the slot changes, not on every
                // move.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangedListener != null) onLetterChangedListener.onLetterChanged(letterBar[index]);
                    if (overlay != null) {
                        overlay.setText(letterBar[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) overlay.setVisibility(GONE);
                invalidate();
                return true;
        }
        // Every other action is consumed too, so the bar keeps the whole gesture.
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
