/*
 * Makes a ViewPager take the height of its current page when its height spec is AT_MOST or
 * UNSPECIFIED, and animates between page heights. Heights are measured per page and cached in
 * pageHeights. currentPageHeight holds the height last applied, which onMeasure forces as an exact
 * spec. When scrolling settles, or when notifyPageHeightChanged is called, the page's cached entry
 * is dropped and remeasured, and the height animates toward the new value.
 */
package ming.iatavip.nuanjie.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.viewpager.widget.ViewPager

class WrapContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    /**
     * Maps a page position to its measured height. Entries are removed before remeasuring so a
     * stale height is not reused.
     */
    private val pageHeights = mutableMapOf<Int, Int>()
    private var currentPageHeight = 0
    private var heightAnimator: ValueAnimator? = null

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == SCROLL_STATE_IDLE) {
                    // Recompute the height of the page that is now current
                    pageHeights.remove(currentItem)
                    val targetHeight = getChildHeight(currentItem)
                    animateToHeight(targetHeight)
                }
            }
        })
    }

    /**
     * Call this after a page's content changes size. Only the current page starts an animation;
     * any other page just loses its cache entry and is remeasured on its next lookup.
     */
    fun notifyPageHeightChanged(position: Int = currentItem) {
        pageHeights.remove(position)
        if (position == currentItem) {
            val targetHeight = getChildHeight(currentItem)
            animateToHeight(targetHeight)
        }
    }

    private fun animateToHeight(targetHeight: Int) {
        // Zero means the height could not be measured, so the view keeps its current height
        // instead of collapsing.
        if (targetHeight <= 0 || targetHeight == currentPageHeight) return

        // Cancelling first makes the new animation start from the value the previous one last
        // wrote into currentPageHeight.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(currentPageHeight, targetHeight).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                val h = animator.animatedValue as Int
                currentPageHeight = h
                layoutParams?.let {
                    it.height = h
                    // Reassigning layoutParams requests a new layout, and that layout's onMeasure
                    // then uses currentPageHeight.
                    layoutParams = it
                }
            }
            start()
        }
    }

    private fun getChildHeight(position: Int): Int {
        if (position < 0 || adapter == null || position >= adapter!!.count) return 0

        pageHeights[position]?.let { return it }

        val measuredWidth = if (width > 0) width else this.measuredWidth
        if (measuredWidth <= 0) return 0
        val widthSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY)

        // Measure each visible non-decor child with an unspecified height and cache it under its
        // page.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? LayoutParams ?: continue
            if (lp.isDecor || child.visibility == GONE) continue

            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            // Children are in the order they were added, not page order: a child's page is the
            // package-private LayoutParams.position that ViewPager's populate (run in
            // super.onMeasure) sets; positions outside the adapter range are not cached.
            val cachePos = LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }.getInt(lp)
            if (cachePos >= 0 && cachePos < (adapter?.count ?: 0)) {
                pageHeights[cachePos] = child.measuredHeight
            }
        }

        return pageHeights[position] ?: 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            // Zero means no height has been applied yet, so the first measure takes the current
            // page's height.
            if (currentPageHeight == 0) {
                currentPageHeight = getChildHeight(currentItem)
            }
            if (currentPageHeight > 0) {
                val wrappedHeightSpec = MeasureSpec.makeMeasureSpec(currentPageHeight, MeasureSpec.EXACTLY)
                // This second pass measures the children again against the wrapped exact height.
                super.onMeasure(widthMeasureSpec, wrappedHeightSpec)
            }
        }
    }
}
