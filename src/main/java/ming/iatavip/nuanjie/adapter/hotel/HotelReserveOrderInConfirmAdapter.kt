/*
 * Fills one row per guest with a name and a phone line. A cost-centre suffix is added to the phone
 * line only when a global setting and the guest's own fields allow it.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelCustomer
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.StringUtils.Companion.showPhoneNumber

class HotelReserveOrderInConfirmAdapter(private val data: ArrayList<HotelCustomer>) :
    BaseQuickAdapter<HotelCustomer, BaseViewHolder>(R.layout.hotel_item_order_confirm_in_layout, data) {
    val data_2: ArrayList<HotelCustomer>
        get() = this.data

    override fun convert(helper: BaseViewHolder, item: HotelCustomer?) {
        helper.itemView.findViewById<TextView>(R.id.name)?.text = item?.member_name
        // The suffix is dropped if the guest is personal, if the cost-centre name is null or
        // blank, or if Global.Common.HOTEL_COST_CENTER is "2". For example, a non-personal guest
        // with centre A under any other setting gets six spaces and 成本中心：A after the phone.
        helper.itemView.findViewById<TextView>(R.id.phone_branch)?.text = showPhoneNumber(item?.member_phone.orEmpty(), true) +
                if (item?.isPersonal == true || item?.cost_center_name.isNullOrBlank() || Global.Common.HOTEL_COST_CENTER == "2")
                    ""
                else
                    "      成本中心：" + (item?.cost_center_name ?: "")
    }

}
