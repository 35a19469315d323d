/*
 * Binds each ApprovalFlowInfo into an item_handle_sub row with two name labels: a shortened
 * handler name, and either the handler name or 我 for the current user.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ApprovalFlowInfo
import ming.iatavip.nuanjie.manager.UserManager

class HandleSubAdapter(data: ArrayList<ApprovalFlowInfo>) :
    BaseQuickAdapter<ApprovalFlowInfo, BaseViewHolder>(R.layout.item_handle_sub, data) {

    override fun convert(helper: BaseViewHolder, item: ApprovalFlowInfo?) {
        // Names longer than two characters lose their first character, so a four-character name
        // shows its last three; shorter names show whole and a null name shows empty.
        if ((item?.handle_member_name?.length ?: 0) > 2) {
            helper.itemView.findViewById<TextView>(R.id.name_tv1).text =
                item?.handle_member_name?.substring(1)
        } else {
            helper.itemView.findViewById<TextView>(R.id.name_tv1).text =
                item?.handle_member_name ?: ""
        }

        // UserManager.getUserId() is compared with the handler id on every bind, so only the step
        // whose id it matches shows 我.
        if (UserManager.getUserId() == item?.handle_member_id) {
            helper.itemView.findViewById<TextView>(R.id.name_tv2).text = "我"
        } else {
            helper.itemView.findViewById<TextView>(R.id.name_tv2).text =
                item?.handle_member_name ?: ""
        }

    }
}
