/*
 * Fills each dialog row with one line of name and phone joined by a dashed separator. A null item,
 * name or phone contributes empty text, so at worst only the separator shows.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo

class DialogCheckFailAdapter(data: ArrayList<CheckOutPeopleInfo>) : BaseQuickAdapter<CheckOutPeopleInfo, BaseViewHolder>(R.layout.adapter_dialog_checkphonefail, data) {
    override fun convert(helper: BaseViewHolder, item: CheckOutPeopleInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv_str).text = "${item?.name
                ?: ""}  -------  ${item?.phone ?: ""}"
    }
}
