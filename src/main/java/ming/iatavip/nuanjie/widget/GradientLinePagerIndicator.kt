/*
 * Draws a rounded line under a pager's tab titles, filled with a horizontal gradient. The
 * navigator first hands over each title's position data through onPositionDataProvide. As the
 * pager scrolls, onPageScrolled moves the line's rectangle from the current title's center toward
 * the next one and invalidates, and onDraw paints it. The size, radius, offset and color setters
 * only store values, which take effect on the next scroll event.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.Px

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class GradientLinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    private var lineWidth = 0f
    private var lineHeight = 0f
    private var roundRadius = 0f
    private var yOffset = 0f
    private var startColor = Color.BLACK
    private var endColor = Color.BLACK
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectF = RectF()
    /**
     * Holds the rectangle the current shader was built for, so onDraw rebuilds the gradient only
     * when rectF has changed.
     */
    private var lastRectF = RectF()
    private var gradientShader: LinearGradient? = null

    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    private var positionDataList: List<PositionData> = emptyList()

    fun setLineWidth(lineWidth: Float) {
        this.lineWidth = lineWidth
    }

    fun setLineHeight(lineHeight: Float) {
        this.lineHeight = lineHeight
    }

    fun setRoundRadius(roundRadius: Float) {
        this.roundRadius = roundRadius
    }

    fun setYOffset(yOffset: Float) {
        this.yOffset = yOffset
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
    }

    override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            @Px positionOffsetPixels: Int
    ) {
        // With no position data there is nothing to align to, so the previous rectangle is kept.
        if (positionDataList.isEmpty()) return

        // calculate draw rect
        val current = positionDataList.getOrNull(position)
        val next = positionDataList.getOrNull(position + 1)
        if (current != null && next != null) {
            val leftX = current.horizontalCenter() - lineWidth / 2
            val rightX = next.horizontalCenter() - lineWidth / 2
            // The left edge moves from leftX toward rightX by the interpolated offset; e.g.
            // centers at 100 and 300, width 40 and offset 0.5 under the linear interpolator give
            // left 180 and right 220.
            rectF.left = leftX + (rightX - leftX) * startInterpolator.getInterpolation(positionOffset)
            rectF.right = rectF.left + lineWidth
        } else if (current != null) {
            rectF.left = current.horizontalCenter() - lineWidth / 2
            rectF.right = rectF.left + lineWidth
        }
        // The line sits at the bottom of the view, raised by yOffset.
        rectF.top = height - lineHeight - yOffset
        rectF.bottom = rectF.top + lineHeight
        // invalidate
        invalidate()
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
        positionDataList = dataList ?: emptyList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // init gradient shader
        if (rectF != lastRectF) {
            // The gradient spans the line's own left-to-right extent, so the start and end colors
            // stay at its edges as it moves.
            gradientShader = LinearGradient(
                rectF.left,
                0f,
                rectF.right,
                0f,
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
            lastRectF.set(rectF)
            paint.shader = gradientShader
        }
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
