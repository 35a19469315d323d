/*
 * Shows cancel reasons as single-select text rows whose selected state comes from choosePos.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R

class CarCancelReasonAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_refund, data) {

    /**
     * -1 means nothing is chosen; there is no click handling here, so the caller sets choose.
     */
    private var choosePos = -1

    var choose: Int
        get() = choosePos
        set(value) {
            choosePos = value
            // Rebinding every row clears the old highlight and applies the new one.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<TextView>(R.id.name_tv).text = item
        helper.itemView.findViewById<TextView>(R.id.name_tv).isSelected = choosePos == helper.adapterPosition
    }
}
