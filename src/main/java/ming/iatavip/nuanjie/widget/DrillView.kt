/*
 * Compound layout that inflates five text views and shows the first N of them, where N is read
 * from an XML attribute at construction and can be changed later through setDrillNumber.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ming.iatavip.nuanjie.R

class DrillView
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val views = ArrayList<TextView>()
    var number = 0

    init {
        inflate(context, R.layout.hotel_drill_view, this)

        // The first attribute of the StarView styleable gives the starting count, defaulting to 0.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StarView, 0, 0)
        number = typedArray.getInteger(0, 0)

        views.add(findViewById<View>(R.id.drill_1) as TextView)
        views.add(findViewById<View>(R.id.drill_2) as TextView)
        views.add(findViewById<View>(R.id.drill_3) as TextView)
        views.add(findViewById<View>(R.id.drill_4) as TextView)
        views.add(findViewById<View>(R.id.drill_5) as TextView)

        setDrillNumber(number)
    }

    // Views at indices below drillNumber are shown and the rest hidden; e.g. 3 shows the first
    // three, while zero or a negative value hides all five.
    fun setDrillNumber(drillNumber: Int) {
        if (drillNumber == 0) {
            for (view in views) view.visibility = View.GONE
        } else {
            for (i in views.indices) {
                if (i < drillNumber) views[i].visibility = View.VISIBLE else views[i].visibility =
                        View.GONE
            }
        }

        invalidate()
        requestLayout()
    }
}
