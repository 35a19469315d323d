/*
 * Binds one refund or change fee rule per row by filling the title, amount and message, then
 * choosing which block to show. An amount of exactly "-1" shows the message and hides the amount
 * block. Any other amount, including an empty or null one, does the reverse.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.RefundAndChangeAmountInfo

class PlaneRuleAdapter(data: ArrayList<RefundAndChangeAmountInfo>?) : BaseQuickAdapter<RefundAndChangeAmountInfo, BaseViewHolder>(R.layout.item_plane_rule, data) {

    override fun convert(helper: BaseViewHolder, item: RefundAndChangeAmountInfo?) {
        helper.itemView.findViewById<TextView>(R.id.title_tv).text = item?.title ?: ""
        helper.itemView.findViewById<TextView>(R.id.amount_tv).text = item?.amount ?: ""
        // All three texts are set before the branch, so the hidden views still hold this item's
        // values.
        helper.itemView.findViewById<TextView>(R.id.msg_tv).text = item?.msg ?: ""
        // amount等于-1时只显示msg
        if (item?.amount == "-1") {
            // Both branches set both visibilities because rows are recycled. Without the else, a
            // row reused from a "-1" item would keep its amount block hidden.
            helper.itemView.findViewById<TextView>(R.id.msg_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.amount_layout).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.msg_tv).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.amount_layout).visibility = View.VISIBLE
        }
    }
}
