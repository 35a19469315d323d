/*
 * Adds a logo ImageView and a FloatMenuView to the activity's content FrameLayout and drives both
 * from one touch listener on the logo. show() builds the views and wires the gestures, closeMenu()
 * hides the menu and reports dismiss(), and destroyFloat() detaches both views. The logo and menu
 * references are filled only by show(), so setFloatItemList and destroyFloat do nothing before it
 * or after a destroy. Builder collects the settings, and showWithListener creates and shows the
 * menu in one step.
 */
package ming.iatavip.nuanjie.widget.floatmenu

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.abs

/**
 * A draggable logo floating over the activity's content. Tapping it opens or closes the menu of
 * items beside it; released, it snaps to the nearer side edge.
 */
class FloatLogoMenu private constructor(private val builder: Builder) {
    private val activity = builder.activity
    /**
     * Null when no activity was given, in which case show() returns without adding anything.
     */
    private val root: FrameLayout? = activity?.findViewById(android.R.id.content)
    private var logoView: ImageView? = null
    private var menuView: FloatMenuView? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun show(listener: FloatMenuView.OnMenuClickListener) {
        val activity = activity ?: return
        val container = root ?: return
        val d = activity.resources.displayMetrics.density
        val size = (48 * d).toInt()
        // The wrapper listener forwards item taps and then closes the menu, so the caller's
        // dismiss() follows every item click.
        val menu = FloatMenuView(activity, builder.bgDrawable, builder.backMenuColor, builder.drawCicleMenuBg).apply {
            setItems(builder.floatItems)
            visibility = View.GONE
            this.listener = object : FloatMenuView.OnMenuClickListener {
                override fun onItemClick(position: Int, title: String) {
                    listener.onItemClick(position, title)
                    closeMenu(listener)
                }

                override fun dismiss() = listener.dismiss()
            }
        }
        // Any value other than 1 starts the logo on the left.
        val right = builder.defaultLocation == 1
        val logo = ImageView(activity).apply { setImageBitmap(builder.logo) }
        // The menu is added first so the logo, added after it, is drawn above it where they
        // overlap.
        container.addView(menu, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, size))
        container.addView(logo, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START))
        // Position is set in a posted block so the container's width and height are read on a
        // later main-thread turn rather than now.
        logo.post {
            logo.x = if (right) (container.width - size).toFloat() else 0f
            logo.y = container.height / 3f
        }
        val slop = ViewConfiguration.get(activity).scaledTouchSlop
        var downX = 0f
        var downY = 0f
        var moved = false
        logo.setOnTouchListener { v, e ->
            when (e.actionMasked) {
                // The down offsets keep the finger's grab point: while dragging, the logo's corner
                // is the raw position minus this offset.
                MotionEvent.ACTION_DOWN -> { downX = e.rawX - v.x; downY = e.rawY - v.y; moved = false }
                MotionEvent.ACTION_MOVE -> {
                    val nx = e.rawX - downX
                    val ny = e.rawY - downY
                    // A drag starts only once the finger leaves the logo's current position by
                    // more than the touch slop; moved then stays true for the rest of the gesture,
                    // so small movements keep dragging.
                    if (moved || abs(nx - v.x) > slop || abs(ny - v.y) > slop) {
                        moved = true
                        menu.visibility = View.GONE
                        // Clamping keeps the whole logo inside the container: with width 1080 and
                        // size 144 (density 3), x stays within 0..936.
                        v.x = nx.coerceIn(0f, (container.width - size).toFloat())
                        v.y = ny.coerceIn(0f, (container.height - size).toFloat())
                    }
                }
                // After a drag the logo animates to the nearer side: with width 1080 and size 144,
                // x 500 gives a centre of 572, past 540, so it goes to 936.
                MotionEvent.ACTION_UP -> if (moved) {
                    v.animate().x(if (v.x + size / 2 > container.width / 2) (container.width - size).toFloat() else 0f).setDuration(150).start()
                } else if (menu.visibility == View.VISIBLE) {
                    // A tap on the logo while the menu is open closes it.
                    closeMenu(listener)
                } else {
                    // A tap with the menu closed opens it on the side facing the container's
                    // middle: left of a logo on the right half, right of one on the left half.
                    val onRight = v.x + size / 2 > container.width / 2
                    menu.visibility = View.VISIBLE
                    // menu.width is only known once the now-visible menu is laid out, so x is set
                    // in a posted block while y is set at once.
                    menu.post { menu.x = if (onRight) v.x - menu.width else v.x + size }
                    menu.y = v.y
                }
            }
            // Every event is consumed, so the logo has no separate click handling; a tap is
            // recognised only as an up without a drag.
            true
        }
        logoView = logo
        menuView = menu
    }

    /**
     * Runs both for a tap on an open menu and after an item click, so dismiss() reaches the caller
     * in each case.
     */
    private fun closeMenu(listener: FloatMenuView.OnMenuClickListener) {
        menuView?.visibility = View.GONE
        listener.dismiss()
    }

    fun setFloatItemList(items: List<FloatItem>) {
        menuView?.setItems(items)
    }

    fun destroyFloat() {
        root?.removeView(logoView)
        root?.removeView(menuView)
        logoView = null
        menuView = null
    }

    class Builder {
        internal var activity: Activity? = null
        internal var logo: Bitmap? = null
        internal var drawCicleMenuBg = false
        internal var backMenuColor = Color.WHITE
        internal var bgDrawable: Drawable? = null
        internal var floatItems: List<FloatItem> = emptyList()
        internal var defaultLocation = 0

        fun withActivity(activity: Activity?) = apply { this.activity = activity }
        fun logo(logo: Bitmap?) = apply { this.logo = logo }
        fun drawCicleMenuBg(draw: Boolean) = apply { drawCicleMenuBg = draw }
        fun backMenuColor(color: Int) = apply { backMenuColor = color }
        fun setBgDrawable(drawable: Drawable?) = apply { bgDrawable = drawable }
        fun setFloatItems(items: List<FloatItem>) = apply { floatItems = items }

        /** 0 puts the logo at the left edge, 1 at the right edge. */
        fun defaultLocation(location: Int) = apply { defaultLocation = location }

        /**
         * Returns the menu so the caller can later replace its items or call destroyFloat().
         */
        fun showWithListener(listener: FloatMenuView.OnMenuClickListener) = FloatLogoMenu(this).also { it.show(listener) }
    }
}
