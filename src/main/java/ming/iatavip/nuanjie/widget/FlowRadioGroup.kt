/*
 * Measures and places the group's visible children left to right, starting a new row when the next
 * child plus its margins would pass the available width. onMeasure and onLayout apply the same
 * wrap rule to the group's content width, so the rows placed during layout match the measured
 * size.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * RadioGroup that lays its buttons out in rows, wrapping to a new row when one is full.
 */
class FlowRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width inside the padding. An UNSPECIFIED spec may give 0, and then every child after
        // the first gets its own row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x > 0 keeps a child that is wider than the row on a row of its own instead of
            // leaving an empty row above it. With 300 px and three 120 px children, two fit in
            // 240, and the third would reach 360, so it wraps.
            if (x + w > maxWidth && x > 0) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            x += w
            width = maxOf(width, x)
            rowHeight = maxOf(rowHeight, h)
        }
        // The height is all finished rows plus the height of the last row.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // Both sides include paddingLeft, which matches the measure pass comparing against the
            // width minus both paddings.
            if (x + w > maxWidth && x > paddingLeft) {
                y += rowHeight
                x = paddingLeft
                rowHeight = 0
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }
}
