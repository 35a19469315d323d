/*
 * When the countdown view ends, it posts an order-cancelled string on the default EventBus, sets
 * the activity's close flag and finishes it; the start callback is ignored.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.widget.TimeRunTextView

import org.greenrobot.eventbus.EventBus

class CloseDialogTimeListener(private val activity: TrainOrderDetailActivity) : TimeRunTextView.OnTimeViewListener {
    override fun onTimeEnd() {
        EventBus.getDefault().post("order_cancel_succeed")
        activity.close = true
        activity.finish()
    }

    override fun onTimeStart() {
    }
}
