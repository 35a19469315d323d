/*
 * Same code as HotelDetailTimeListener: on countdown end, post the refresh-status string on the
 * default EventBus and then finish; the start callback is empty.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.widget.TimeRunTextView

import org.greenrobot.eventbus.EventBus

class InternationalFlightFinishListener(private val activity: CommonPayActivity): TimeRunTextView.OnTimeViewListener {
    override fun onTimeEnd() {
        EventBus.getDefault().post("pay_success_refresh_status")
        activity.finish()
    }

    override fun onTimeStart() {
    }
}
