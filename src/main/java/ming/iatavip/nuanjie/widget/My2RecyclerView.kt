/*
 * Decides for each gesture whether this list or its parent scrolls, by comparing the vertical and
 * horizontal distances from the touch-down point.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal RecyclerView inside a vertically scrolling parent: it keeps sideways drags and hands
 * vertical ones to the parent.
 */
class My2RecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Blocking interception at touch-down gives the list the gesture first.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->
                if (abs(ev.y - downY) > abs(ev.x - downX)) parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
