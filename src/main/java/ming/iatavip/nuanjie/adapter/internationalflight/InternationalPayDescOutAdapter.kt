package ming.iatavip.nuanjie.adapter.internationalflight

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.SegmentInfos
import ming.iatavip.nuanjie.utils.ExtendClass

class InternationalPayDescOutAdapter(data: ArrayList<ArrayList<SegmentInfos>>) : BaseQuickAdapter<ArrayList<SegmentInfos>, BaseViewHolder>(R.layout.international_pay_desc_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: ArrayList<SegmentInfos>?) {
        // Times are sliced by fixed offsets: characters 5–10 and from 11 onward. These offsets
        // suit text like "2024-05-01 08:30", which gives "05-01" and "08:30". Shorter or empty
        // text gives shorter or empty parts. The header spans the first segment's departure to the last segment's
        // arrival. An empty list throws on get(0).
        helper.itemView.findViewById<TextView>(R.id.time_city_desc).text = (item?.get(0)?.dpt_time
                ?: "").take(10).drop(5) + "（" + (ExtendClass.getWeek(item?.get(0)?.dpt_time
                ?: "")) + "）" + (item?.get(0)?.dpt_time
                ?: "").drop(11) + " — " + (item?.let { it[it.size - 1] }?.arr_time
                ?: "").take(10).drop(5) + "（" + (ExtendClass.getWeek(item?.let { it[it.size - 1] }?.arr_time
                ?: "")) + "）" + (item?.let { it[it.size - 1] }?.arr_time
                ?: "").drop(11) + "  " + (item?.get(0)?.dpt_city_name
                ?: "") + "—" + (item?.let { it[it.size - 1] }?.arr_city_name ?: "")

        // Each bind sets a new layout manager and inner adapter, because the nested list is reused
        // across rows.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = InternationalPayDescInAdapter(item
                ?: arrayListOf())

        // The bottom separator is hidden only for the last row of the outer list.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.findViewById<View>(R.id.view1).visibility = View.GONE
        } else {
            helper.itemView.findViewById<View>(R.id.view1).visibility = View.VISIBLE
        }
    }
}
