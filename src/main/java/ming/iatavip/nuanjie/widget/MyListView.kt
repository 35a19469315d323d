/*
 * Measures the list tall enough to show every row instead of scrolling inside its parent.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * ListView that shows all its rows, for use inside a ScrollView.
 */
class MyListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size that fits a measure spec's size bits, so AT_MOST
        // lets the list take its full height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
