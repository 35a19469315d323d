/*
 * Fills one row per MyMakeInvoiceInfo with its invoice type, status name, open time and open fee.
 * When the row is tapped, it hands the row's item, which may be null, to the onclick callback.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceInfo

class InvoiceRecordAdapter(data: ArrayList<MyMakeInvoiceInfo?>, val onclick: (MyMakeInvoiceInfo?) -> Unit):
    BaseQuickAdapter<MyMakeInvoiceInfo?, BaseViewHolder>(R.layout.item_invoice_record, data) {
    override fun convert(helper: BaseViewHolder, item: MyMakeInvoiceInfo?) {
        helper.itemView.findViewById<TextView>(R.id.invoice_type).text = item?.invoice_type
        helper.itemView.findViewById<TextView>(R.id.status).text = item?.apply_status_name
        // A missing open_time is replaced by an empty string, so the label shows with nothing
        // after it.
        helper.itemView.findViewById<TextView>(R.id.apply_time).text = "开票时间：" + (item?.open_time?:"")
        helper.itemView.findViewById<TextView>(R.id.invoice_money).text = "开票金额：¥ ${item?.open_fee}"

        helper.itemView.setOnClickListener {
            onclick.invoke(item)
        }
    }
}
