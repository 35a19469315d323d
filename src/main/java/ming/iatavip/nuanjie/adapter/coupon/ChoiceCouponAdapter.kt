/*
 * Binds coupon entries into selectable rows, showing the amount, the threshold, the applicable
 * products and a validity range, and sets the radio button from each item's isSelect flag. No
 * listeners are attached here, so the button only shows isSelect as of the last bind.
 */
package ming.iatavip.nuanjie.adapter.coupon

import android.widget.RadioButton
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.coupon.respone.CouponListInfo
import ming.iatavip.nuanjie.utils.DateUtils

class ChoiceCouponAdapter(data: ArrayList<CouponListInfo>) : BaseQuickAdapter<CouponListInfo, BaseViewHolder>(R.layout.item_coupon_choice, data) {
    override fun convert(helper: BaseViewHolder, item: CouponListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.money).text = item?.coupon_amount ?: ""
        helper.itemView.findViewById<TextView>(R.id.coupon_desc).text = item?.threshold_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.user_type).text="适用产品："+item?.coupon_products_name
        // A missing start or end timestamp falls back to 0 before formatting. Both ends use the
        // same yyyy-MM-dd pattern and are joined by the range marker.
        helper.itemView.findViewById<TextView>(R.id.date_tv).text = "" + DateUtils.timeStampToDate(item?.expiration_start?.toLong()
                ?: 0, "yyyy-MM-dd") + " 至 " + DateUtils.timeStampToDate(item?.expiration_end?.toLong() ?: 0, "yyyy-MM-dd")
        helper.itemView.findViewById<RadioButton>(R.id.check_bg).isChecked=item?.isSelect ?: false
    }
}
