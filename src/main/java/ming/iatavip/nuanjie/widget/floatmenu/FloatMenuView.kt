/*
 * Builds a horizontal LinearLayout of item cells and reports taps through listener. setItems
 * rebuilds every cell from the list, and each cell's click passes its list index and title.
 */
package ming.iatavip.nuanjie.widget.floatmenu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row of menu entries opened from the floating logo: icon over title, with a red badge
 * carrying dotNum.
 */
class FloatMenuView(context: Context, background: Drawable?, backColor: Int, round: Boolean) : LinearLayout(context) {
    var listener: OnMenuClickListener? = null
    private val d = resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // At density 2, p is 16 px, which gives 16 px side padding and 8 px top and bottom.
        val p = (8 * d).toInt()
        setPadding(p, p / 2, p, p / 2)
        // A given background drawable wins; otherwise a filled GradientDrawable in backColor is
        // used, rounded by 24 dp when round is set.
        this.background = background ?: GradientDrawable().apply {
            setColor(backColor)
            cornerRadius = if (round) 24 * d else 0f
        }
    }

    fun setItems(items: List<FloatItem>) {
        // Removing the old cells makes each call replace the row rather than append to it.
        removeAllViews()
        items.forEachIndexed { position, item ->
            val cell = FrameLayout(context)
            val column = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding((8 * d).toInt(), 0, (8 * d).toInt(), 0)
                addView(ImageView(context).apply { setImageBitmap(item.icon) }, LayoutParams((28 * d).toInt(), (28 * d).toInt()))
                addView(TextView(context).apply {
                    text = item.title
                    textSize = 11f
                    setTextColor(item.titleColor)
                })
            }
            cell.addView(column)
            // A badge is added for "3" but not for null, "" or "0".
            if (!item.dotNum.isNullOrEmpty() && item.dotNum != "0") {
                cell.addView(TextView(context).apply {
                    text = item.dotNum
                    textSize = 9f
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    // A radius of half the 16 dp side makes the badge round.
                    background = GradientDrawable().apply { setColor(Color.RED); cornerRadius = 8 * d }
                }, FrameLayout.LayoutParams((16 * d).toInt(), (16 * d).toInt(), Gravity.END or Gravity.TOP))
            }
            // listener is read at click time, so it may be set after setItems, as FloatLogoMenu
            // does.
            cell.setOnClickListener { listener?.onItemClick(position, item.title) }
            addView(cell)
        }
    }

    interface OnMenuClickListener {
        fun onItemClick(position: Int, title: String)
        fun dismiss()
    }
}
