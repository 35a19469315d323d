/*
 * Same code as FlightTrainTimeListener: at countdown end it disables go_pay, sets the timed-out
 * label, posts the refresh-status string on EventBus and finishes the activity.
 */
package ming.iatavip.nuanjie.activity.common

import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.widget.TimeRunTextView

import org.greenrobot.eventbus.EventBus

class InternationalFlightTimeListener(private val activity: CommonPayActivity): TimeRunTextView.OnTimeViewListener {
    override fun onTimeEnd() {
        activity.findViewById<TextView>(R.id.go_pay).isEnabled = false
        activity.findViewById<TextView>(R.id.go_pay).text = "订单超时"
        EventBus.getDefault().post("pay_success_refresh_status")
        activity.finish()
    }

    override fun onTimeStart() {
    }
}
