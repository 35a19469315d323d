/*
 * Fills each row of the order-detail contacts layout with a contact's name and formatted phone,
 * using empty strings when the item or a field is null.
 */
package ming.iatavip.nuanjie.adapter.train

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.utils.StringUtils

class TrainDetailContactsAdapter(data: ArrayList<ContactsInfo>) : BaseQuickAdapter<ContactsInfo, BaseViewHolder>(R.layout.adapter_orderdetail_contacts,data) {

	override fun convert(helper: BaseViewHolder, item: ContactsInfo?) {
		helper.itemView.findViewById<TextView>(R.id.tv_name).text=item?.name?:""
		// The phone is passed through StringUtils.showPhoneNum with false as its second argument.
		helper.itemView.findViewById<TextView>(R.id.tv_phone).text= StringUtils.showPhoneNum(item?.phone?:"",false)
	}
}
