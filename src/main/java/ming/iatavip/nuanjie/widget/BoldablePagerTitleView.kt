/*
 * A pager title that applies the base class's selected and deselected handling, then sets its text
 * bold when selected and back to normal when deselected.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BoldablePagerTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(null, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(null, Typeface.NORMAL)
    }
}
