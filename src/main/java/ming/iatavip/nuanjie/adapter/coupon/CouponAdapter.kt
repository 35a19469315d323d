/*
 * Binds coupon entries into list rows: amount, name, threshold, applicable products and expiry
 * date, and styles each row by its status code. Usable coupons show the use button in active
 * colors. Used and expired coupons hide that button, show a status image and are greyed out
 * through setDisabledTextColors. Because rows are recycled, each styled branch resets the
 * visibility, colors and arrow that the other branches change. A status outside the three codes,
 * or null, matches no branch, so the row keeps the styling last applied to its view. Tapping the
 * rule text passes an HTML summary to onClickRule, and tapping the use button passes the coupon to
 * onClickUsed.
 */
package ming.iatavip.nuanjie.adapter.coupon

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.coupon.respone.CouponListInfo
import ming.iatavip.nuanjie.utils.DateUtils

class CouponAdapter(data: ArrayList<CouponListInfo>, val onClickRule: (String) -> Unit, val onClickUsed: (CouponListInfo) -> Unit) : BaseQuickAdapter<CouponListInfo, BaseViewHolder>(R.layout.item_coupon_layout, data) {
    /**
     * Holds its own reference to the constructor list, and its setter is exposed to Java as
     * setData. Reassigning it replaces only this property, not the list the base adapter received
     * and binds rows from.
     */
    @set:JvmName("setData")
    var data_2: ArrayList<CouponListInfo> = data
    override fun convert(helper: BaseViewHolder, item: CouponListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.money).text = item?.coupon_amount ?: ""
        helper.itemView.findViewById<TextView>(R.id.coupon_type).text = item?.coupon_name_out ?: ""
        helper.itemView.findViewById<TextView>(R.id.coupon_desc).text = item?.threshold_name ?: ""
        helper.itemView.findViewById<TextView>(R.id.user_type).text = "适用:" + (item?.coupon_products_name ?: "")
        // Only the end timestamp is shown. A null value is formatted as timestamp 0.
        helper.itemView.findViewById<TextView>(R.id.user_date).text = "有效期至:" + DateUtils.timeStampToDate(item?.expiration_end?.toLong()
                ?: 0, "yyyy-MM-dd")
        // "1": usable, "2": used, "3": expired
        when (item?.status) {
            "1" -> {
                helper.itemView.findViewById<TextView>(R.id.user_btn).isVisible = true
                helper.itemView.findViewById<ImageView>(R.id.coupon_status).isVisible = false
                // mContext is the context the base adapter holds. The price color is restored here
                // because used and expired rows grey it out.
                helper.itemView.findViewById<TextView>(R.id.unit).setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
                helper.itemView.findViewById<TextView>(R.id.money).setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
                // 0xFF5A5F67 does not fit in a Kotlin Int literal, so it is a Long. toInt() keeps
                // the same 32 ARGB bits, with alpha FF for fully opaque.
                helper.itemView.findViewById<TextView>(R.id.coupon_desc).setTextColor(0xFF5A5F67.toInt())
                helper.itemView.findViewById<TextView>(R.id.coupon_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
                helper.itemView.findViewById<TextView>(R.id.user_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.user_date).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.user_rule).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                // Swaps back the brand-colored arrow, which setDisabledTextColors replaces on a
                // recycled view.
                helper.itemView.findViewById<TextView>(R.id.user_rule).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_brand_5dp), null)

            }
            "2" -> {
                helper.itemView.findViewById<TextView>(R.id.user_btn).isVisible = false
                helper.itemView.findViewById<ImageView>(R.id.coupon_status).isVisible = true
                helper.itemView.findViewById<ImageView>(R.id.coupon_status).setImageResource(R.mipmap.used_icon)
                setDisabledTextColors(helper)
            }
            "3" -> {
                helper.itemView.findViewById<TextView>(R.id.user_btn).isVisible = false
                helper.itemView.findViewById<ImageView>(R.id.coupon_status).isVisible = true
                helper.itemView.findViewById<ImageView>(R.id.coupon_status).setImageResource(R.mipmap.expired)
                setDisabledTextColors(helper)
            }
        }
        // The listener captures the item bound at this moment and builds the HTML only when
        // tapped. Null fields are interpolated as they are, except rules, which falls back to an
        // empty string.
        helper.itemView.findViewById<TextView>(R.id.user_rule).setOnClickListener {
            onClickRule("" +
                    "<p>优惠券名称：${item?.coupon_name_out}</p>" +
                    "<p>优惠金额：${item?.coupon_amount}</p>" +
                    "<p>使用条件：${item?.threshold_name}</p>" +
                    "<p>适用范围：${item?.coupon_products_name}</p>" +
                    "<p>有效期：${DateUtils.timeStampToDate(item?.expiration_end?.toLong()
                            ?: 0, "yyyy-MM-dd")}" +
                    "\n<p>使用说明：</p>${item?.rules ?: ""}")
        }
        // The use button passes the item only when it is non-null. Used and expired rows hide this
        // button, but the listener is still attached.
        helper.itemView.findViewById<TextView>(R.id.user_btn).setOnClickListener {
            if (item != null) {
                onClickUsed(item)
            }
        }
    }

    /**
     * Shared by the used and expired branches. It applies fixed light-grey ARGB colors to every
     * text view that the usable branch colors, and switches the rule arrow to its plain drawable,
     * so the two branches stay mirror images.
     */
    private fun setDisabledTextColors(helper: BaseViewHolder) {
        helper.itemView.findViewById<TextView>(R.id.unit).setTextColor(0xFFC4C4C4.toInt())
        helper.itemView.findViewById<TextView>(R.id.money).setTextColor(0xFFC4C4C4.toInt())
        helper.itemView.findViewById<TextView>(R.id.coupon_desc).setTextColor(0xFFD0D0D0.toInt())
        helper.itemView.findViewById<TextView>(R.id.coupon_type).setTextColor(0xFFC7C7C7.toInt())
        helper.itemView.findViewById<TextView>(R.id.user_type).setTextColor(0xFFD2D2D2.toInt())
        helper.itemView.findViewById<TextView>(R.id.user_date).setTextColor(0xFFD2D2D2.toInt())
        helper.itemView.findViewById<TextView>(R.id.user_rule).setTextColor(0xFFC2C2C2.toInt())
        helper.itemView.findViewById<TextView>(R.id.user_rule).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_5dp), null)
    }
}
