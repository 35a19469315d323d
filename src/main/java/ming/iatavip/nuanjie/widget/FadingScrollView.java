/*
 * Drives two things from the scroll offset: the fading view's alpha, measured against the height
 * of the other view, and the top and bottom callbacks. Both views and the listener are set through
 * optional setters, and each part is skipped while what it needs is null.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that fades a view in as the page scrolls past the height of another view, and tells
 * its listener when the top or the bottom is reached.
 */
public class FadingScrollView extends NestedScrollView {
    private View fadingView;
    private View fadingHeightView;
    private ISmartScrollChangedListener scanScrollChangedListener;

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFadingView(View view) {
        fadingView = view;
    }

    public void setFadingHeightView(View view) {
        fadingHeightView = view;
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        scanScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (fadingView != null && fadingHeightView != null) {
            // max(1, …) keeps a height of 0 before layout from dividing by zero.
            int h = Math.max(1, fadingHeightView.getHeight());
            // With a height of 200, an offset of 50 gives alpha 0.25, and 200 or more gives 1.
            fadingView.setAlpha(Math.min(1f, Math.max(0f, (float) t / h)));
        }
        if (scanScrollChangedListener == null) return;
        if (t == 0) {
            scanScrollChangedListener.onScrolledToTop();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            scanScrollChangedListener.onScrolledToBottom();
        }
    }

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
