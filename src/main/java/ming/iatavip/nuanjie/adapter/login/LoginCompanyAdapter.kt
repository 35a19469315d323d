/*
 * Lists companies to choose from at login, giving selected rows a different background and a round
 * check mark. In single mode a click reports one identifier. In multi mode it toggles the row and
 * reports the company numbers of all selected rows, joined by commas.
 */
package ming.iatavip.nuanjie.adapter.login

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.CompanyMoreInfo

/**
 * @describe 登录选择公司
 */
class LoginCompanyAdapter(data: ArrayList<CompanyMoreInfo>, val onclick: (String) -> Unit
                          , val isSingle: Boolean? = false, val isHome: Boolean? = false
) : BaseQuickAdapter<CompanyMoreInfo, BaseViewHolder>(R.layout.item_login_company_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CompanyMoreInfo?) {
        helper.itemView.findViewById<TextView>(R.id.companyName).text = item?.company_name ?: ""
        // The dash is always added, so a row with neither name reads "-".
        helper.itemView.findViewById<TextView>(R.id.department).text = (item?.member_name
                ?: "") + '-' + (item?.department_name ?: "")
        if (item?.isSelect == true) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_white_6_e5f1fd_1_shape)
            helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.check_true_round)
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.context_layout)?.setBackgroundResource(R.drawable.bg_white_6_1_shape)
            helper.itemView.findViewById<ImageView>(R.id.select)?.setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            // Single mode leaves the rows' flags unchanged. On the home screen a click on the
            // already-selected row is ignored and the member id is sent; otherwise the company
            // number is sent.
            if (isSingle == true) {
                if (isHome == true) {
                    if (item?.isSelect == true) return@setOnClickListener
                    onclick(item?.member_id ?: "")
                } else {
                    onclick(item?.company_number
                            ?: "")
                }
            } else {
                // The flag is forced with !!, so it must be non-null here.
                data[helper.adapterPosition].isSelect = !data[helper.adapterPosition].isSelect!!
                notifyItemChanged(helper.adapterPosition)
                var member_id = ""
                // Numbers are collected in list order. With "A1" and "B2" selected the string
                // becomes "A1,B2," and the trailing comma is cut to give "A1,B2". With nothing
                // selected an empty string is passed.
                data.filter { it.isSelect == true }.forEach {
                    member_id += it.company_number + ","
                }
                if (member_id.isNotEmpty()) member_id = member_id.substring(0, member_id.length - 1)
                onclick(member_id)
            }
        }
    }
}
