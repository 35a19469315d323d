/*
 * Binds each seat option in the rob-ticket seat chooser to its name and a price prefixed with ¥.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.SeatInfo

class TrainSeatTypeRobSelectAdapter(
    data: ArrayList<SeatInfo>?
) : BaseQuickAdapter<SeatInfo, BaseViewHolder>(
    R.layout.item_ticket_list_seat_rob_select_type_one,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SeatInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.seat_type_name ?: ""
        // The price is shown as stored, with no formatting; a null price leaves ¥ alone.
        helper.itemView.findViewById<TextView>(R.id.price).text = "¥${item?.price ?: ""}"
    }

}
