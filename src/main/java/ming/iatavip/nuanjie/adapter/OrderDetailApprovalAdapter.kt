/*
 * Lists an order's approval forms, each with a type label, a coloured status label and a round
 * check mark, and shows one row at a time as selected. Type and status arrive as string codes that
 * convert maps to text and colour. The selection lives in choose, whose setter redraws every row
 * so that both the old and the new selected row refresh.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ApprovalBean

class OrderDetailApprovalAdapter(data: ArrayList<ApprovalBean>) :
    BaseQuickAdapter<ApprovalBean, BaseViewHolder>(R.layout.item_order_detail_approval, data) {
    override fun convert(helper: BaseViewHolder, item: ApprovalBean) {
        // Types 2 and 3 append the passenger name in parentheses; a code outside 1 to 3 sets no
        // text here.
        when (item.apply_type) {
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.name).text = "原行程申请单"
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.name).text = "退票申请单(${item.apply_passenger_name})"
            }
            "3" -> {
                helper.itemView.findViewById<TextView>(R.id.name).text = "改签申请单(${item.apply_passenger_name})"
            }
        }
        // Codes 1, 4 and 5 share one colour, and 2 and 3 each have their own; a code outside 1 to
        // 5 changes neither text nor colour.
        when (item.apply_status) {
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "待送审"
                helper.itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "审批中"
                helper.itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            }
            "3" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "已同意"
                helper.itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            }
            "4" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "已驳回"
                helper.itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
            "5" -> {
                helper.itemView.findViewById<TextView>(R.id.status).text = "已作废"
                helper.itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
            }
        }
        // Compared with the bound position, so choose = 2 checks the third row and choose = -1
        // checks none.
        if (choose == helper.adapterPosition) {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(R.mipmap.check_false_round)
        }
    }

    /**
     * Index of the selected row, or -1 for none; the setter always calls notifyDataSetChanged,
     * even when the value is unchanged.
     */
    var choose = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
