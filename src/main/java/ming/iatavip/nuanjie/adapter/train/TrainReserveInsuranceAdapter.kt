/*
 * Renders selectable insurance options for a train booking as "name ¥price/份". The checkbox,
 * activated state and background all follow the item's isselect flag. Tapping a row changes no
 * state here; it only passes the adapter position to onclick, so the caller must flip isselect and
 * refresh the list before the row looks different.
 */
package ming.iatavip.nuanjie.adapter.train

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyConstraintLayout

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.InsuranceBean

class TrainReserveInsuranceAdapter(data: ArrayList<InsuranceBean>, val onclick: (Int) -> Unit) :
    BaseQuickAdapter<InsuranceBean, BaseViewHolder>(
        R.layout.item_plane_insurance_layout, data
    ) {

    var forcePurchaseInsurance = "0"

    override fun convert(helper: BaseViewHolder, item: InsuranceBean?) {
        val itemLayout = helper.getView<View>(R.id.item_layout) as EasyConstraintLayout
        val checkBox = helper.getView<View>(R.id.checkbox) as CheckBox
        val insuranceName = item?.insurance_name ?: ""
        val pricePerInsurance = item?.insurance_price ?: ""
        helper.setText(R.id.insurance_info_tv, "$insuranceName ¥${pricePerInsurance}/份")

        // A null item or a null flag counts as unselected.
        val check = item?.isselect ?: false
        checkBox.isChecked = check
        itemLayout.isActivated = check
        if (check) {
            itemLayout.setBackgroundResource(R.drawable.bg_insurance_item_selected)
        } else {
            itemLayout.setBackgroundResource(R.drawable.bg_insurance_item_unselected)
        }

        // The position is read at click time rather than bind time, so it stays current after rows
        // move.
        helper.itemView.setOnClickListener {
            onclick(helper.adapterPosition)
        }
    }

}
