/*
 * Binds member rows that carry remove and cost-center click callbacks, each reporting the row's
 * adapter position. The name shown depends on certification_type, and the cost center view is
 * visible only when showCost is 1.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.MemberListInfo

class ExamineMemberAdapter(
    data: ArrayList<MemberListInfo.MemberBean>,
    val onRemoveClick: (adapterPosition: Int) -> Unit,
    private val showCost: Int? = 0,
    val onCostClick: (adapterPosition: Int) -> Unit
) :
    BaseQuickAdapter<MemberListInfo.MemberBean, BaseViewHolder>(
        R.layout.item_examine_member,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MemberListInfo.MemberBean?) {
        // adapterPosition is read at click time, so it reflects the row's current place after
        // insertions or removals rather than its place at bind time.
        helper.itemView.findViewById<ImageView>(R.id.remove_iv).setOnClickListener {
            onRemoveClick.invoke(helper.adapterPosition)
        }
        // The six listed codes all show name, and any other code, including a null type, goes to
        // the else branch.
        when (item?.certification_type) {
            "00"-> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name?:""
            }
            "02"-> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name?:""
            }
            "09" -> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text  = item?.name?:""
            }
            "13"-> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name?:""
            }
            "14"-> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text = item?.name?:""
            }
            "15"-> {
                helper.itemView.findViewById<TextView>(R.id.name_tv).text  = item?.name?:""
            }
            else-> {
                // other document types prefer the English name when present
                val name = item?.member_english_name
                if (!name.isNullOrEmpty()) {
                        helper.itemView.findViewById<TextView>(R.id.name_tv).text  = name
                } else {
                    helper.itemView.findViewById<TextView>(R.id.name_tv).text  = item?.name?:""
                }
            }
        }

        // A missing department or cost name leaves the text empty instead of showing stale
        // recycled text.
        helper.itemView.findViewById<TextView>(R.id.department_tv).text  = item?.department?:""
        helper.itemView.findViewById<TextView>(R.id.cost_center_tv).text  = item?.cost_name?:""

        // The visibility is set on every bind, because recycled rows may carry the other state.
        if (showCost != 1) {
                helper.itemView.findViewById<TextView>(R.id.cost_center_tv).visibility  = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.cost_center_tv).visibility  = View.VISIBLE
            }
        // The listener is attached even when the view is hidden, but a GONE view cannot be
        // clicked.
        helper.itemView.findViewById<TextView>(R.id.cost_center_tv).setOnClickListener{
                onCostClick.invoke(helper.adapterPosition)
            }
    }
}
