/*
 * Draws an eye icon in extra right padding that the constructor adds to the field. A tap in that
 * padding flips shown, swaps the transformation method and redraws the icon. The padding keeps the
 * text from running under the icon, and shown alone decides whether the crossing line is drawn.
 */
package ming.iatavip.nuanjie.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Password field with an eye button at its end: tapping it shows or hides the text. Hidden at
 * first; the eye is crossed out while hidden.
 */
class PasswordEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Icon size is 20dp in pixels. It sets the extra padding and the icon's stroke width and
     * radius.
     */
    private val size = 20 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = size / 12
        color = Color.parseColor("#999999")
    }
    private var shown = false

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
        // The added right padding is the icon's area: everything at or right of width -
        // paddingRight belongs to it.
        setPadding(paddingLeft, paddingTop, paddingRight + size.toInt(), paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // scrollX and scrollY are added because the canvas is translated by the text's scroll. The
        // centre sits half an icon into the right padding.
        val cx = scrollX + width - paddingRight + size / 2
        val cy = scrollY + height / 2f
        val r = size / 2.4f
        // The eye is an oval 2r wide and 2r/1.8 tall with a pupil of radius r/3.5. At density 2,
        // size is 40px, r is about 16.7 and the oval is about 18.5px tall.
        canvas.drawOval(RectF(cx - r, cy - r / 1.8f, cx + r, cy + r / 1.8f), paint)
        canvas.drawCircle(cx, cy, r / 3.5f, paint)
        if (!shown) canvas.drawLine(cx - r, cy + r * 0.8f, cx + r, cy - r * 0.8f, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch in the icon area is consumed, so it never moves the cursor or selects text.
        // Only the UP event toggles.
        if (event.x >= width - paddingRight) {
            if (event.action == MotionEvent.ACTION_UP) {
                shown = !shown
                transformationMethod = if (shown) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
                // Puts the cursor at the end of the text after the text is shown as plain or
                // masked again.
                setSelection(text?.length ?: 0)
                invalidate()
            }
            return true
        }
        return super.onTouchEvent(event)
    }
}
