/*
 * Binds each RobSeatInfo row to a header and a nested list of its seats. Each row's seats are
 * reduced to one per seat name, ordered by ascending price, and handed with mainSeat to
 * TrainSelectRobSeatInAdapter.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.RobSeat
import ming.iatavip.nuanjie.bean.RobSeatInfo

class TrainSelectRobSeatOutAdapter(
    private var data: ArrayList<RobSeatInfo>,
    private val mainSeat: String,
) : BaseQuickAdapter<RobSeatInfo, BaseViewHolder>(R.layout.item_ticket_select_rob_out_layout, data) {

    fun getData_2(): ArrayList<RobSeatInfo> {
        return data
    }

    fun setData(data: ArrayList<RobSeatInfo>) {
        this.data = data
    }

    /**
     * A null item gives an empty header and an empty inner list. A fresh layout manager and inner
     * adapter are set on every bind, so a recycled view shows only the current row's seats.
     */
    override fun convert(helper: BaseViewHolder, item: RobSeatInfo?) {
        helper.itemView.findViewById<TextView>(R.id.top_name).text =
            item?.nameForShow.orEmpty().replace("O", "")
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_for_in).layoutManager =
            LinearLayoutManager(mContext)
        // keep only the most expensive entry per seat name
        var dataList = ArrayList<RobSeat>()
        item?.list?.groupBy { it.seatName }?.forEach {
            dataList.add(
                it.value.maxBy { it.price!!.toDouble() }
            )
        }
        if(dataList.size > 1){
            dataList.sortBy { it.price!!.toDouble() }
        }
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_for_in).adapter =
            TrainSelectRobSeatInAdapter(dataList, mainSeat)
    }

}
