/*
 * Binds each CouponInfo into one row of item_coupon_detail_layout, showing its name and its value
 * as a deduction; a null item or field displays as empty text.
 */
package ming.iatavip.nuanjie.adapter.discountcoupon

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CouponInfo

class CouponDetailAdapter(data: ArrayList<CouponInfo>) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_detail_layout, data) {
    override fun convert(helper: BaseViewHolder, item: CouponInfo?) {
        helper.itemView.findViewById<TextView>(R.id.coupon_name).setText(
            item?.name ?: ""
        )
        // The value gets a "-¥" prefix, so a null value still shows "-¥".
        helper.itemView.findViewById<TextView>(R.id.coupon_price).setText(
            "-¥" + (item?.value ?: "")
        )
    }
}
