/*
 * Shows reason rows as a single-select list that keeps its own selection: tapping a row stores its
 * position, and the caller reads it back through the read-only choose.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.ReasonInfo

class ChangeRefundReasonAdapter(data: ArrayList<ReasonInfo>) : BaseQuickAdapter<ReasonInfo, BaseViewHolder>(R.layout.item_change_refund, data) {


    val choose
        get() = choosePos
    /**
     * Stays -1 until the first tap, meaning no reason is chosen.
     */
    private var choosePos = -1

    override fun convert(helper: BaseViewHolder, item: ReasonInfo) {
        if(item.description.isNullOrEmpty()){
            helper.itemView.findViewById<TextView>(R.id.name_tv).text = item.reason
        }else{
            helper.itemView.findViewById<TextView>(R.id.name_tv).text = item.description
        }
        helper.itemView.findViewById<TextView>(R.id.name_tv).isSelected = choosePos == helper.adapterPosition
        helper.itemView.setOnClickListener {
            // The whole list is rebound so the previously selected row loses its highlight.
            choosePos = helper.adapterPosition
            notifyDataSetChanged()
        }
    }
}
