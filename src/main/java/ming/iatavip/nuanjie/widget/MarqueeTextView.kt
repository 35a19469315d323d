/*
 * Runs a TextView's marquee without focus by reporting itself as focused while the marquee is
 * enabled; when it is disabled, the single line of text ends in an ellipsis.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line text that scrolls sideways without focus once the marquee is enabled.
 */
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var marquee = false

    fun setMarqueeEnable(enable: Boolean) {
        marquee = enable
        isSingleLine = true
        ellipsize = if (enable) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        // -1 repeats the scroll without end.
        marqueeRepeatLimit = -1
        // The selected state starts the marquee, and the isFocused override keeps TextView
        // treating the view as focused.
        isSelected = enable
    }

    override fun isFocused(): Boolean = marquee || super.isFocused()
}
