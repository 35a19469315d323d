/*
 * Seek bar that accepts a touch gesture only when its down event lands near the thumb. Every later
 * event of an accepted gesture goes to the normal seek bar handling.
 */
package ming.iatavip.nuanjie.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Slide-to-verify bar: a drag counts only when it starts on the thumb, so tapping the track
 * cannot jump to the end.
 */
class VerificationSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Returning false on the down event means the view receives no further events of that
            // gesture. With no thumb, nothing is accepted.
            val bounds = thumb?.bounds ?: return false
            val left = paddingLeft - thumbOffset + bounds.left
            val slop = bounds.width() / 2
            // Horizontal hit range: the thumb widened by half its width on each side. A 60px thumb
            // at x 40 accepts touches from 10 to 130.
            if (event.x < left - slop || event.x > left + bounds.width() + slop) return false
        }
        return super.onTouchEvent(event)
    }
}
