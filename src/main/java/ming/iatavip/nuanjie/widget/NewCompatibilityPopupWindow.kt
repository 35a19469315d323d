/*
 * Popup window that, on Android N and later, resets its height before each drop-down show so it
 * reaches from the anchor's visible top to the bottom of the screen.
 */
package ming.iatavip.nuanjie.widget

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.PopupWindow

class NewCompatibilityPopupWindow : PopupWindow {
    constructor(
            contentView: View,
            width: Int,
            height: Int
    ) : super(contentView, width, height)

    override fun showAsDropDown(anchor: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor?.getGlobalVisibleRect(rect)
            height = (anchor?.resources?.displayMetrics?.heightPixels ?: 0) - rect.top
        }
        super.showAsDropDown(anchor)

    }
}
