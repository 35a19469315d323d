/*
 * Lists strings as tappable rows, and each tap reports its row's string through onclick.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R

class InvoiceDetailOrderAdapter(data: ArrayList<String>, val onclick: (String) -> Unit):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_order_layout, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?:""
        // A null entry is shown and passed to onclick as an empty string, so the callback never
        // receives null.
        helper.itemView.setOnClickListener {
            onclick.invoke(item?:"")
        }
    }
}
