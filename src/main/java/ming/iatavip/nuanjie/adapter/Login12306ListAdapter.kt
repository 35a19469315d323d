/*
 * Lists saved 12306 accounts, each row with a delete button and one button that logs in or out
 * depending on login_status. Clicks go to the three constructor lambdas, with a null name or
 * password passed as an empty string.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.mmkv.MMKV
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListInfo

class Login12306ListAdapter(data: List<Login12306ListInfo>, private val outLogin: (String) -> Unit, private val login: (String, String) -> Unit, private val deleteAccount: (String, Boolean) -> Unit) :
    BaseQuickAdapter<Login12306ListInfo, BaseViewHolder>(
        R.layout.item_12306_account_layout, data) {
    override fun convert(helper: BaseViewHolder, item: Login12306ListInfo?) {

        helper.itemView.findViewById<TextView>(R.id.account).text =
            item?.account_name?.let { it + if (item?.login_status == "1") "（已登录）" else "" }
        // Only login_status "1" counts as logged in. That row gets the "（已登录）" suffix and the
        // out_login string, and any other value gets the plain name and "登录".
        if (item?.login_status == "1") {
            helper.itemView.findViewById<TextView>(R.id.account)
                .text = item?.account_name?.plus("（已登录）")
            helper.itemView.findViewById<TextView>(R.id.out_login).text = mContext.getString(R.string.out_login)

        } else {
            helper.itemView.findViewById<TextView>(R.id.account).text = item?.account_name
            helper.itemView.findViewById<TextView>(R.id.out_login).text = "登录"

        }
        helper.itemView.findViewById<TextView>(R.id.out_login).setOnClickListener {
            val accountName = item?.account_name?:""
            if (item?.login_status == "1") {
                outLogin(accountName)
            }else{
                login(accountName, item?.account_pwd?:"")
            }
        }
        // Runs on every bind of a logged-in row, so the "config" MMKV store keeps the name and
        // password of whichever such row was bound last.
        if (item?.login_status == "1") {
            MMKV.mmkvWithID("config")?.encode("account_12306", item?.account_name ?: "")
            MMKV.mmkvWithID("config")?.encode("password_12306", item?.account_pwd ?: "")
        }

        helper.itemView.findViewById<TextView>(R.id.delete).setOnClickListener {
            // deleteAccount also receives whether the account was logged in.
            deleteAccount(item?.account_name?:"", item?.login_status == "1")
        }
    }
}
