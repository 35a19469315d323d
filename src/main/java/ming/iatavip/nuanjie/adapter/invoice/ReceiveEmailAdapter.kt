/*
 * Shows, per row, a member's name, the address a mail was sent to and whether it was received.
 */
package ming.iatavip.nuanjie.adapter.invoice

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.invoice.SendEmailStatusInfo

class ReceiveEmailAdapter(data: ArrayList<SendEmailStatusInfo>) : BaseQuickAdapter<SendEmailStatusInfo, BaseViewHolder>(R.layout.item_send_email_status_layout, data) {
    override fun convert(helper: BaseViewHolder, item: SendEmailStatusInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item?.member_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.email).text = item?.send_address ?: ""
        // The when block colours the status view and returns its text. "1" gives success text and
        // "0" gives failure text. Any other value, null included, leaves the text empty and the
        // colour unchanged.
        helper.itemView.findViewById<TextView>(R.id.status).text = when (item?.send_status) {
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                "接收成功"
            }
            "0" -> {
                helper.itemView.findViewById<TextView>(R.id.status).setTextColor(ContextCompat.getColor(mContext, R.color.color_e65133))
                "接收失败"
            }
            else -> ""
        }
    }
}
