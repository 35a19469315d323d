/*
 * Binds each OrderInvoice to a row that shows its status name and apply time, with a look button
 * whose tap passes the row's item to the caller's onclickLook callback.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.OrderInvoice

class BusinessDetailInvoiceAdapter(data: ArrayList<OrderInvoice>, val onclickLook: (OrderInvoice?) -> Unit):
    BaseQuickAdapter<OrderInvoice, BaseViewHolder>(R.layout.item_business_detail_invoice_layout, data) {
    override fun convert(helper: BaseViewHolder, item: OrderInvoice?) {
        helper.itemView.findViewById<TextView>(R.id.invoice_status).text = "发票状态：${item?.apply_status_name}"
        helper.itemView.findViewById<TextView>(R.id.invoice_apply_time)?.text = "申请开票日期：${item?.apply_time}"
        helper.itemView.findViewById<TextView>(R.id.look_invoice).setOnClickListener {
            onclickLook.invoke(item)
        }
        // The button shows only when apply_status is exactly the string "3"; a null item or any
        // other value hides it. Both branches set visibility because a recycled row keeps the
        // previous row's state.
        if (item?.apply_status == "3"){
            helper.itemView.findViewById<TextView>(R.id.look_invoice).visibility = View.VISIBLE
        }else{
            helper.itemView.findViewById<TextView>(R.id.look_invoice).visibility = View.GONE
        }
    }
}
