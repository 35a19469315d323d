/*
 * Binds each trip insurance entry to a row with a label, a checkbox and a container, and the
 * item's isChecked flag drives the checked, activated and background states. Row clicks pass the
 * adapter position to onclick only when is_fly_insur_product is false.
 */
package ming.iatavip.nuanjie.adapter.common

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyConstraintLayout
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo

class CommonInsuranceAdapter(data: ArrayList<TripInsuranceInfo>, val onclick : (Int) ->Unit, private val is_fly_insur_product : Boolean? = false) :
    BaseQuickAdapter<TripInsuranceInfo, BaseViewHolder>(R.layout.item_plane_insurance_layout, data) {
    override fun convert(helper: BaseViewHolder, item: TripInsuranceInfo?) {
        val container = helper.getView<EasyConstraintLayout>(R.id.container)

        val checkBox = helper.getView<CheckBox>(R.id.checkbox)
        // A missing name or price prints as empty text, so a null name with price 30 gives "
        // ¥30/份".
        helper.setText(R.id.insurance_info_tv,"${item?.insurance_name ?:""} ¥${item?.price ?: ""}/份")

        // A null item or a null flag counts as unchecked for both the checkbox and the container.
        item?.isChecked.let {
            checkBox.isChecked = if(it != null) it else false
            container.isActivated = if(it != null) it else false

        }

        item?.isChecked.let {
            // The selected background is used only when the flag is exactly true.
            container.setBackgroundResource(if(it != null && it == true) R.drawable.bg_insurance_item_selected else R.drawable.bg_insurance_item_unselected)
        }


        helper.itemView.setOnClickListener {
            // Only an exact false passes the click on, and that is the default. Null or true
            // ignores it.
            if (is_fly_insur_product == false) {
                // The position is read at click time, so it follows moves. It is -1 if the row is
                // no longer bound.
                onclick(helper.adapterPosition)
            }
        }
    }
}
