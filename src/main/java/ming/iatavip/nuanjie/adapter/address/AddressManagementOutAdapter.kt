/*
 * Shows addresses in groups: each outer row carries a group title and a nested list built by
 * AddressManagementInAdapter from that group's list. Edit requests pass straight up, and a
 * selection is reported with both the inner position and the outer group's position.
 */
package ming.iatavip.nuanjie.adapter.address

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_address_management_out_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfoOut

class AddressManagementOutAdapter(data: ArrayList<AddressManageInfoOut>, val type: String, val redactAddress: (address: AddressManageInfo?) -> Unit, val selectAddress: (address: AddressManageInfo?, listPosition: Int, selectPosition: Int) -> Unit) : BaseQuickAdapter<AddressManageInfoOut, BaseViewHolder>(R.layout.item_address_management_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: AddressManageInfoOut?) {
        helper.itemView.group_name.text = item?.typeName?:""

        helper.itemView.recycle_view.layoutManager = LinearLayoutManager(mContext)
        // A new layout manager and inner adapter are built on every bind, so the inner list always
        // reflects the group's current data; a null group list gives an empty inner list.
        helper.itemView.recycle_view.adapter = AddressManagementInAdapter(item?.list ?: ArrayList(), type, {address ->
            redactAddress(address)
        },{ address, listPosition ->
            data[helper.adapterPosition].isSelect=true

            // The group's isSelect is set before this callback runs, so the callback already sees
            // that group flagged.
            selectAddress(address,listPosition,helper.adapterPosition)
        })
    }
}
