/*
 * Slide-to-open rows for a RecyclerView. A touch down picks the row under the finger, closes any
 * other open row and measures the row's menu. A horizontal drag beyond the touch slop is
 * intercepted, and the row's own scrollX then follows the finger. On release a Scroller animates
 * the row open or closed. computeScroll advances that animation on the row that was last touched.
 */
package ming.iatavip.nuanjie.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView whose rows slide left to uncover a menu: the last child of each row's layout, laid
 * out past the right edge. A row opens when dragged over half the menu width and closes when
 * another row is touched.
 */
class SlideRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    /**
     * The row being dragged or animated, shared between the touch handlers and computeScroll.
     */
    private var flingView: View? = null
    /**
     * Width of the current row's menu, or 0 when the row cannot slide.
     */
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x; downY = e.y; lastX = e.x
                val row = findChildViewUnder(e.x, e.y)
                // A touch on another row, or on no row, snaps the previous row shut at once,
                // without animation.
                if (row != flingView) flingView?.scrollTo(0, 0)
                flingView = row
                // The menu is the layout's last child. A row that is not a layout, or that has a
                // single child, gets 0 and never slides.
                menuWidth = ((row as? ViewGroup)?.takeIf { it.childCount > 1 }?.let { it.getChildAt(it.childCount - 1).width }) ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // The gesture is taken only when it is more horizontal than vertical, so vertical
                // list scrolling still works.
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = flingView
        if (!sliding || row == null) return super.onTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX, which uncovers the menu. The value is
                // clamped between closed (0) and fully open.
                val x = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                row.scrollTo(x, 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // For example, with a 300px menu, a release at 160 opens the row fully and a
                // release at 150 closes it.
                val target = if (row.scrollX > menuWidth / 2) menuWidth else 0
                scroller.startScroll(row.scrollX, 0, target - row.scrollX, 0, 200)
                invalidate()
                sliding = false
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves the row to the scroller's current offset until the 200ms animation
            // ends.
            flingView?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }
}
