/*
 * Binds one address per row: name, phone and a single address line, a selection marker and an edit
 * control. Tapping the row reports the item and its position to selectAddress, and tapping the
 * edit control hands the item to redactAddress. Which controls appear depends on the type string
 * given at construction and on each item's create_type.
 */
package ming.iatavip.nuanjie.adapter.address

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

import kotlinx.android.synthetic.main.item_address_management_in_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.address.AddressManageInfo

class AddressManagementInAdapter(data:ArrayList<AddressManageInfo>,val type:String,val redactAddress: (address:AddressManageInfo?)->Unit, val selectAddress: (address:AddressManageInfo?,position:Int)->Unit):
    BaseQuickAdapter<AddressManageInfo, BaseViewHolder>(R.layout.item_address_management_in_layout,data){

    override fun convert(helper: BaseViewHolder, item: AddressManageInfo?) {
        helper.itemView.name.text = item?.addressee?:""
        helper.itemView.phone.text = item?.addressee_phone?:""
        // Province, city, district and detail are joined with no separator, and any null part
        // becomes empty, so a missing city still leaves the other parts in order.
        helper.itemView.address.text = ((item?.province_name?:"")+(item?.city_name?:"")+(item?.district_name?:"")+(item?.detailed_address?:""))

        // Selection marker is hidden when the list is only being viewed
        if(type=="look_address"){
            helper.itemView.select_address.visibility=View.GONE
        }else{
            helper.itemView.select_address.visibility=View.VISIBLE
        }
       // Only a create_type of exactly "0" hides the edit control; any other value, null included,
       // shows it.
       if(item?.create_type=="0"){
           helper.itemView.redact_address.visibility=View.GONE
       }else{
           helper.itemView.redact_address.visibility=View.VISIBLE
       }
        helper.itemView.redact_address.setOnClickListener {
            redactAddress(item)
        }
        // A null item or a false isSelect both show the unchecked image.
        if(item?.isSelect == true){
            helper.itemView.select_address.setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.select_address.setImageResource(R.mipmap.check_false_round)
        }

        helper.itemView.setOnClickListener {
          // The position is read when the click happens, not at bind time, so it matches the row's
          // current place; it is -1 if the row is no longer bound.
          selectAddress(item,helper.adapterPosition)
        }
    }
}
