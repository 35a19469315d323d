/*
 * Shows each saved account and password pair in an item_login_account row, the account in tv and
 * the password in pwd_tv, with null fields or a null item shown as empty text.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo

class LoginHistoryAdapter(data: ArrayList<LoginAccountPasswordInfo>) : BaseQuickAdapter<LoginAccountPasswordInfo, BaseViewHolder>(
    R.layout.item_login_account, data) {
    override fun convert(helper: BaseViewHolder, item: LoginAccountPasswordInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv).text = item?.account?:""
        helper.itemView.findViewById<TextView>(R.id.pwd_tv).text = item?.password?:""
    }
}
