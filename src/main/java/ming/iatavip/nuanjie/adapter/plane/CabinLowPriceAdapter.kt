/*
 * Binds each CabinInfosBean to one row of a cabin fare list built on BaseQuickAdapter, and
 * `convert` sets every view in the row on each call. Price, cabin, discount, seat count, source
 * tags, icons and rule text are taken straight from the item's fields. Taps on rule or booking
 * views go to the caller's `onRuleClick` or `onOrderClick` lambdas, while info taps open a
 * CommonDialogFragment on the hosting activity's fragment manager. When the product type equals
 * "华夏通程", a two-segment cabin layout replaces the normal one, and `initLabelView` fills a flexbox
 * with one label per additional-service entry.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.AddInfo
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/**
 * `data` may be null and is passed straight to the base adapter. `airline` is only compared
 * against "9C" when choosing the green icon. The two lambdas receive the bound item when the
 * matching view is tapped.
 */
class CabinLowPriceAdapter(data: ArrayList<CabinInfosBean>?,
                           val airline: String,
                           val onRuleClick: (CabinInfosBean) -> Unit,
                           val onOrderClick: (CabinInfosBean) -> Unit) : BaseQuickAdapter<CabinInfosBean,
        BaseViewHolder>(R.layout.item_cabin_low_price, data) {
    /**
     * Rows are recycled, so nearly every branch below sets a view in both outcomes (visibility,
     * text, listener, image). A row then never keeps state left over from the item it showed
     * before.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean) {
        // Only a trailing ".00" or ".0" is removed: "1280.00" becomes "1280", "1280.05" stays.
        helper.itemView.findViewById<TextView>(R.id.price_tv).text =
                item.price?.replace(Regex("\\.00$"), "")
                        ?.replace(Regex("\\.0$"), "")
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = item.cabin_name
        // A null `describe_content` is treated as empty. Only a non-empty description makes the
        // cabin name clickable and coloured.
        if ((item.describe_content ?: "").isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setOnClickListener {
                // The dialog casts `mContext` to AppCompatActivity to reach its fragment manager.
                // The cast throws if the adapter was created with any other kind of context, and
                // the same holds for the other dialogs in this method.
                CommonDialogFragment.Builder().header("${item.cabin_name ?: ""}权益")
                        .message(item.describe_content ?: "").setPositiveButton("知道了") {
                        }.build().show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            // An empty listener replaces any dialog listener that a recycled row may still hold
            // from an item that had a description.
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setOnClickListener {

            }
        }
        // The cabin code is shown after a slash next to the cabin name set above.
        helper.itemView.findViewById<TextView>(R.id.cabinL_tv).text = "/" + item.cabin
        // The flexbox is shown only when the list is non-null and holds at least one entry.
        // Otherwise it is hidden and its old children are left in place.
        if (item.product_additional_info_list != null && (item.product_additional_info_list?.size
                        ?: 0) > 0) {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility = View
                    .VISIBLE
            // The flexbox must be cleared before refilling. Without this, labels from earlier
            // bindings of the same recycled row would pile up.
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).removeAllViews()
            // Each entry is inflated in list order, using the list index as the insert position.
            item.product_additional_info_list.forEachIndexed { index, addInfo ->
                initLabelView(helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox),
                        addInfo, index)
            }
        } else {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility = View
                    .GONE
        }

        val discount = item.discount?.toDouble() ?: 0.0
        // The value is read on a 10-based scale: 10.0 shows as full price, and 0.0 leaves the
        // label blank. Values under 10 show as-is with the 折 suffix, so 8.5 gives "8.5折". Values
        // above 10 are multiplied by 10 and truncated, so 12.5 gives "125%".
        if (discount == 10.0) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        } else if (discount == 0.0) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ""
        } else if (discount < 10) {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = discount.toString() + "折"
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
        } else {
            helper.itemView.findViewById<TextView>(R.id.discount_tv).text = ((discount * 10).toInt().toString() + "%")
            helper.itemView.findViewById<TextView>(R.id.discount_tv).setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }
        // "A" means no seat count is shown, and the plain button is used. Any other value is
        // printed as a remaining count, so "3" gives "剩3张", and the button-with-count container is
        // used instead.
        if ("A" == item.num) {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.btn).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.num_tv).text = "剩" + item.num + "张"
            helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.btn).visibility = View.GONE
        }
        // `store_tv` visibility depends on the source being "0" or "2", and `agency_tv` on "1" or
        // "3". For any other source, both calls receive false.
        helper.setGone(R.id.store_tv, TextUtils.equals(item.source, "0") || TextUtils.equals(item.source, "2"))
        helper.setGone(R.id.agency_tv, TextUtils.equals(item.source, "1") || TextUtils.equals(item.source, "3"))
        // The green icon appears in two cases. The first is source "1" with airline "9C" and
        // product type "OPL23". The second is source "4" with a known product type. In every other
        // case it is hidden.
        if (TextUtils.equals(item.source, "1") && TextUtils.equals(airline, "9C") && TextUtils.equals(item.getProduct_type(), "OPL23")) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
            helper.setImageResource(R.id.green_iv, R.mipmap.plane_green_wing_9c_icon)
        } else if (TextUtils.equals(item.source, "4")) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.VISIBLE
            // Under source "4", only PRO_N, PRO_Y and PRO_S have icons. Any other product type
            // hides the view that was made visible just above.
            when (item.getProduct_type()) {
                "PRO_N" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_discounts_flight_icon)
                }
                "PRO_Y" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_excellent_flight_icon)
                }
                "PRO_S" -> {
                    helper.setImageResource(R.id.green_iv, R.mipmap.plan_join_flight_icon)
                }
                else -> {
                    helper.getView<View>(R.id.green_iv).visibility = View.GONE
                }
            }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility = View.GONE
        }
        // The listener is attached whether or not the view is shown, but it can only be tapped
        // when `is_exceed` is true. A null `getViolation_msg()` gives an empty message.
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = if (item.is_exceed == true) View.VISIBLE else View.GONE
        helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
            CommonDialogFragment.Builder()
                    .header("超标提示").message(item.getViolation_msg() ?: "")
                    .setPositiveButton("知道了") { }
                    .build().show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // The saving amount is shown only when it is positive; for example, 50 gives "节省50元". A
        // zero or negative saving hides that view while the agreement tag stays visible.
        if (item.is_agreement()) {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.VISIBLE
            if (item.getSave_price() > 0) {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).text = "节省${item.getSave_price()}元"
            } else {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility = View.GONE
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility = View.GONE
        }
        helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility = if (item.is_procurement()) View.VISIBLE else View.GONE
        val low_price_sign = item.getLow_price_sign()
        // "0" and "1" select the lowest and second-lowest badges. Any other value, null included,
        // clears the image so a recycled row does not keep an old badge.
        if ("0" == low_price_sign) {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageResource(R.mipmap
                    .lowest_img)
        } else if ("1" == low_price_sign) {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageResource(R.mipmap
                    .second_lowest_img)
        } else {
            helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageDrawable(null)
        }

        // There are two display modes. With an optimization label, the fee line is hidden, the
        // rule line shows fixed text, and the product label becomes tappable. Without one, the
        // rule views show `rule_fee` and `consign_weight`, and the product views are hidden.
        if (!item.getOptimization_list_label().isNullOrEmpty()
        ) {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).visibility =
                    View.GONE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                    "查看退改签及行李额"
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).text =
                    item.getOptimization_list_label()
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).setOnClickListener {
                // The dialog opens only when a details text exists. If it is null, the tap does
                // nothing.
                item.getOptimization_details_page()?.let {
                    CommonDialogFragment.Builder()
                            .header("优选详情").message(it)
                            .setPositiveButton("知道了") { }
                            .build().show((mContext as AppCompatActivity).supportFragmentManager, "")
                }
            }
        } else {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).visibility =
                    View.VISIBLE
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = item.rule_fee
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                    item.consign_weight
            helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        }
        // All four rule views, normal and two-segment, call the same callback with the same item.
        // Listeners are also set on views that are currently hidden.
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).setOnClickListener {
            onRuleClick.invoke(item)
        }

        // Both booking views call `onOrderClick`. The seat-count rule above leaves only one of
        // them visible at a time.
        helper.itemView.findViewById<TextView>(R.id.btn).setOnClickListener {
            onOrderClick.invoke(item)
        }
        helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).setOnClickListener {
            onOrderClick.invoke(item)
        }
        // The heading is chosen by the row's adapter position. Position 0 gets the current-cabin
        // heading and the grey view. Position 1 gets the recommendation heading with its subtitle.
        // Every other position hides all three views.
        when (helper.adapterPosition) {
            0 -> {
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.txt).text = "当前选择舱位"
                helper.itemView.findViewById<TextView>(R.id.txt).setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.VISIBLE
            }
            1 -> {
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.txt).text = "为您推荐舱位"
                helper.itemView.findViewById<TextView>(R.id.txt).setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.VISIBLE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.GONE
            }
            else -> {
                helper.itemView.findViewById<TextView>(R.id.txt).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.sub_txt).visibility = View.GONE
                helper.itemView.findViewById<View>(R.id.grey_view).visibility = View.GONE
            }
        }
        //处理华夏通程
        if ("华夏通程" == item.getProduct_type()) {
            // This product type uses the two-segment layout. The front and after cabins each get a
            // name, a code and a discount label, and the single-cabin layout and its rule row are
            // hidden.
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.original_cabin_layout).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.first_cathay_cabin_tv).text = item.front_cabin_name + " "
            helper.itemView.findViewById<TextView>(R.id.first_cabinL_tv).text = item.front_cabin + " "
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.original_rule_layout).visibility = View.GONE


            // The front discount is compared as a Float. Under 10, the raw string is shown with
            // the 折 suffix, so "7.5" gives "7.5折". Above 10, the value is truncated before
            // multiplying, so "12.5" gives 12 × 10 = "120%".
            if (item.getFront_discount().toFloat() == 10F) {
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_666666))
            } else if (item.getFront_discount().toFloat() < 10F) {
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = item.getFront_discount() + "折"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_fe8f00))
            } else {
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = (item.getFront_discount().toFloat().toInt() * 10).toString() + "%"
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_666666))
            }


            helper.itemView.findViewById<TextView>(R.id.two_cathay_cabin_tv).text = item.after_cabin_name + " "
            helper.itemView.findViewById<TextView>(R.id.two_cabinL_tv).text = item.after_cabin + " "

            // A null after-discount fails the equality check, and the null-to-0F fallback then
            // sends it to the below-10 branch. So the `!!` in the last branch is reached only with
            // a non-null value above 10.
            if (item.getAfter_discount()?.toFloat() == 10F) {
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_666666))
            } else if ((item.getAfter_discount()?.toFloat() ?: 0F) < 10F) {
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = item.getAfter_discount() + "折"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_fe8f00))
            } else {
                // As with the front segment, the value is truncated to an Int before multiplying
                // by 10, so "11.5" gives "110%".
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = (item.getAfter_discount()?.toFloat()!!.toInt() * 10).toString() + "%"
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).setTextColor(ContextCompat.getColor(mContext,
                        R.color.color_666666))
            }
            // This applies the same optimization-label rule as the single-cabin views, but to the
            // two-segment rule row. With a label, the fee text is blanked and only the fixed rule
            // text remains.
            if (!item.getOptimization_list_label().isNullOrEmpty()) {
                helper.setText(R.id.cathay_baggage_tv, "")
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).visibility = View.GONE
                helper.setText(R.id.cathay_rule_tv, "查看退改签及行李额")
            } else {
                helper.setText(R.id.cathay_baggage_tv, item.rule_fee)
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).visibility = View.VISIBLE
                helper.setText(R.id.cathay_rule_tv, item.consign_weight)
            }
        } else {
            // For all other product types, every two-segment view is hidden and the single-cabin
            // layout is restored. This keeps recycled rows consistent.
            helper.itemView.findViewById<TextView>(R.id.huaxia_flag).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.original_cabin_layout).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.original_rule_layout).visibility = View.VISIBLE
        }
    }


    /**
     * Called only from `convert`, once per additional-service entry, right after the flexbox has
     * been cleared. Each call inflates a fresh label view with no parent, fills its text and icon,
     * and inserts it into the flexbox.
     */
    private fun initLabelView(labelView: FlexboxLayout, label: AddInfo, index: Int) {
        val labelLayout = View.inflate(mContext, R.layout.item_9c_and_g5_add_business_service, null)
        val nameTxt = labelLayout.findViewById<TextView>(R.id.text)
        nameTxt.text = label.value_text
        val image = labelLayout.findViewById<ImageView>(R.id.image)
        // Glide loads the icon from `label.icon` asynchronously into the image view, tied to the
        // adapter's context.
        Glide.with(mContext).load(label.icon).into(image)

        // The flexbox was just emptied and entries arrive in order, so `index` always equals the
        // current child count. Labels therefore end up in list order.
        labelView.addView(labelLayout, index)
    }

}
