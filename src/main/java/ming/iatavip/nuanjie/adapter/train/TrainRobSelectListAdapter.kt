/*
 * Builds the train list for picking several trains at once. Each row shows times, stations,
 * duration, overnight days, stop tags and a nested horizontal list of seats. The item's isSelect
 * flag swaps that seat list for a sale notice. isSelectItem drives the check image and is toggled
 * in place by tapping the row. The stop label passes its position to onStopClick. A toggle calls
 * notifyDataSetChanged before onClick, so the caller reads the updated flags.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.TrainInfo

class TrainRobSelectListAdapter(
    var data: ArrayList<TrainInfo>?, val onStopClick: (Int) -> Unit, val onClick: () -> Unit,
    private val mainTrainSting: String? = ""
) : BaseQuickAdapter<TrainInfo, BaseViewHolder>(
    R.layout.item_ticket_rob_select_list_layout, data
) {

    override fun convert(helper: BaseViewHolder, item: TrainInfo?) {
        // A new LayoutManager and TrainSeatTypeRobSelectAdapter are made on every bind, so a
        // recycled row never keeps the seats of the train it showed before.
        helper.itemView.findViewById<RecyclerView>(R.id.seat_type_recycle_view).layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        helper.itemView.findViewById<RecyclerView>(R.id.seat_type_recycle_view).adapter =
            TrainSeatTypeRobSelectAdapter(
                (item?.seat_list ?: arrayListOf())
            )
        // The sale text is written only when a sale time exists; when it is empty, the visibility
        // rules below hide sale_tv in both branches.
        if ((item?.sale_date_time ?: "").isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.sale_tv).text =
                "该车次" + item?.sale_date_time + "，请您耐心等待"
        }

        // With isSelect true, the seat list is hidden and the notice shows only if sale_date_time
        // is non-empty and seat_list is an empty, non-null list. With isSelect false, the seat
        // list shows and the notice never does.
        if (item?.isSelect == true) {
            if ((item.sale_date_time ?: "").isNotEmpty()) {
                if (item.seat_list?.isEmpty() == true)
                    helper.itemView.findViewById<TextView>(R.id.sale_tv).visibility = View.VISIBLE
                else
                    helper.itemView.findViewById<TextView>(R.id.sale_tv).visibility = View.GONE
            } else
                helper.itemView.findViewById<TextView>(R.id.sale_tv).visibility = View.GONE
            helper.itemView.findViewById<RecyclerView>(R.id.seat_type_recycle_view).visibility =
                View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.sale_tv).visibility = View.GONE
            helper.itemView.findViewById<RecyclerView>(R.id.seat_type_recycle_view).visibility =
                View.VISIBLE
        }

        // 出发时间
        helper.itemView.findViewById<TextView>(R.id.train_departure_time).text =
            item?.from_time?.substring(11)
        // 出发城市
        helper.itemView.findViewById<TextView>(R.id.train_departure_station).text =
            item?.from_station_name ?: ""
        // 列车型号 车次
        helper.itemView.findViewById<TextView>(R.id.train_number).text =
            item?.train_code ?: ""

        // 历时
        val inTimed = "${(item?.run_time ?: 0) / 60}时${(item?.run_time ?: 0) % 60}分"
        // run_time is split as minutes: 135 gives "2时15分", and null gives "0时0分".
        helper.itemView.findViewById<TextView>(R.id.train_time).text = inTimed

        // 到达时间
        helper.itemView.findViewById<TextView>(R.id.train_endTime).text =
            item?.arrive_time?.substring(11)
        // Departure and arrival times are both cut from index 11 on, so those strings need at
        // least 11 characters. A positive add_night such as 1 shows "+1天" beside the arrival time;
        // zero, negative or null hides the tag.
        if ((item?.add_night ?: 0) > 0) {
            helper.itemView.findViewById<TextView>(R.id.train_endTime_more).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.train_endTime_more).text =
                "+${item?.add_night ?: 0}天"

        } else
            helper.itemView.findViewById<TextView>(R.id.train_endTime_more).visibility =
                View.GONE
        // 到达城市
        if ((item?.arrive_station_name ?: "").isNotEmpty())
            helper.itemView.findViewById<TextView>(R.id.train_arrive_station).text =
                item?.arrive_station_name ?: ""
        // 身份证
        if ("1" == item?.pullin_by_id_card)
            // The id_card icon shows only when pullin_by_id_card is exactly "1".
            helper.itemView.findViewById<ImageView>(R.id.id_card).visibility = View.VISIBLE
        else
            helper.itemView.findViewById<ImageView>(R.id.id_card).visibility = View.GONE

        // from_pass_type "0", "1" and "2" map to the 始, 过 and 终 labels with matching tag
        // backgrounds; any other value, null included, sets nothing on l_tv.
        when (item?.from_pass_type) {
            "0" -> {
                helper.itemView.findViewById<TextView>(R.id.l_tv).text = "始"
                helper.itemView.findViewById<TextView>(R.id.l_tv)
                    .setBackgroundResource(R.drawable.bg_train_start_tag)
            }
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.l_tv).text = "过"
                helper.itemView.findViewById<TextView>(R.id.l_tv)
                    .setBackgroundResource(R.drawable.bg_train_end_tag)
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.l_tv).text = "终"
                helper.itemView.findViewById<TextView>(R.id.l_tv)
                    .setBackgroundResource(R.drawable.bg_train_terminal_tag)
            }
        }
        // arrive_pass_type uses the same three-way mapping for r_tv.
        when (item?.arrive_pass_type) {
            "0" -> {
                helper.itemView.findViewById<TextView>(R.id.r_tv).text = "始"
                helper.itemView.findViewById<TextView>(R.id.r_tv)
                    .setBackgroundResource(R.drawable.bg_train_start_tag)
            }
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.r_tv).text = "过"
                helper.itemView.findViewById<TextView>(R.id.r_tv)
                    .setBackgroundResource(R.drawable.bg_train_end_tag)
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.r_tv).text = "终"
                helper.itemView.findViewById<TextView>(R.id.r_tv)
                    .setBackgroundResource(R.drawable.bg_train_terminal_tag)
            }
        }
        // The position is read when pass_label is tapped, so onStopClick gets the row's current
        // index.
        helper.itemView.findViewById<EasyTextView>(R.id.pass_label).setOnClickListener {
            onStopClick(helper.adapterPosition)
        }

        // A null item or a null flag shows the unchecked image.
        if (item?.isSelectItem == true) {
            helper.itemView.findViewById<ImageView>(R.id.select_image)
                .setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image)
                .setImageResource(R.mipmap.check_false_round)
        }
        // Tapping toggles selection for every train except the one whose "train_code-run_time" key
        // equals mainTrainSting. For example, train_code X1 with run_time 270 gives "X1-270".
        helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            // The main train cannot be toggled
            if (mainTrainSting == "${item?.train_code ?: ""}-${item?.run_time}")
                return@setOnClickListener
            // The flag is read back from data at the click-time position rather than from the
            // bound item, then negated; the !! needs that entry and its flag to be non-null.
            data?.get(helper.adapterPosition)?.isSelectItem =
                !data?.get(helper.adapterPosition)?.isSelectItem!!
            // Rebinding every row refreshes the check images before onClick lets the caller react
            // to the new selection.
            notifyDataSetChanged()
            onClick()
        }
    }
}
