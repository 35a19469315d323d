/*
 * Binds passenger rows that show the name, phone and cost center, with a round check icon that
 * follows each item's isSelect flag. Tapping a row makes it the only selected entry: the flag is
 * cleared on every item in the adapter's list, set on the tapped one, and the whole list is
 * redrawn.
 */
package ming.iatavip.nuanjie.adapter.newcar

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ApprovalPersonInfo

@SuppressLint("SetTextI18n")
class UserCarSelectPassengerAdapter(
    data: ArrayList<ApprovalPersonInfo>
) : BaseQuickAdapter<ApprovalPersonInfo, BaseViewHolder>(
    R.layout.item_user_car_select_passenger, data
) {

    override fun convert(helper: BaseViewHolder, item: ApprovalPersonInfo?) {
        helper.itemView.findViewById<TextView>(R.id.name).text=item?.member_name?:""
        helper.itemView.findViewById<TextView>(R.id.phone).text="手机号: ${item?.member_phone?:""}"
        helper.itemView.findViewById<TextView>(R.id.cost_center).text="成本中心: ${item?.cost_center_name?:""}"

        // Only an explicit true picks the checked icon, while a null item or a false flag shows
        // the unchecked one. Both branches set an image, so a recycled row never keeps an icon
        // from an earlier bind.
        if (item?.isSelect==true){
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_true_round)
        }else{
            helper.itemView.findViewById<ImageView>(R.id.is_select).setImageResource(R.mipmap.check_false_round)
        }
        helper.itemView.setOnClickListener {
            for (selectPerson in data) {
                selectPerson.isSelect=false
            }
            // adapterPosition is read when the tap happens, not at bind time, so the index matches
            // the row's current place in the list.
            data[helper.adapterPosition].isSelect=true
            notifyDataSetChanged()//刷新
        }
    }
}
