/*
 * Binds each transfer plan to an item_tran_flight1 row showing the departure, transfer and arrival
 * city names, and passes the bound plan to onclick when the row is tapped.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.TransferPlan

import org.jetbrains.anko.find

class TransferPlanAdapter(data: ArrayList<TransferPlan>, val onclick: (TransferPlan?) -> Unit) : BaseQuickAdapter<TransferPlan, BaseViewHolder>(R.layout.item_tran_flight1, data) {

    override fun convert(helper: BaseViewHolder, item: TransferPlan?) {
        // The plan number comes from adapter position, so it is 1-based and follows the list order
        // rather than any field of the item.
        helper.itemView.find<TextView>(R.id.num_tv).text = "方案" + (helper.adapterPosition + 1)
        // Departure comes from the first segment and arrival from the second, with the transfer
        // city between them; if the item is null, all three texts are set to null.
        helper.itemView.find<TextView>(R.id.dpt_city_tv).text = item?.first_segment_city_name
        helper.itemView.find<TextView>(R.id.mid_city_tv).text = item?.transfer_city_name
        helper.itemView.find<TextView>(R.id.arr_city_tv).text = item?.second_segment_city_name
        // The click handler receives the item captured at bind time.
        helper.itemView.setOnClickListener { onclick.invoke(item) }
    }

}
