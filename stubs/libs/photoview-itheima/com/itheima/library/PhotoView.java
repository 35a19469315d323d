// Stand-in for the itheima PhotoView (com.itheima.library), written from the app's calls.
package com.itheima.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView the user can pinch to zoom (1x to 4x) and drag while zoomed. */
public class PhotoView extends AppCompatImageView {
    private boolean zoomable = false;
    private float scale = 1, lastX, lastY, dx, dy;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1, Math.min(4, scale * d.getScaleFactor()));
                update();
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() { zoomable = true; }

    private void update() {
        if (scale == 1) dx = dy = 0;
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(dx);
        setTranslationY(dy);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getRawX();
            lastY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !detector.isInProgress() && scale > 1) {
            dx += event.getRawX() - lastX;
            dy += event.getRawY() - lastY;
            lastX = event.getRawX();
            lastY = event.getRawY();
            update();
        }
        return true;
    }
}
