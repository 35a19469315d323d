/*
 * Renders payee rows with name, account type and account number, and switches between a selection
 * mode and an edit mode based on mType. In "reimbursement_create" mode the check image is shown
 * and follows isCheck, while the edit button is hidden. Any other mode, including the default
 * empty string, does the reverse, and an edit tap reports the row's position.
 */
package ming.iatavip.nuanjie.adapter.reimbursement

import android.view.View
import android.view.View.GONE
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.reimbursement.PayeeInfo

class MyPayeeAdapter(data:ArrayList<PayeeInfo>?,private val mType:String?="", val onEditClick:(position:Int)->Unit) : BaseQuickAdapter<PayeeInfo, BaseViewHolder>(R.layout.item_my_payee,data) {

    override fun convert(helper: BaseViewHolder, item: PayeeInfo) {
        helper.itemView.findViewById<TextView>(R.id.name).text="收款人："+item.payee_name
        // The payee_type codes 1, 2 and 3 map to the Alipay, WeChat and bank card labels. Any
        // other code leaves nothing after the prefix.
        helper.itemView.findViewById<TextView>(R.id.type).text="账户类型："+when(item.payee_type){
            1 ->"支付宝"
            2 ->"微信"
            3 ->"银行卡"
            else ->""
        }
        helper.itemView.findViewById<TextView>(R.id.account).text="收款账户："+item.bank_card_no
        helper.itemView.findViewById<ImageView>(R.id.cb).visibility=if (mType=="reimbursement_create")  View.VISIBLE else GONE
        helper.itemView.findViewById<ImageView>(R.id.cb).setImageResource(if (item.isCheck) R.mipmap.check_true_round else R.mipmap.check_false_round)
        helper.itemView.findViewById<TextView>(R.id.edit).visibility=if (mType=="reimbursement_create")  GONE else View.VISIBLE

        helper.itemView.findViewById<TextView>(R.id.edit).setOnClickListener {
            onEditClick(helper.adapterPosition)
        }
    }
}
