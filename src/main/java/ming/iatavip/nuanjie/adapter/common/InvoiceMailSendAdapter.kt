/*
 * Binds invoice mail recipients. Each row has a label built from the type and member name, and a
 * mail field that suggests entries from the recommend_mail_box array, split by
 * MailBoxAssociateTokenizer. Edits to the field go to saveEmail with the row's current position.
 * isEdit sets, on every bind, whether the fields accept input.
 */
package ming.iatavip.nuanjie.adapter.common

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.widget.MailBoxAssociateTokenizer
import ming.iatavip.nuanjie.widget.MailBoxAssociateView

class InvoiceMailSendAdapter(data: ArrayList<InvoiceMailSendInfo>, val saveEmail: (Int,String) ->Unit, private var isEdit : Boolean? = false) :
    BaseQuickAdapter<InvoiceMailSendInfo, BaseViewHolder>(R.layout.item_invoice_main_send_layout, data) {

    var data: ArrayList<InvoiceMailSendInfo> = data

    override fun convert(helper: BaseViewHolder, item: InvoiceMailSendInfo?) {
        // Only the exact type 其它邮箱 shows the type alone. Other types show "type-memberName", so
        // type A with a null member gives "A-".
        if(item?.type == "其它邮箱") {
            helper.itemView.findViewById<TextView>(R.id.name).text = item?.type ?: ""
        } else {
            helper.itemView.findViewById<TextView>(R.id.name).text = "${item?.type?:""}-${item?.memberName ?: ""}"
        }
        helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setText(item?.memberMail ?: "")

        // A new suggestion adapter is built on every bind from the same string array resource.
        val autoCompleteAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_list_item_1, mContext.resources.getStringArray(R.array.recommend_mail_box))

        helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setAdapter(autoCompleteAdapter)
        helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setTokenizer(MailBoxAssociateTokenizer())
        helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {
                // The position is read when the text changes, not at bind time.
                saveEmail(helper.adapterPosition,p0.toString())
            }
        })

        // Only true enables the field. The default false and a null value both leave it
        // unclickable and disabled.
        if(isEdit == true){
            helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setClickable(true);
            helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setEnabled(true);
        }else{
            helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setClickable(false);
            helper.itemView.findViewById<MailBoxAssociateView>(R.id.mail_et).setEnabled(false);
        }

    }
}
