/*
 * Shows each dialog row as name and phone joined by a dashed separator, plus a checkbox that
 * reflects the item's is_select flag. The adapter sets no click handling of its own.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo

class DialogCheckPhoneAdapter(data: ArrayList<CheckOutPeopleInfo>) : BaseQuickAdapter<CheckOutPeopleInfo, BaseViewHolder>(R.layout.adapter_dialog_checkphone, data) {
    override fun convert(helper: BaseViewHolder, item: CheckOutPeopleInfo?) {
        helper.itemView.findViewById<TextView>(R.id.tv_str).text = "${item?.name
                ?: ""}  -------  ${item?.phone ?: ""}"
        // Only an explicit true shows the checked image. A null item or a null flag shows
        // unchecked.
        if (item?.is_select == true) {
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.mipmap.check_true)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.mipmap.check_false)
        }
    }
}
