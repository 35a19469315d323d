/*
 * Binds each cabin (fare class) row of a flight's cabin list. It fills in the name, discount,
 * remaining seats, badges, rule text, price and booking button from a CabinInfosBean. Some
 * constructor flags are fixed for the whole adapter: a government flag that hides source badges, a
 * changing flag that relabels the button, and a transfer flag that switches the row to a two-leg
 * layout. Clicks are not handled here; they are passed to the onRuleClick and onOrderClick
 * lambdas, which always receive the row's current item. Any dialogs it opens need the adapter's
 * context to be an AppCompatActivity.
 */
package ming.iatavip.nuanjie.adapter.plane

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.easyview.EasyTextView
import com.google.android.flexbox.FlexboxLayout
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.AddInfo
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/**
 * Uses one row layout for every item. Because rows are recycled, convert must set every view's
 * visibility, text and listener on both sides of each condition, or values left over from an
 * earlier item would still show.
 */
class CabinListAdapter(
    data: ArrayList<CabinInfosBean>,
    private val airline: String?,
    private val isChanging: Boolean?,
    private val isGov: Boolean,
    private val is_g5_transfer_notice: String?,
    val onRuleClick: (cabinBean: CabinInfosBean) -> Unit,
    val onOrderClick: (cabinBean: CabinInfosBean) -> Unit
) : BaseQuickAdapter<CabinInfosBean, BaseViewHolder>(R.layout.item_sub_plane_single, data) {

    /**
     * Works through the row from top to bottom. Each block reads item fields and sets views
     * directly, and the blocks do not depend on each other except that the transfer block reuses
     * the rule-label logic. The click listeners are attached last.
     */
    override fun convert(helper: BaseViewHolder, item: CabinInfosBean) {
        //如果舱位名称有提示则显示
        helper.itemView.findViewById<TextView>(R.id.cabin_tv).text = item?.cabin_name ?: ""
        // A non-empty describe_content turns the cabin name into a link that opens a dialog
        // showing that text.
        if ((item?.describe_content ?: "").isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.cabin_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            // The dialog is shown by casting mContext to AppCompatActivity, so tapping the name
            // throws if the adapter was built with any other kind of context.
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("${item?.cabin_name ?: ""}权益")
                    .message(item?.describe_content ?: "")
                    .setPositiveButton("知道了") {
                    }
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.cabin_tv)
                .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            // This empty listener replaces any dialog listener left from a recycled row whose item
            // had describe_content.
            helper.itemView.findViewById<TextView>(R.id.cabin_tv).setOnClickListener {

            }
        }

        helper.itemView.findViewById<TextView>(R.id.cabinL_tv).text = "/${item?.cabin ?: ""}"

        // The `!!` is reached only after the null check on the left of `&&`, so an empty or null
        // list takes the GONE branch.
        if (item?.product_additional_info_list != null && item?.product_additional_info_list?.size!! > 0) {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                View.VISIBLE
            // Clearing the flexbox first stops a recycled row from adding labels on top of those
            // from its previous item.
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).removeAllViews()
            // The index always equals the current child count, so each label is appended in list
            // order.
            var index = 0
            item.product_additional_info_list.forEach {
                val item1 = it
                initLabelView(
                    helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox),
                    item1,
                    index
                )
                index++
            }
        } else {
            helper.itemView.findViewById<FlexboxLayout>(R.id.c9_service_flexbox).visibility =
                View.GONE
        }
        // A null discount defaults to "10" and shows as full price. Examples: "10" gives "全价", "0"
        // gives an empty text, "8.5" gives "8.5折" in orange, and "12" falls through to 12.0 * 10
        // and shows "120.0%".
        val discount = item?.discount ?: "10"
        when {
            discount.toDouble() == 10.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text = "全价"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            }
            // This branch sets only the text and keeps whatever color the recycled view had
            // before.
            discount.toDouble() == 0.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    ""
            }
            discount.toDouble() < 10.0 -> {
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "${discount.toDouble()}折"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))

            }
            else -> {
                // This branch is reached only for values above 10. Multiplying the Double keeps
                // its decimal, so "12" renders as "120.0%" and not "120%".
                helper.itemView.findViewById<TextView>(R.id.discount_tv).text =
                    "${(discount.toDouble() * 10).toString()}%"
                helper.itemView.findViewById<TextView>(R.id.discount_tv)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))

            }
        }

        // When num is "A", the plain button is shown with no seat count. Any other value is shown
        // as a remaining-ticket count in the combined button container, so only one of the two
        // order targets is visible at a time.
        if ("A" == item?.num) {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.btn).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.num_tv).text = "剩${item?.num ?: ""}张"
            helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.btn).visibility = View.GONE

        }
        //是否政企
        if (item?.is_procurement() == true) {
            helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.gov_iv).visibility =
                View.GONE
        }

        //是否快速出票
        if ("0" == item?.source
            && !isGov                       //不是政企
        ) {
            // The fast-issue badge needs source "0" and no government flag. isGov overrides the
            // source for this badge and for the others that follow.
            helper.itemView.findViewById<ImageView>(R.id.fast_iv)
                .visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.fast_iv)
                .visibility = View.GONE
        }
        //是否有里程积分
        val ticket_label = item?.ticket_label ?: ""
        if (ticket_label.isNotEmpty()) {
            // The label text is shown exactly as received; an empty or null label hides the tag.
            helper.itemView.findViewById<EasyTextView>(R.id.integral_tag).visibility = View.VISIBLE
            helper.itemView.findViewById<EasyTextView>(R.id.integral_tag).text =
                ticket_label
        } else {
            helper.itemView.findViewById<EasyTextView>(R.id.integral_tag).visibility = View.GONE
        }
        //是否直签
        if (("1" == item?.source || "3" == item?.source) &&
            !isGov
        ) {
            // Sources "1" and "3" both show the direct-sign badge, again suppressed when isGov is
            // true.
            helper.itemView.findViewById<ImageView>(R.id.direct_iv)
                .visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ImageView>(R.id.direct_iv)
                .visibility = View.GONE
        }
        //是否有9c的绿色翅膀产品
        if ("1" == item?.source && airline == "9C" &&
            "OPL23" == item?.getProduct_type() && !isGov
        ) {
            // The same image view serves two kinds of badge. Source "1" with airline "9C" and
            // product type "OPL23" gets one icon, and source "4" picks an icon by product type.
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility =
                View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .setImageResource(R.mipmap.plane_green_wing_9c_icon)
        } else if ("4" == item?.source && !isGov
        ) {
            helper.itemView.findViewById<ImageView>(R.id.green_iv)
                .visibility = View.VISIBLE
            // Source "4" first makes the view VISIBLE, and this when either sets an icon or hides
            // it again. A source-4 item with an unknown product type therefore ends up GONE.
            when (item?.getProduct_type()) {
                "PRO_Y" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_excellent_flight_icon)
                }
                "PRO_N" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_discounts_flight_icon)
                }
                "PRO_S" -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv)
                        .setImageResource(R.mipmap.plan_join_flight_icon)
                }
                else -> {
                    helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility =
                        View.GONE
                }
            }
        } else {
            helper.itemView.findViewById<ImageView>(R.id.green_iv).visibility =
                View.GONE
        }
        //是否超标
        if (item?.is_exceed == true) {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = View.VISIBLE
            // The dialog shows getViolation_msg(), or an empty message when it is null. Like the
            // cabin dialog, it depends on mContext being an AppCompatActivity.
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).setOnClickListener {
                CommonDialogFragment.Builder()
                    .header("超标提醒")
                    .message(
                        item?.getViolation_msg()
                            ?: ""
                    )
                    .setPositiveButton(mContext.getString(R.string.i_know)) {
                    }
                    .build()
                    .show((mContext as AppCompatActivity).supportFragmentManager, "")
            }

        } else {
            helper.itemView.findViewById<TextView>(R.id.over_standard_tv).visibility = View.GONE

        }

        //是否协议，and 显示节省钱数
        if (item?.is_agreement() == true) {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.VISIBLE
            // The elvis binds tighter than the comparison, so a null saving counts as 0.0 and
            // hides the price label. A saving of 50.0 shows "节省50.0元".
            if (item?.getSave_price() ?: 0.0 > 0.0) {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                    View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).text =
                    "节省${item?.getSave_price()}元"
            } else {
                helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                    View.GONE

            }
        } else {
            helper.itemView.findViewById<TextView>(R.id.agreement_tv).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.agreement_price_tv).visibility =
                View.GONE
        }

        //是否限制改签
        if (isChanging == true) {
            // Only the plain button is relabelled and gated here. The container is left as it was,
            // so when num is not "A" the visible container stays clickable even if changes are not
            // allowed.
            helper.itemView.findViewById<TextView>(R.id.btn).text = "改签"
            helper.itemView.findViewById<TextView>(R.id.btn).isEnabled =
                item?.getAllow_change() ?: false
        } else {
            // Outside change mode both order targets follow getAllow_change(), and a null value
            // disables them.
            helper.itemView.findViewById<TextView>(R.id.btn).isEnabled =
                item?.getAllow_change() ?: false
            helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).isEnabled =
                item?.getAllow_change() ?: false
        }
        //是否最低价，次低价
        when (item?.getLow_price_sign()) {
            "0" -> {
                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv)
                    .setImageResource(R.mipmap.lowest_img)
            }
            "1" -> {
                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.VISIBLE

                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv)
                    .setImageResource(R.mipmap.second_lowest_img)
            }
            else -> {
                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).visibility = View.GONE
                // The drawable is cleared as well as hidden, so a recycled row does not keep the
                // lowest-price image.
                helper.itemView.findViewById<ImageView>(R.id.low_sign_iv).setImageDrawable(null)
            }
        }

        //退改规则 有优选标签则隐藏下面规则
        if ((item?.getOptimization_list_label()
                ?: "").isNotEmpty()
        ) {
            // A non-empty optimization label hides the fee line and replaces the baggage line with
            // a fixed prompt. Otherwise rule_fee and consign_weight fill the two lines, each
            // defaulting to empty.
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text = ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).visibility = View.GONE

            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                "查看退改签及行李额"
        } else {
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).text =
                item?.rule_fee
                    ?: ""
            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).visibility = View.VISIBLE

            helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).text =
                item?.consign_weight
                    ?: ""
        }

        // These three views are hidden on every bind, whatever the item contains.
        helper.itemView.findViewById<TextView>(R.id.product_tv).visibility = View.GONE
        helper.itemView.findViewById<TextView>(R.id.product_txt_tv).visibility = View.GONE
        helper.itemView.findViewById<ImageView>(R.id.mu_vip).visibility = View.GONE

        //如果是联程
        if ("1" == is_g5_transfer_notice) {
            // INVISIBLE rather than GONE keeps the single-cabin layout's space while the two-leg
            // cabin and rule layouts are drawn.
            helper.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.INVISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.first_cathay_cabin_tv).text =
                item?.front_cabin_name
                    ?: ""
            helper.itemView.findViewById<TextView>(R.id.first_cabinL_tv).text =
                "/${item?.front_cabin ?: ""}"

            // toFloat() throws on non-numeric text, and the catch then shows full price. Unlike
            // the main discount, a value of 10 shows "全价" and one below 10 shows the raw string
            // with "折", for example "7.5" becomes "7.5折".
            try {
                if (item?.getFront_discount()?.toFloat() == 10F) {
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                } else if (item?.getFront_discount()?.toFloat() == 0F) {
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                        ""
                } else if ((item?.getFront_discount()?.toFloat()
                        ?: 0F) < 10F
                ) {
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                        "${item?.getFront_discount() ?: ""}折"

                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                } else {

                    // Here the value is truncated to Int before multiplying, so "12.5" gives 12 *
                    // 10 = "120%" with no decimal.
                    val discount =
                        ((item?.getFront_discount()?.toFloat() ?: 0F).toInt() * 10).toString()
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text =
                        "$discount%"
                    helper.itemView.findViewById<TextView>(R.id.first_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            } catch (ex: java.lang.Exception) {
                helper.itemView.findViewById<TextView>(R.id.first_discount_tv).text = "全价"
            }
            helper.itemView.findViewById<TextView>(R.id.two_cathay_cabin_tv).text =
                item?.after_cabin_name
                    ?: ""
            helper.itemView.findViewById<TextView>(R.id.two_cabinL_tv).text =
                "/${item?.after_cabin ?: ""}"
            // The second leg follows exactly the same rules as the first, reading the after_
            // fields.
            try {
                if (item?.getAfter_discount()?.toFloat() == 10F) {
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                } else if (item?.getAfter_discount()?.toFloat() == 0F) {
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                        ""
                } else if ((item?.getAfter_discount()?.toFloat()
                        ?: 0F) < 10F
                ) {
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                        "${item?.getAfter_discount() ?: ""}折"

                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
                } else {
                    val discount =
                        ((item?.getAfter_discount()?.toFloat() ?: 0F).toInt() * 10).toString()
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text =
                        "$discount%"
                    helper.itemView.findViewById<TextView>(R.id.two_discount_tv)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
                }
            } catch (ex: java.lang.Exception) {
                helper.itemView.findViewById<TextView>(R.id.two_discount_tv).text = "全价"

            }

            // The two-leg rule views repeat the optimization-label rule, so both layouts stay
            // consistent whichever one is visible.
            if ((item?.getOptimization_list_label()
                    ?: "").isNotEmpty()
            ) {
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).text = ""
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).visibility =
                    View.GONE

                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).text =
                    "查看退改签及行李额"
            } else {
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).text =
                    item?.rule_fee
                        ?: ""
                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).visibility =
                    View.VISIBLE

                helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).text =
                    item?.consign_weight
                        ?: ""
            }
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.layout).visibility = View.VISIBLE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_cabin_layout).visibility =
                View.GONE
            helper.itemView.findViewById<LinearLayout>(R.id.cathay_rule_layout).visibility =
                View.GONE
        }

        // For insured group products the price comes from fly_insur_product_price instead of
        // price, and the description line is hidden when that text is null or empty.
        if (item?.is_fly_insur_product == true) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.group_flag_layout).visibility =
                View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.group_flag_desc).visibility =
                if (item.fly_insur_product_desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.group_flag_desc).text =
                item.fly_insur_product_desc
            // The two regexes strip only a trailing ".00" or ".0". For example "880.00" becomes
            // "880", "880.0" becomes "880", and "880.50" stays unchanged.
            helper.itemView.findViewById<TextView>(R.id.price_tv).text = (item.fly_insur_product_price ?: "").replace(Regex("\\.00$"), "").replace(Regex("\\.0$"), "")
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.group_flag_layout).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.price_tv).text = (item?.price ?: "").replace(Regex("\\.00$"), "").replace(Regex("\\.0$"), "")
        }
        // Listeners are set again on every bind so that each lambda captures this row's item. A
        // recycled row would otherwise report the item it was first bound to.
        helper.itemView.findViewById<TextView>(R.id.btn).setOnClickListener {
            onOrderClick(
                item
            )
        }
        helper.itemView.findViewById<LinearLayout>(R.id.btn_with_num_container).setOnClickListener {
            onOrderClick(
                item
            )
        }
        // All four rule views forward to onRuleClick, including the ones hidden in the current
        // layout, so whichever set is visible responds the same way.
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.rule1_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule1_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
        helper.itemView.findViewById<SignKeyWordTextView>(R.id.cathay_rule_tv).setOnClickListener {
            onRuleClick(
                item
            )
        }
    }


    /**
     * Builds one service label (text plus icon) inside the flexbox at the given position. It is
     * called once per AddInfo, after convert has cleared the container.
     */
    private fun initLabelView(
        labelView: FlexboxLayout,
        label: AddInfo,
        index: Int
    ) {
        // Inflating with a null parent ignores the root's layout attributes, so addView gives it
        // the FlexboxLayout's default layout params.
        val headerView =
            View.inflate(
                mContext,
                R.layout.item_9c_and_g5_add_business_service,
                null
            )
        (headerView.findViewById(R.id.text) as TextView).setText(label.value_text)
        // Glide loads the icon asynchronously. The text appears at once, and the image fills in
        // after the view has been added.
        Glide.with(mContext)
            .load(label.icon)
            .into(headerView.findViewById<ImageView>(R.id.image))

        // An index above the current child count would throw, but convert passes consecutive
        // values starting at 0 after removeAllViews, which keeps the index equal to the count.
        labelView.addView(headerView, index)
    }

}
