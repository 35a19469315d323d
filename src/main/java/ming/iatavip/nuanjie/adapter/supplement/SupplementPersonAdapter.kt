/*
 * Lists selectable people with their name and department. The single row whose position equals
 * choose is marked as chosen.
 */
package ming.iatavip.nuanjie.adapter.supplement

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.supplement.SupplementPerson

class SupplementPersonAdapter(data:ArrayList<SupplementPerson>?) : BaseQuickAdapter<SupplementPerson, BaseViewHolder>(R.layout.item_reimbursement_person,data) {

    /**
     * Index of the selected row. It is 0 by default, so the first person starts out chosen, and
     * each assignment redraws the whole list to move the mark.
     */
    var choose=0
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: SupplementPerson) {
        helper.itemView.findViewById<TextView>(R.id.name).text=item.member_name
        helper.itemView.findViewById<TextView>(R.id.department).text=item.department_name
        helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(if (helper.adapterPosition==choose) R.mipmap.check_true_single else R.mipmap.check_false_round)
    }
}
