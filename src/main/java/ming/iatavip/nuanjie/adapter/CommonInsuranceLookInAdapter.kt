/*
 * Lists one passenger's insurance policies, each with a numbered label and a round checkbox, and
 * reports row taps to the caller by position.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InsuranceBean

class CommonInsuranceLookInAdapter(data: ArrayList<InsuranceBean>, val onclick: (position: Int) -> Unit) : BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.item_insurance_order_common_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        // Numbering is one-based from the adapter position, so the first row reads 保单1 followed by
        // its policy number.
        helper.itemView.findViewById<TextView>(R.id.no_tv1).setText("保单${helper.adapterPosition + 1}    ${item?.insurance_no ?: ""}")
        if (item?.isselect == true) {
            helper.itemView.findViewById<ImageView>(R.id.select_image).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.select_image).setImageResource(R.mipmap.check_false_round)
        }
        // The position is read at click time, not bind time. The adapter never changes isselect
        // itself, so the callback must update the item and refresh the list for the checkbox to
        // change.
        helper.itemView.setOnClickListener { onclick(helper.adapterPosition) }
    }
}
