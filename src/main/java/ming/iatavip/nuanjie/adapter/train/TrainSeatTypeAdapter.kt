/*
 * Binds each seat type in a ticket row to its name and a remaining-ticket label, and aligns each
 * cell by its column in a grid of spanCount columns. The label comes from the parsed ticket count
 * and, when none remain, from isRobTicket and isChangeOrder.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.SeatInfo

class TrainSeatTypeAdapter(
    data: ArrayList<SeatInfo>?,
    private val isRobTicket: String? = "0",
    private val isChangeOrder: Boolean? = false,
    private val spanCount: Int = 4
) : BaseQuickAdapter<SeatInfo, BaseViewHolder>(
    R.layout.item_ticket_list_seat_type_one,
    data
) {
    override fun convert(helper: BaseViewHolder, item: SeatInfo?) {
        // 调整对齐
        val position = helper.layoutPosition
        if (position >= 0) {
            // With spanCount 4, position 5 gives column 1 and is centred, while positions 4 and 7
            // are start- and end-aligned. When spanCount is 1 every cell matches the first branch
            // and is start-aligned. Gravity is applied only when the item view is a LinearLayout.
            val columnIndex = position % spanCount
            val gravity = when (columnIndex) {
                0 -> Gravity.START // 左列
                spanCount - 1 -> Gravity.END // 右列
                else -> Gravity.CENTER // 中间列
            }
            (helper.itemView as? LinearLayout)?.gravity = gravity
        }


        helper.itemView.findViewById<TextView>(R.id.name).text = item?.seat_type_name ?: ""
        // A missing or non-numeric count is treated as zero.
        val ticketNumber = item?.ticket_number?.toIntOrNull() ?: 0
        if (ticketNumber == 0) {
            // Zero tickets show 抢 only when isRobTicket is exactly "1" and isChangeOrder is false;
            // a null isChangeOrder shows 无票.
            if (isRobTicket == "1" && isChangeOrder == false) {
                helper.itemView.findViewById<TextView>(R.id.number).text = "抢"
            } else {
                helper.itemView.findViewById<TextView>(R.id.number).text = "无票"
            }
        } else {
            // Counts above 20 show 有, and smaller counts show the number, e.g. 7 gives 7张.
            if (ticketNumber > 20) {
                helper.itemView.findViewById<TextView>(R.id.number).text = "有"
            } else {
                helper.itemView.findViewById<TextView>(R.id.number).text = "${ticketNumber}张"
            }
        }
    }

}
