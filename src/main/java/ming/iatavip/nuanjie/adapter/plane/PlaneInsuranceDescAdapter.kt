/*
 * Binds each PlaneInsuranceDescInfo to a row of item_plane_insurance_desc_layout. It normalizes
 * the desc text, sets a leading icon and text color from isCheck, and hides context_layout when
 * desc is null or empty.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.item_plane_insurance_desc_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.plan.PlaneInsuranceDescInfo

class PlaneInsuranceDescAdapter(data: ArrayList<PlaneInsuranceDescInfo>) :
    BaseQuickAdapter<PlaneInsuranceDescInfo, BaseViewHolder>(R.layout.item_plane_insurance_desc_layout, data) {
    /**
     * A null item yields empty text, the unchecked look and an invisible context_layout.
     */
    override fun convert(helper: BaseViewHolder, item: PlaneInsuranceDescInfo?) {
        // Turn the full-width colon and yen sign into their half-width forms
        helper.itemView.desc.text = item?.desc?.replace("：", ":")?.replace("￥", "¥") ?: ""
        if (item?.isCheck == true) {
            // The relative start drawable sits left in left-to-right layouts and right in
            // right-to-left ones.
            helper.itemView.desc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.mipmap.plane_insurance_desc_click), null, null, null
            )
            helper.itemView.desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_F9AA25))
        } else {
            // Both branches set the icon and color, so a reused row never keeps a previous item's
            // checked look.
            helper.itemView.desc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(mContext, R.mipmap.plane_insurance_desc_default), null, null, null
            )
            helper.itemView.desc.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }
        // INVISIBLE rather than GONE keeps the space, so empty entries still take up row height.
        if (item?.desc.isNullOrEmpty()) {
            helper.itemView.context_layout.visibility = View.INVISIBLE
        } else {
            helper.itemView.context_layout.visibility = View.VISIBLE
        }
    }
}
