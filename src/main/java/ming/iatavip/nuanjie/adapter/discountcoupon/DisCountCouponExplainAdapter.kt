/*
 * Fills each row of item_discount_coupon_explain_layout from a DisCountCouponListInfo with its
 * display name, explanation text, validity period and usage rules. Every null field becomes an
 * empty string, so a null item leaves only the fixed label text in the row.
 */
package ming.iatavip.nuanjie.adapter.discountcoupon

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo

class DisCountCouponExplainAdapter(data: ArrayList<DisCountCouponListInfo>) :
    BaseQuickAdapter<DisCountCouponListInfo, BaseViewHolder>(
        R.layout.item_discount_coupon_explain_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: DisCountCouponListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.coupon_type).setText(
            item?.name_alisa ?: ""
        )
        helper.itemView.findViewById<TextView>(R.id.coupon_desc).setText(
            item?.explain_txt ?: ""
        )
        // With start "A" and end "B" this reads "有效期：A - B"; if both are null, the label and " - "
        // still show.
        helper.itemView.findViewById<TextView>(R.id.coupon_date).setText(
            "有效期：" + (item?.start_date ?: "") + " - " + (item?.end_date ?: "")
        )
        helper.itemView.findViewById<TextView>(R.id.coupon_condition).setText(
            item?.used_rules ?: ""
        )
    }
}
