/*
 * RecyclerView whose measured height can be capped by an XML dimension attribute: the constructor
 * reads the cap once, and onMeasure lets the normal measurement run and then clips the height to
 * it.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R

class MaxLimitRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
                                                     ) : RecyclerView(context, attrs, defStyle) {

    private var mMaxHeight: Int = -1

    init {
        inti(attrs)
    }

    private fun inti(attrs: AttributeSet?) {
        // Without attributes, as when created from code, no cap is read.
        if (context == null || attrs == null) return
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView)
            if (ta.hasValue(0)) {
                // Only read when the attribute is set; otherwise mMaxHeight stays -1.
                mMaxHeight = ta.getDimensionPixelOffset(0, -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The typed array is recycled even when reading throws, and a failed read leaves the
            // cap at -1.
            ta?.recycle()
        }
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // The cap applies for any non-negative value; the default -1 when the attribute
        // is absent means no cap.
        if (mMaxHeight >= 0) {
            var height = measuredHeight
            // E.g. a cap of 300 px turns a measured 500 into 300 and leaves 200 as it is; the
            // width stays as measured.
            height = if (height > mMaxHeight) mMaxHeight else height
            setMeasuredDimension(measuredWidth, height)
        }
    }
}
