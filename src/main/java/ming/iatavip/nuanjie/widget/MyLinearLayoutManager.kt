/*
 * Turns off vertical scrolling in the layout manager, so the RecyclerView never scrolls itself and
 * the enclosing scroll view handles the drag.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical layout manager that leaves scrolling to the enclosing scroll view.
 */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
