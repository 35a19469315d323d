/*
 * Draws a dashed vertical line down the centre with a 1dp stroke and 3dp dashes separated by 3dp
 * gaps.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A grey vertical dashed line down the middle of the view.
 */
class VerticalDashLineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#CCCCCC")
        style = Paint.Style.STROKE
        val d = resources.displayMetrics.density
        strokeWidth = d
        pathEffect = DashPathEffect(floatArrayOf(3 * d, 3 * d), 0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        canvas.drawLine(x, 0f, x, height.toFloat(), paint)
    }
}
