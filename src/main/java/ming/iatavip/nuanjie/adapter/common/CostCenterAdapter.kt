/*
 * Shows each cost center's name in a result row. A tap passes the bound item, which may be null,
 * to onClick.
 */
package ming.iatavip.nuanjie.adapter.common

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.CostCenterInfo

class CostCenterAdapter(data: ArrayList<CostCenterInfo> , val onClick :(CostCenterInfo?) -> Unit) :
    BaseQuickAdapter<CostCenterInfo, BaseViewHolder>(R.layout.item_result_list, data) {
    override fun convert(helper: BaseViewHolder, item: CostCenterInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.cost_center_name
        helper.itemView.setOnClickListener {
            // The item is captured at bind time, so the callback gets the object shown in this
            // view rather than a position lookup.
            onClick(item)
        }
    }
}
