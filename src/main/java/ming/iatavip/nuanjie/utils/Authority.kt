/*
 * Changes the alpha of an activity's window; the attributes must be assigned back for the window
 * to apply them.
 */
package ming.iatavip.nuanjie.utils

import android.app.Activity

object Authority {
    /** Sets the alpha of the activity's window; popups dim it to 0.5 and restore 1 on dismiss. */
    fun setBackgroundAlpha(alpha: Float, activity: Activity) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }
}
