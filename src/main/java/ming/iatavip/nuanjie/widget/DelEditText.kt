/*
 * Draws the clear button in extra right padding and handles taps on it. showClear is the one
 * condition that both drawing and touch handling use, and the text watcher redraws after every
 * edit so the button appears and disappears with the text.
 */
package ming.iatavip.nuanjie.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText with a clear button (a grey circle with a cross) at its end while it has focus and
 * text; tapping the button empties the field.
 */
class DelEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Button diameter in pixels: 18dp, which is 54 px at density 3.
     */
    private val size = 18 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Widening the right padding by the button size keeps the text from running under the
        // button.
        setPadding(paddingLeft, paddingTop, paddingRight + size.toInt(), paddingBottom)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = invalidate()
        })
    }

    private fun showClear() = isFocused && isEnabled && !text.isNullOrEmpty()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showClear()) return
        // scrollX and scrollY are added because the canvas is shifted by the scroll; the centre
        // sits half a button inside the strip reserved at the right.
        val cx = scrollX + width - paddingRight + size / 2
        val cy = scrollY + height / 2f
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#CCCCCC")
        canvas.drawCircle(cx, cy, size / 2, paint)
        paint.color = Color.WHITE
        paint.strokeWidth = size / 10
        val d = size / 5
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint)
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // event.x is relative to the view, so the tap zone is the whole right padding, the
        // button's strip included.
        if (event.action == MotionEvent.ACTION_UP && showClear() && event.x >= width - paddingRight) {
            // The watcher then redraws, and with the text now empty the button disappears.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
