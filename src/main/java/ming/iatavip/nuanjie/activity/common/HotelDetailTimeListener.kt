/*
 * When the countdown ends, posts the refresh-status string on the default EventBus and then
 * finishes the pay activity; the start callback does nothing.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.widget.TimeRunTextView

import org.greenrobot.eventbus.EventBus

class HotelDetailTimeListener(private val activity: CommonPayActivity): TimeRunTextView.OnTimeViewListener {
    override fun onTimeEnd() {
        EventBus.getDefault().post("pay_success_refresh_status")
        activity.finish()
    }

    override fun onTimeStart() {}
}
