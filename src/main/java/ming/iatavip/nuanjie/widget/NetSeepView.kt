/*
 * A self-rescheduling runnable reads this app's received-byte total once a second. It shows the
 * difference from the previous reading as a speed. Attaching to a window starts the loop from a
 * fresh baseline, and detaching stops it.
 */
package ming.iatavip.nuanjie.widget

import android.content.Context
import android.net.TrafficStats
import android.os.Process
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the app's current download speed, measured once a second while the view is attached.
 */
class NetSeepView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var lastBytes = 0L
    private val tick = object : Runnable {
        override fun run() {
            val bytes = TrafficStats.getUidRxBytes(Process.myUid())
            // TrafficStats returns a negative value when it cannot count. lastBytes is 0 on the
            // first tick after attaching, so that tick only records a baseline.
            if (bytes >= 0 && lastBytes > 0) {
                val kb = (bytes - lastBytes) / 1024f
                // For example, a difference of 2,097,152 bytes gives 2048 KB, which is shown as
                // "2.0MB/s".
                text = if (kb >= 1024) String.format("%.1fMB/s", kb / 1024) else String.format("%.1fKB/s", kb)
            }
            lastBytes = bytes
            postDelayed(this, 1000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting the baseline stops the bytes received while detached from showing up as one
        // large burst.
        lastBytes = 0
        post(tick)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
