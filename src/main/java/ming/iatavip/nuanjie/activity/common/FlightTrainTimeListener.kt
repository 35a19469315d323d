/*
 * Countdown listener for the pay screen. When the timer ends, it disables go_pay and relabels it
 * as timed out. It then posts the refresh-status string on the default EventBus and finishes the
 * activity.
 */
package ming.iatavip.nuanjie.activity.common

import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.widget.TimeRunTextView

import org.greenrobot.eventbus.EventBus

class FlightTrainTimeListener(private val activity: CommonPayActivity): TimeRunTextView.OnTimeViewListener {
    override fun onTimeEnd() {
        activity.findViewById<TextView>(R.id.go_pay).isEnabled = false
        activity.findViewById<TextView>(R.id.go_pay).text = "订单超时"
        // The plain string is the event itself, so subscribers must match this exact text.
        EventBus.getDefault().post("pay_success_refresh_status")
        activity.finish()
    }

    override fun onTimeStart() {}
}
