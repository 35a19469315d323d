/*
 * Turns the price seek bar's range into a label. It writes the label to the popup's price TextView
 * and to the activity's priceStr, and for preset ranges also to priceSelect. The label updates on
 * every range change; touch start and stop do nothing.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.view.View
import android.widget.TextView

import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

import kotlin.math.min

import ming.iatavip.nuanjie.R

internal class PricePopRangeListener(
    private val mView: View,
    private val activity: HotelListActivity
) : OnRangeChangedListener {
    override fun onRangeChanged(
        view: RangeSeekBar?,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
        // Values are truncated to Int and the right end is capped at 1000, so 1000.9 becomes 1000;
        // the unlimited setting (0 to 1100) is matched on the uncapped right end.
        val left: Int = leftValue.toInt()
        val right: Int = min(rightValue, 1000f).toInt()
        // Example: 0 and 100.4 truncate to 0-100, the under-100 preset; 1000 and 1100 cap to
        // 1000-1000, the over-1000 preset.
        if ("0-100" == "$left-$right") {
            mView.findViewById<TextView>(R.id.price).text = "¥100以下"
            activity.priceStr = "¥100以下"
            activity.priceSelect = "0-100"
        } else if ("0-1100" == "$left-${rightValue.toInt()}") {
            mView.findViewById<TextView>(R.id.price).text = ""
            activity.priceStr = ""
            activity.priceSelect = ""
        } else if ("1000-1000" == "$left-$right") {
            mView.findViewById<TextView>(R.id.price).text = "¥1000以上"
            activity.priceStr = "¥1000以上"
            activity.priceSelect = "1000-1000"
        } else {
            // Any other range, such as 200 to 650, shows ¥200-650 and leaves priceSelect as it
            // was.
            mView.findViewById<TextView>(R.id.price).text = "¥$left-$right"
            activity.priceStr = "¥$left-$right"
        }
    }

    override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
    }
}
