/*
 * Forwards every horizontal scroll change to an optional listener once the base class has handled
 * it. It also fires a separate callback when the view returns to the left edge.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * HorizontalScrollView that reports every scroll, and the return to the start edge, to its
 * listener.
 */
class MyHorizontalScrollView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private var scrollViewListener: ScrollViewListener? = null

    fun setScrollViewListener(listener: ScrollViewListener?) {
        scrollViewListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
        // Fires only when arriving at offset 0 from a non-zero offset, so repeated events at the
        // left edge do not repeat the callback.
        if (l == 0 && oldl != 0) scrollViewListener?.onScrolledToTop()
    }

    interface ScrollViewListener {
        fun onScrolledToTop()
        fun onScrollChanged(scrollView: MyHorizontalScrollView, x: Int, y: Int, oldx: Int, oldy: Int)
    }
}
