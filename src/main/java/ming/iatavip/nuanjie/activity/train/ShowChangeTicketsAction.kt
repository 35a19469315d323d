/*
 * Puts the ticket list into selection mode for changing tickets. It clears every passenger's
 * selection, switches the adapter to type "1" and redraws it. It then hides both invoice views and
 * shows the bottom button labeled for an immediate change.
 */
package ming.iatavip.nuanjie.activity.train

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.PassengerListBean

class ShowChangeTicketsAction(private val activity: TrainOrderDetailActivity) :
    Function0<Unit> {

    override fun invoke() {
        // This needs a non-null adapter whose data is an ArrayList, or the cast throws.
        val mData = activity.ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
        // 清除乘客的选中状态
        for (i in 0 until mData.size) {
            if (mData[i].isselect == true) {
                mData[i].isselect = false
            }
        }
        activity.ticketDetailTicketsAdapter?.setNewData(mData)
        // Type "1" is the change mode, while ShowRefundTicketsAction sets "2" for refunds.
        activity.ticketDetailTicketsAdapter?.setType("1")
        activity.ticketDetailTicketsAdapter?.notifyDataSetChanged()
        activity.findViewById<TextView>(R.id.no_open_invoice).visibility = View.GONE
        activity.findViewById<TextView>(R.id.apply_invoice_text).visibility = View.GONE
        activity.findViewById<TextView>(R.id.tv_two)?.text = "立即改签"
        activity.findViewById<RelativeLayout>(R.id.rl_bottom_button)?.visibility = View.VISIBLE
    }
}
