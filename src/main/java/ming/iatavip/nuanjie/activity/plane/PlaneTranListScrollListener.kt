/*
 * Switches the two flight adapters' show types when the horizontal scroll view reaches its top or
 * right end, using the activity's isFirst and isSecond flags.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.widget.MyHorizontalScrollView

internal class PlaneTranListScrollListener(private val activity: PlaneTranListActivity) :
    MyHorizontalScrollView.ScrollViewListener {
    /**
     * Left gets 0 if isFirst else 4; right gets 2 if isSecond else 6.
     */
    override fun onScrolledToTop() {
        if (activity.isFirst) activity.flightAdapterLeft?.setShowType(0)
        else activity.flightAdapterLeft?.setShowType(4)
        if (activity.isSecond) activity.flightAdapterRight?.setShowType(2)
        else activity.flightAdapterRight?.setShowType(6)
    }

    /**
     * Only exact equality triggers the switch, e.g. scrollX 300 plus width 400 equals content
     * width 700, giving left 1 or 5 and right 0 or 4.
     */
    override fun onScrollChanged(scrollView: MyHorizontalScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
        // Scrolled to the right end of the horizontal list
        if (scrollView.scrollX + scrollView.width ==
            activity.findViewById<MyHorizontalScrollView>(R.id.hsv).getChildAt(0).measuredWidth
        ) {
            if (activity.isFirst) activity.flightAdapterLeft?.setShowType(1)
            else activity.flightAdapterLeft?.setShowType(5)
            if (activity.isSecond) activity.flightAdapterRight?.setShowType(0)
            else activity.flightAdapterRight?.setShowType(4)
        }
    }
}
