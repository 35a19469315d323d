/*
 * Caps a ScrollView's height by replacing whatever height spec the parent gives with AT_MOST
 * maxHeight, which is read once from android:maxHeight.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * ScrollView no taller than android:maxHeight, or half the screen when that is not set.
 */
class MaxHeightScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val maxHeight: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        // Without the attribute the cap is half the screen height, for example 960 px on a 1920 px
        // screen.
        maxHeight = ta.getDimensionPixelSize(0, resources.displayMetrics.heightPixels / 2)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
