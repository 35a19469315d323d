/*
 * Shows a rating by enabling the first N of five star TextViews inflated into this LinearLayout
 * and disabling the rest. The starting count comes from the StarView styleable's first attribute
 * and defaults to 0.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import ming.iatavip.nuanjie.R

class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    var number = 0
    var views: ArrayList<TextView>

    init {
        LinearLayout.inflate(context, R.layout.hotel_star_view, this);
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StarView, 0, 0)
        number = typedArray.getInteger(0, 0)
        views = ArrayList()
        views.add(findViewById<TextView>(R.id.star_1))
        views.add(findViewById<TextView>(R.id.star_2))
        views.add(findViewById<TextView>(R.id.star_3))
        views.add(findViewById<TextView>(R.id.star_4))
        views.add(findViewById<TextView>(R.id.star_5))
        setStarNumber(number)

    }

    /**
     * Enables each star whose index is below starNumber, so 3 enables star_1 to star_3. Zero or a
     * negative value disables all five, and anything above 5 enables all.
     */
    fun setStarNumber(starNumber: Int) {
        for (i in 0 until views.size) {
            views.get(i).setEnabled(i < starNumber)
        }
        this.invalidate()
        this.requestLayout()
    }


}
