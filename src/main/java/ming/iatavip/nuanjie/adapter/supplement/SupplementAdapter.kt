/*
 * Binds supplementary-record entries to cards that list the record number, status, record and fee
 * types, trip period, traveller and amount, and forwards delete and edit taps to the caller.
 * Delete passes only the id, while edit passes the whole SupplementInfo.
 */
package ming.iatavip.nuanjie.adapter.supplement

import android.view.View
import android.view.View.GONE
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.supplement.SupplementInfo

class SupplementAdapter(data:ArrayList<SupplementInfo>?, val onDeleteClick:(id:String)->Unit,val onEditClick:(info:SupplementInfo)->Unit) : BaseQuickAdapter<SupplementInfo, BaseViewHolder>(R.layout.item_supplement,data) {

    override fun convert(helper: BaseViewHolder, item: SupplementInfo) {
        helper.itemView.findViewById<TextView>(R.id.no).text="补录单号：${item.id}"
        helper.itemView.findViewById<TextView>(R.id.status).text=item.bill_status_name
        helper.itemView.findViewById<TextView>(R.id.type).text="补录类型：${item.record_type_name}"
        helper.itemView.findViewById<TextView>(R.id.expense_type).text="费用类型：${item.fee_type_name}"
        // Values are inserted into string templates as they are, so a null start or end time shows
        // as the text "null".
        helper.itemView.findViewById<TextView>(R.id.date).text="行程时间：${item.start_time}至${item.end_time}"
        helper.itemView.findViewById<TextView>(R.id.person).text="出行人：${item.use_person_name}"
        helper.itemView.findViewById<TextView>(R.id.amount).text="消费金额：¥${item.sale_price}"

        // Delete and edit are shown only when bill_status is the string "0". Any other status,
        // including null, hides both buttons.
        helper.itemView.findViewById<TextView>(R.id.delete).visibility=if (item.bill_status=="0") View.VISIBLE else GONE
        helper.itemView.findViewById<TextView>(R.id.delete).setOnClickListener {
            // A null id is sent as an empty string.
            onDeleteClick(item.id?:"")
        }

        helper.itemView.findViewById<TextView>(R.id.edit).visibility=if (item.bill_status=="0") View.VISIBLE else GONE
        helper.itemView.findViewById<TextView>(R.id.edit).setOnClickListener {
            onEditClick(item)
        }
    }
}
