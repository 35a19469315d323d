/*
 * Renders each hotel coupon in item_hotel_coupon_layout and passes taps on its rules link back to
 * the caller. convert fills the text fields first. It then sets the tag by order_limit_type and
 * restyles the background, status icon, text colours and rules arrow by coupon_status. Last, it
 * attaches the rules click handler. Only status "1" gets the active styling and checks isSelect.
 * Statuses "2", "3" and "6" share one greyed look and differ only in the status icon. Rows are
 * recycled, so any case left unhandled keeps whatever the view last displayed.
 */
package ming.iatavip.nuanjie.adapter.discountcoupon

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo

/**
 * onClickRule gets the tapped row's used_rules text, or an empty string when it is null. The
 * adapter never displays the rules itself.
 */
class HotelCouponAdapter(var data: ArrayList<DisCountCouponListInfo>, val onClickRule: (String) -> Unit) :
    BaseQuickAdapter<DisCountCouponListInfo, BaseViewHolder>(
        R.layout.item_hotel_coupon_layout,
        data
    ) {

    /**
     * 1, "有效的"
     * 2, "已使用"
     * 3, "已过期"
     */


    override fun convert(helper: BaseViewHolder, item: DisCountCouponListInfo?) {
        // amount is shown as is, with no formatting; a null in any of these four fields becomes
        // empty text.
        helper.itemView.findViewById<TextView>(R.id.money).setText(item?.amount ?: "")
        helper.itemView.findViewById<TextView>(R.id.coupon_type).setText(item?.coupon_name ?: "")
        // The start and end dates are joined by "-" with no spaces, so a null end date leaves a
        // trailing dash.
        helper.itemView.findViewById<TextView>(R.id.user_date)
            .setText((item?.start_date ?: "") + "-" + (item?.end_date ?: ""))
        helper.itemView.findViewById<TextView>(R.id.coupon_desc).setText(item?.name ?: "")
        // The tag colour set here survives only for status "1", which sets the same colour again;
        // statuses "2", "3" and "6" replace it with grey. When order_limit_type is neither "1" nor
        // "2", the tag keeps the text and colour from the last item this recycled view showed.
        if (item?.order_limit_type == "1") {
            helper.itemView.findViewById<TextView>(R.id.coupon_type_1).setText("订单券")
            helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
        } else if (item?.order_limit_type == "2") {
            helper.itemView.findViewById<TextView>(R.id.coupon_type_1).setText("间夜券")
            helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))

        }

        // A coupon_status outside these four values, null included, skips all restyling, so the
        // background, icon, colours and arrow stay as the last bound item left them.
        when (item?.coupon_status) {
            "1" -> {
                // Selection changes only the background, and only for status "1". Since this runs
                // only on bind, a change to isSelect shows only after the row is bound again.
                if (item?.isSelect == true) {
                    helper.itemView.findViewById<RoundedImageView>(R.id.image_background)
                        .setImageResource(R.mipmap.hotel_coupon_background_selected)
                } else {
                    helper.itemView.findViewById<RoundedImageView>(R.id.image_background)
                        .setImageResource(R.mipmap.hotel_coupon_background_unused)
                }
                helper.itemView.findViewById<ImageView>(R.id.coupon_status)
                    .setImageResource(R.mipmap.discount_coupon_unused)
                if (item?.order_limit_type == "1") {
                    helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                } else if (item?.order_limit_type == "2") {
                    helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                }
                // These colours bring back the active look in case the recycled view last showed a
                // greyed coupon.
                helper.itemView.findViewById<TextView>(R.id.coupon_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                helper.itemView.findViewById<TextView>(R.id.user_date)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                // The relative end drawable puts the arrow after the text, which is on the right
                // in left-to-right layouts.
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_right_brand_5dp),
                        null
                    )
            }
            "2" -> {
                // Greyed styling uses the shared background, c1c1c1 for every text and a grey
                // arrow. Only the status icon tells "2" apart from "3" and "6".
                helper.itemView.findViewById<RoundedImageView>(R.id.image_background)
                    .setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                helper.itemView.findViewById<ImageView>(R.id.coupon_status)
                    .setImageResource(R.mipmap.discount_coupon_used)
                helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.coupon_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_date)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey),
                        null
                    )
            }
            "3" -> {
                // Same greyed styling as "2", with its own status icon.
                helper.itemView.findViewById<RoundedImageView>(R.id.image_background)
                    .setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                helper.itemView.findViewById<ImageView>(R.id.coupon_status)
                    .setImageResource(R.mipmap.discount_coupon_over)
                helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.coupon_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_date)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey),
                        null
                    )
            }
            "6" -> {
                // Same greyed styling again; only the status icon differs.
                helper.itemView.findViewById<RoundedImageView>(R.id.image_background)
                    .setImageResource(R.mipmap.hotel_coupon_background_over_and_used)
                helper.itemView.findViewById<ImageView>(R.id.coupon_status)
                    .setImageResource(R.mipmap.discount_coupon_no_userd)
                helper.itemView.findViewById<TextView>(R.id.coupon_type_1)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.coupon_type)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_date)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_c1c1c1))
                helper.itemView.findViewById<TextView>(R.id.user_rule)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey),
                        null
                    )
            }
        }


        // The listener is replaced on every bind and the lambda captures this item. A recycled
        // view therefore reports the rules of the coupon it currently shows.
        helper.itemView.findViewById<TextView>(R.id.user_rule).setOnClickListener {
            onClickRule(item?.used_rules ?: "")
        }

    }
}
