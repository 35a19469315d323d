/*
 * Binds contact rows with a name and a phone number passed through StringUtils.showPhoneNum.
 */
package ming.iatavip.nuanjie.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.utils.StringUtils

class OrderDetailContactAdapter(data: ArrayList<ContactsInfo>, private val isReserveBefore:Boolean?=true) : BaseQuickAdapter<ContactsInfo, BaseViewHolder>(
    R.layout.item_order_detail_contact, data
) {
    override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name_et).text = item?.name ?: ""
        // Comparing with == true turns a null isReserveBefore into false, so only true passes
        // true; a null phone is passed as an empty string.
        helper.itemView.findViewById<TextView>(R.id.phone_et).text = StringUtils.showPhoneNum(item?.phone ?: "", isReserveBefore == true)
    }
}
