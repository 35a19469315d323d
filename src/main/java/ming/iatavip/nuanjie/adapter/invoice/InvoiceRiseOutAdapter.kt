/*
 * Renders invoice-title groups, each row showing its type name above a nested list built from that
 * group's entries. Edits and selections from the nested adapter go to the callbacks given to this
 * adapter. A selection also marks the group at the current row as selected and passes that row's
 * adapter position along.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManageInfoOut
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo

/**
 * @describe 发票抬头分组item
 */
class InvoiceRiseOutAdapter(data: ArrayList<InvoiceRiseManageInfoOut>, val type: String, val orderType: String, val redactInvoiceRise: (InvoiceRiseManagementInfo) -> Unit, val selectInvoiceRise: (InvoiceRiseManagementInfo, Int, Int) -> Unit) : BaseQuickAdapter<InvoiceRiseManageInfoOut, BaseViewHolder>(R.layout.item_invoice_rise_out_layout, data) {
    override fun convert(helper: BaseViewHolder, item: InvoiceRiseManageInfoOut?) {
        helper.itemView.findViewById<TextView>(R.id.group_name).text = item?.typeName ?: ""
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)
        // A new nested adapter is created on every bind, and a null group gives an empty list.
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = InvoiceRiseInAdapter(item?.list
                ?: arrayListOf(), type, orderType, {
            //编辑
            redactInvoiceRise(it!!)
        }, { info, type ->
            //选择
            data[helper.adapterPosition].isSelect = true
            selectInvoiceRise(info!!, type, helper.adapterPosition)
        })
    }
}
