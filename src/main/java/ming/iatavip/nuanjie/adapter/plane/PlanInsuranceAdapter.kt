/*
 * Binds each trip insurance option to a row whose checkbox, activated state and background all
 * follow the item's isChecked flag, and reports row taps by adapter position through the callback.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyConstraintLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo

class PlanInsuranceAdapter(data: ArrayList<TripInsuranceInfo>, val onclick: (Int) -> Unit, private val is_fly_insur_product: Boolean? = false) : BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(
    R.layout.item_plane_insurance_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val cl : EasyConstraintLayout = helper.getView(R.id.easy_cl)
        val checkBox : CheckBox = helper.getView(R.id.checkbox)
        // The label reads name, then ¥price, then /份; a null name or price leaves that piece
        // empty.
        helper.setText(R.id.insurance_info_tv, (item?.insurance_name?:"")+" ¥"+(item?.price?:"")+"/份")
        checkBox.isChecked = item?.isChecked == true

        cl.isActivated = item?.isChecked == true


        if (item?.isChecked == true) {
            cl.setBackgroundResource(R.drawable.bg_insurance_item_selected)
        } else {
            cl.setBackgroundResource(R.drawable.bg_insurance_item_unselected)
        }

        // Taps are forwarded only when is_fly_insur_product is exactly false; true or null makes
        // taps do nothing, and the adapter itself never changes isChecked.
        helper.itemView.setOnClickListener {
            if (is_fly_insur_product == false) {
                onclick(helper.adapterPosition)
            }
        }
    }

}
