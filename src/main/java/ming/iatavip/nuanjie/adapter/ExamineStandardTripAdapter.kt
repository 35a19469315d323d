/*
 * Binds each PriorCheckInfo into an item_examine_standard_trip row, showing its trip violation
 * count and its violation type.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.PriorCheckInfo

class ExamineStandardTripAdapter(data: ArrayList<PriorCheckInfo>) :
    BaseQuickAdapter<PriorCheckInfo, BaseViewHolder>(R.layout.item_examine_standard_trip, data) {
    override fun convert(helper: BaseViewHolder, item: PriorCheckInfo?) {
        // A null item or count shows 0 and a null type shows empty text, so both labels are set on
        // every bind.
        helper.itemView.findViewById<TextView>(R.id.num_tv).text =
            "" + (item?.trip_violation_num ?: 0)
        helper.itemView.findViewById<TextView>(R.id.reason_tv).text = item?.violation_type ?: ""
    }
}
