/*
 * Lets a RecyclerView grow with its rows up to android:maxHeight, unless the parent sets its
 * height exactly.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that measures to all its rows (for use inside a scrolling parent or a dialog),
 * capped by android:maxHeight when that is set.
 */
class MaxRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val maxHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        // Shifting right by 2 keeps the default within the 30 bits a MeasureSpec has for its size,
        // so leaving the attribute out works as no cap.
        maxHeight = ta.getDimensionPixelSize(0, Int.MAX_VALUE shr 2)
        ta.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // An exact height is kept; any other spec, UNSPECIFIED included, becomes AT_MOST
        // maxHeight.
        val spec = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) heightSpec
        else MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, spec)
    }
}
