/*
 * Lists an order's travellers, each with a check mark that the user can toggle. Each toggle flips
 * the stored flag, notifies the owner through the callback and redraws the whole list.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderInfo

class SelectInvoiceObjectAdapter(data: ArrayList<TravelerListForOrderInfo>, val onclick: () -> Unit) : BaseQuickAdapter<TravelerListForOrderInfo, BaseViewHolder>(R.layout.item_select_invoice_object_open_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TravelerListForOrderInfo?) {
        // The department follows a dash only when present: user "A" in department "B" reads "A-B",
        // and without a department just "A".
        helper.itemView.findViewById<TextView>(R.id.name).text = (item?.user_name
                ?: "") + if (item?.dept_name.isNullOrEmpty()) "" else ("-" + item?.dept_name)
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_true)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_false)
        }
        //0外
        if (item?.nei_wai == "0") {
            helper.itemView.findViewById<ImageView>(R.id.out_image).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.out_image).visibility = View.GONE
        }

        // The callback runs before the redraw, so it already sees the new flag in the data list.
        helper.itemView.setOnClickListener {
            data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect
            onclick()
            notifyDataSetChanged()
        }
    }
}
