/*
 * Shows a single-choice list of standard reasons. The row whose adapter position equals choose
 * gets the selected icon.
 */
package ming.iatavip.nuanjie.adapter.supplement

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.supplement.StandardReasonResponse

class StandardReasonAdapter(data:ArrayList<StandardReasonResponse>?) : BaseQuickAdapter<StandardReasonResponse, BaseViewHolder>(R.layout.item_standard_reason,data) {

    /**
     * Index of the selected row. It starts at 0, so the first row is selected. Each assignment
     * rebinds every row through notifyDataSetChanged, which clears the previous mark.
     */
    var choose=0
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: StandardReasonResponse) {
        helper.itemView.findViewById<TextView>(R.id.name).text=item.description
        helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(if (helper.adapterPosition==choose) R.mipmap.check_true_single else R.mipmap.check_false_round)

    }
}
