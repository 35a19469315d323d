/*
 * Lists the seats offered for rob-ticket selection, each with its name, a ¥ price and a checked or
 * unchecked icon taken from isSelect, and toggles the selection on tap. The click handler changes
 * the shared data list in place and then redraws every row.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.RobSeat

class TrainSelectRobSeatInAdapter(
    var data: ArrayList<RobSeat>,
    private val mainSeat: String,
) : BaseQuickAdapter<RobSeat, BaseViewHolder>(
    R.layout.item_ticket_select_rob_in_layout,
    data
) {
    override fun convert(helper: BaseViewHolder, item: RobSeat?) {
        helper.itemView.findViewById<TextView>(R.id.seat_name).text = item?.seatName ?: ""
        helper.itemView.findViewById<TextView>(R.id.max_seat_price).text = "¥${item?.price ?: ""}"
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.select_image).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // The seat whose name equals mainSeat cannot be toggled, so taps never change its
            // isSelect.
            if (mainSeat == item?.seatName) return@setOnClickListener
            // The entry is looked up by the row's current adapterPosition rather than the item
            // captured at bind time.
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect!!
            // Every row is redrawn so the changed icon shows.
            notifyDataSetChanged()
        }
    }
}
