/*
 * Binds each hotel record to a recycled list row and reports row taps and selection counts back to
 * the caller through the constructor callbacks. convert runs on every bind. Because rows are
 * reused, view state set in one branch is reset in the other branches. Two pieces of adapter state
 * shape the rows: showSelect, set by setShow, controls the multi-select toggle, whose taps flip
 * select flags in data and report the count from getSelectId; position, moved by setIndex, marks
 * one highlighted row. Rows only reflect these changes after notifyItemChanged or a later rebind.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.graphics.Color
import android.graphics.Paint
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.makeramen.roundedimageview.RoundedImageView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ImageUtil
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.widget.DrillView
import ming.iatavip.nuanjie.widget.StarView
import ming.iatavip.nuanjie.widget.Truss

/**
 * Takes the backing list, a click callback that receives the item plus two strings built in
 * convert, and an optional selection-count callback that defaults to a no-op. The same list object
 * is passed to the base adapter, so the select flags flipped through data belong to the items the
 * base adapter displays.
 */
open class HotelListAdapter(
    var data: java.util.ArrayList<HotelListInfo>,
    val onListItemClick: (info: HotelListInfo, thName: String, businessZone: String) -> Unit,
    val selectNumber: (number: Int) -> Unit = {}
) : BaseQuickAdapter<HotelListInfo, BaseViewHolder>(
    R.layout.hotel_item_list_layout, data
) {

    // Nullable, but every read compares it with == true, so null behaves like false. setShow only
    // stores the value and does not notify, so visible rows keep their old toggle state until they
    // are rebound.
    private var showSelect: Boolean? = false
    // Adapter position of the highlighted row; -1 means none. convert compares it with each row's
    // adapterPosition, and setIndex is the only method that moves it.
    var position = -1

    // Item may be null. In that case text fields fall back to empty strings, numbers to zero or
    // their defaults, and the click callback receives a freshly constructed HotelListInfo.
    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {
        helper.itemView.findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name ?: ""

        helper.itemView.findViewById<StarView>(R.id.star_level)
            .setStarNumber(item?.star_level?.toIntOrNull() ?: 0)
        helper.itemView.findViewById<TextView>(R.id.hotel_group).text = item?.group_name_desc ?: ""
        // An empty group name also clears the tag background, so a recycled row does not keep an
        // empty tag box from its previous item.
        if (item?.group_name_desc.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.hotel_group)?.setBackgroundResource(R.color.transparent)
            helper.itemView.findViewById<TextView>(R.id.hotel_group)?.visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_group)
                ?.setBackgroundResource(R.drawable.bg_corner_1dp_fff2e5)
            helper.itemView.findViewById<TextView>(R.id.hotel_group)?.visibility = View.VISIBLE
        }

        // Brand tag follows the same rule as the group tag: hidden with a transparent background
        // when empty, shown with the rounded background otherwise.
        if (item?.brand_name.isNullOrEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.brand_name)?.setBackgroundResource(R.color.transparent)
            helper.itemView.findViewById<TextView>(R.id.brand_name)?.visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.brand_name)
                ?.setBackgroundResource(R.drawable.bg_corner_1dp_fff2e5)
            helper.itemView.findViewById<TextView>(R.id.brand_name)?.visibility = View.VISIBLE
        }

        helper.itemView.findViewById<TextView>(R.id.brand_name).text = item?.brand_name ?: ""

        // Holds the hotel and business-zone descriptions, each followed by " |", for the click
        // callback. The listener captures it, so each bind hands the listener the string built for
        // its own item.
        var businessZone = ""
        // Address line: the plain address, then each non-blank distance field as a " | " separator
        // in the tcs color and the value in color_333333. For example, address "A", distance "1km"
        // and poi "P" give "A | 1km | P". Only the address part is left to the view's own text
        // color.
        val truss = Truss()
        truss.append(item?.hotel_address ?: "")
        val fColor = helper.itemView.resources.getColor(R.color.tcs)
        val hFColor = helper.itemView.resources.getColor(R.color.color_333333)
        if (!item?.hotel_address.isNullOrBlank()) {
            truss.pushSpan(" | ")
        }
        if (item?.distance?.isNotBlank() == true) {
            truss.pushSpan(ForegroundColorSpan(fColor))
                .append(" | ")
                .popSpan()
                .pushSpan(ForegroundColorSpan(hFColor))
                .append(item?.distance)
                .popSpan()
        }

        if (!item?.distance_hotel_desc.isNullOrBlank()) {
            // Example: hotel desc "X" and zone desc "Y" produce businessZone "X |Y |".
            businessZone = businessZone.plus(item?.distance_hotel_desc).plus(" |")
            truss.pushSpan(ForegroundColorSpan(fColor))
                .append(" | ")
                .popSpan()
                .pushSpan(ForegroundColorSpan(hFColor))
                .append(item?.distance_hotel_desc)
                .popSpan()
        }

        if (!item?.distance_business_zone_desc.isNullOrBlank()) {
            businessZone = businessZone.plus(item?.distance_business_zone_desc).plus(" |")
            truss.pushSpan(ForegroundColorSpan(fColor))
                .append(" | ")
                .popSpan()
                .pushSpan(ForegroundColorSpan(hFColor))
                .append(item?.distance_business_zone_desc)
                .popSpan()
        }

        // The POI description goes only into the address line, not into businessZone. The click
        // callback receives it separately as its third argument.
        if (!item?.distance_poi_desc.isNullOrBlank()) {
            truss.pushSpan(ForegroundColorSpan(fColor))
                .append(" | ")
                .popSpan()
                .pushSpan(ForegroundColorSpan(hFColor))
                .append(item?.distance_poi_desc)
                .popSpan()
        }
        helper.itemView.findViewById<TextView>(R.id.hotel_address).text = truss.build()

        // A new listener is set on every bind, replacing the one for whatever item this recycled
        // row showed before.
        helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout)
            .setOnClickListener {
                // An empty businessZone would make the substring below start at -1 and throw, so
                // it is passed through unchanged. Every non-empty value ends in " |", so a length
                // of exactly 1 cannot occur.
                if (businessZone.length <= 1) {
                    onListItemClick.invoke(
                        item ?: HotelListInfo(),
                        businessZone,
                        item?.distance_poi_desc ?: ""
                    )
                    return@setOnClickListener
                }
                // drop the trailing "|" separator
                if ("|" == businessZone.substring(businessZone.length - 1, businessZone.length)) {
                    // Example: "X |Y |" is passed as "X |Y ". Only the bar is removed; the space
                    // before it stays.
                    onListItemClick.invoke(
                        item ?: HotelListInfo(),
                        businessZone.substring(0, businessZone.length - 1),
                        item?.distance_poi_desc ?: ""
                    )
                } else {
                    onListItemClick.invoke(
                        item ?: HotelListInfo(),
                        businessZone,
                        item?.distance_poi_desc ?: ""
                    )
                }
            }

        // Filling and also stroking the glyphs with a 0.7-pixel stroke makes the name render
        // heavier than plain fill.
        helper.itemView.findViewById<TextView>(R.id.hotel_name).paint.style =
            Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.hotel_name).paint.strokeWidth = 0.7F
        //下架标签处理
        if (item?.hotel_status == "3") {
            // Disabling the row stops its click listener from firing. The price views are made
            // INVISIBLE rather than GONE, so they keep their space in the layout.
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).isClickable = false
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).isEnabled = false
            helper.itemView.findViewById<TextView>(R.id.hotel_price).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.currencySymbol).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.price_text).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.carry_out).visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.carry_out)
                .setImageResource(R.mipmap.hotel_stop_icon)
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).setBackgroundColor(
                ContextCompat.getColor(mContext, R.color.color_efefef)
            )
            helper.itemView.findViewById<TextView>(R.id.hotel_name).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            helper.itemView.findViewById<TextView>(R.id.score).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            helper.itemView.findViewById<TextView>(R.id.hotel_type).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            // This color affects only the plain address part. The separators and distance values
            // keep the colors from their spans.
            helper.itemView.findViewById<TextView>(R.id.hotel_address).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_666666)
            )
            helper.itemView.findViewById<TextView>(R.id.hotel_group).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            helper.itemView.findViewById<TextView>(R.id.brand_name).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            helper.itemView.findViewById<TextView>(R.id.hotel_price).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_c3c3c3
                )
            )
            helper.itemView.findViewById<TextView>(R.id.currencySymbol).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_c3c3c3
                )
            )
            helper.itemView.findViewById<TextView>(R.id.price_text).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_c3c3c3
                )
            )
            helper.itemView.findViewById<TextView>(R.id.no_price_text).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_c3c3c3
                )
            )
            helper.itemView.findViewById<TextView>(R.id.score_sum).setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_c3c3c3
                )
            )
        } else {
            // Clickability and the background are restored here because a recycled row may last
            // have shown a status "3" item.
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).isClickable = true
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).isEnabled = true
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundColor(Color.TRANSPARENT)
            // The price is shown unless low_price is empty or parses to exactly -1. A value that
            // does not parse yields null, which is not -1.0, so it also enters this branch.
            if (!item?.low_price.isNullOrEmpty() && item?.low_price?.toDoubleOrNull() != -1.0) {
                helper.itemView.findViewById<TextView>(R.id.hotel_price).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.currencySymbol).visibility =
                    View.VISIBLE
                // Zero and unparseable prices both land here. "0.00" gives 0.0, and "abc" gives
                // null, which becomes 0.0. Both clear the price and symbol text and show the
                // detail image with a right margin of dip2px(10). A price such as "299" goes to
                // the else branch and shows "¥" plus "299" with dip2px(3).
                if ((item?.low_price?.toDoubleOrNull() ?: 0.0) == 0.0) {
                    helper.itemView.findViewById<TextView>(R.id.currencySymbol).text = ""
                    helper.itemView.findViewById<TextView>(R.id.hotel_price).text = ""
                    helper.itemView.findViewById<TextView>(R.id.hotel_price)
                        .setBackgroundResource(R.mipmap.hotel_look_detail)
                    helper.itemView.findViewById<TextView>(R.id.price_text).visibility = View.GONE
                    // The cast requires hotel_price's parent to be a ConstraintLayout. Assigning
                    // the params back applies the changed margin.
                    val llParams: ConstraintLayout.LayoutParams =
                        helper.itemView.findViewById<TextView>(R.id.hotel_price).layoutParams as ConstraintLayout.LayoutParams
                    llParams.rightMargin = PixelUtil.dip2px(mContext, 10f)
                    helper.itemView.findViewById<TextView>(R.id.hotel_price).layoutParams = llParams
                } else {
                    helper.itemView.findViewById<TextView>(R.id.hotel_price)
                        .setBackgroundResource(R.color.transparent)
                    // The currency symbol text cleared in the zero branch is set back here.
                    helper.itemView.findViewById<TextView>(R.id.currencySymbol).text = "¥"
                    helper.itemView.findViewById<TextView>(R.id.hotel_price).text =
                        item?.low_price ?: ""
                    helper.itemView.findViewById<TextView>(R.id.price_text).visibility =
                        View.VISIBLE
                    val llParams: ConstraintLayout.LayoutParams =
                        helper.itemView.findViewById<TextView>(R.id.hotel_price).layoutParams as ConstraintLayout.LayoutParams
                    llParams.rightMargin = PixelUtil.dip2px(mContext, 3f)
                    helper.itemView.findViewById<TextView>(R.id.hotel_price).layoutParams = llParams
                }
                helper.itemView.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.carry_out).visibility = View.GONE
                // Restores the normal palette for every text view, since the row may have been
                // greyed out by a previous item.
                helper.itemView.findViewById<TextView>(R.id.hotel_name).setTextColor(
                    ContextCompat.getColor(mContext, R.color.tcp)
                )
                helper.itemView.findViewById<TextView>(R.id.score).setTextColor(
                    ContextCompat.getColor(mContext, R.color.btc)
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_type).setTextColor(
                    ContextCompat.getColor(mContext, R.color.tcp)
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_address).setTextColor(
                    ContextCompat.getColor(mContext, R.color.tcs)
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_group).setTextColor(
                    ContextCompat.getColor(mContext, R.color.brand_text_color)
                )
                helper.itemView.findViewById<TextView>(R.id.brand_name).setTextColor(
                    ContextCompat.getColor(mContext, R.color.brand_text_color)
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_price).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.price_color
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.currencySymbol).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.price_color
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.price_text).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.tcs
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.no_price_text).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.price_color
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.no_price_text).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.tcs
                    )
                )
            } else {
                // Reached when low_price is empty or -1. It uses the same hidden-price, greyed
                // layout as status "3", but with the hotel_carry_out icon, and the row stays
                // clickable because it was re-enabled above.
                helper.itemView.findViewById<TextView>(R.id.hotel_price).visibility = View.INVISIBLE
                helper.itemView.findViewById<TextView>(R.id.currencySymbol).visibility =
                    View.INVISIBLE
                helper.itemView.findViewById<TextView>(R.id.price_text).visibility = View.INVISIBLE
                helper.itemView.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
                helper.itemView.findViewById<ImageView>(R.id.carry_out).visibility = View.VISIBLE
                helper.itemView.findViewById<ImageView>(R.id.carry_out)
                    .setImageResource(R.mipmap.hotel_carry_out)
                helper.itemView.findViewById<TextView>(R.id.hotel_name).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.score).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_type).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_address).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_666666
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_group).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.brand_name).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.hotel_price).setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.currencySymbol).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.price_text).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.no_price_text).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_c3c3c3
                    )
                )
                helper.itemView.findViewById<TextView>(R.id.score_sum).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_c3c3c3
                    )
                )
            }
        }

        helper.itemView.findViewById<StarView>(R.id.star_level)
            .setStarNumber(item?.star_level?.toIntOrNull() ?: 5)
        //处理暂无评分(0.0) 改为暂无评分
        if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            // A null avg_score defaults to "0", so it also shows this text, as does "0.0".
            helper.itemView.findViewById<TextView>(R.id.score)?.text = "暂无评分"
            helper.itemView.findViewById<TextView>(R.id.score_sum)?.visibility = View.INVISIBLE
        } else {
            // avg_score is divided by 10 for display, so "45" becomes 4.5. A value that does not
            // parse is not 0.0, so it lands here, shows "0.0", and leaves the score total visible.
            helper.itemView.findViewById<TextView>(R.id.score)
                ?.text = ((item?.avg_score?.toDoubleOrNull() ?: 0.0) / 10f).toString()
            helper.itemView.findViewById<TextView>(R.id.score_sum)?.visibility = View.VISIBLE
        }

        // A null star_level becomes the string "null" through toString before it is passed to
        // getHotelType.
        helper.itemView.findViewById<TextView>(R.id.hotel_type)
            .text = ExtendClass.getHotelType(item?.star_level.toString())

        // The toggle is visible only in select mode. Its image shows the selected state only when
        // select mode is on and the item's select flag is true.
        helper.itemView.findViewById<ImageView>(R.id.select_operation)?.visibility =
            if (showSelect == true) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.select_operation)
            ?.setImageResource(if (showSelect == true && item?.select == true) R.mipmap.hotel_collect_item_select else R.mipmap.hotel_collect_item_unselect)
        // Looks the item up in data by the row's current adapter position, not by the captured
        // item, so that position must be a valid index into data. After the flag flips, the row is
        // redrawn and the new total from getSelectId is reported.
        helper.itemView.findViewById<ImageView>(R.id.select_operation)?.setOnClickListener {
            data[helper.adapterPosition].select = !data[helper.adapterPosition].select
            notifyItemChanged(helper.adapterPosition)
            selectNumber.invoke(getSelectId().size)
        }
        ImageUtil.displayImage(
            helper.itemView.findViewById<RoundedImageView>(R.id.smart_image),
            item?.image_url,
            6
        )
        // A null star_level counts as "0", which hides all rating views. Otherwise,
        // official_rating "0" shows the DrillView with the star count, and any other value shows
        // the StarView. The unused one is made INVISIBLE.
        if ((item?.star_level ?: "0") == "0") {
            helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.INVISIBLE
            helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.INVISIBLE
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.VISIBLE
            if (item?.official_rating == "0") {
                helper.itemView.findViewById<DrillView>(R.id.drill_level)
                    .setDrillNumber(item?.star_level?.toIntOrNull() ?: 0)
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.INVISIBLE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.VISIBLE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.INVISIBLE
            }
        }
        // Each branch sets the visibility as a side effect while producing the label text. The
        // view is therefore GONE whenever data_type is neither "1" nor "2".
        helper.itemView.findViewById<TextView>(R.id.hotel_data_type).text =
            if (item?.data_type == "1") {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility = View.VISIBLE
                "最近预订"
            } else if (item?.data_type == "2") {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility = View.VISIBLE
                "收藏过"
            } else {
                helper.itemView.findViewById<TextView>(R.id.hotel_data_type).visibility = View.GONE
                ""
            }


        // The highlight depends only on the position field. A row bound at the marked position
        // gets the outline and flag; every other row has its background cleared and the flag
        // hidden.
        if (position == helper.adapterPosition) {
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout)
                .setBackgroundResource(R.drawable.bg_208cff_0_2_shape)
            helper.itemView.findViewById<ImageView>(R.id.right_image_flag).visibility = View.VISIBLE
        } else {
            helper.itemView.findViewById<ConstraintLayout>(R.id.list_layout).background = null
            helper.itemView.findViewById<ImageView>(R.id.right_image_flag).visibility = View.GONE
        }

        if (!item?.hotel_tag_name.isNullOrEmpty()) {
            helper.itemView.findViewById<AppCompatTextView>(R.id.agreement_icon_text).visibility =
                View.VISIBLE
            helper.itemView.findViewById<AppCompatTextView>(R.id.agreement_icon_text).text =
                item?.hotel_tag_name ?: ""
        }else{
            helper.itemView.findViewById<AppCompatTextView>(R.id.agreement_icon_text).visibility =
                View.GONE
        }

        // Only the exact string "1" shows the coupon. Inside the branch, item is smart-cast to
        // non-null, so coupon_name is read without a safe call.
        if(item?.coupon == "1"){
            helper.itemView.findViewById<TextView>(R.id.coupon_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.coupon_price).text = item.coupon_name ?: ""
        }else{
            helper.itemView.findViewById<TextView>(R.id.coupon_price).visibility = View.GONE
        }

        if (item?.privileged_name.isNullOrEmpty()) {
            helper.itemView.findViewById<FlexboxLayout>(R.id.hotel_label_flex).visibility = View.GONE
        } else {
            // Old labels are removed first because the row may be recycled. split keeps empty
            // pieces, so "A,,B" yields three labels with an empty middle one. In the GONE branch,
            // earlier labels stay attached but hidden.
            helper.itemView.findViewById<FlexboxLayout>(R.id.hotel_label_flex).removeAllViews()
            helper.itemView.findViewById<FlexboxLayout>(R.id.hotel_label_flex).visibility = View.VISIBLE
            item?.privileged_name?.split(",")?.forEachIndexed { index, s ->
                initLabelView(helper.itemView.findViewById<FlexboxLayout>(R.id.hotel_label_flex), s, index)
            }
        }
    }

    // Only stores the flag. Rows pick it up the next time they are bound.
    fun setShow(showSelect: Boolean) {
        this.showSelect = showSelect
    }

    // Returns the ids of selected items in data order. A selected item without hotel_id
    // contributes an empty string, so the list size always equals the number of selected items.
    fun getSelectId(): ArrayList<String> {
        val ids = ArrayList<String>()
        for (i in 0 until data.size) {
            if (data[i].select) {
                ids.add(data[i].hotel_id ?: "")
            }
        }
        return ids
    }

    // Passing the current index does nothing. Otherwise the previous row is redrawn first to drop
    // its highlight, then position moves and the new row is redrawn; -1 clears the highlight
    // without redrawing a new row. Example: moving from 2 to 5 redraws rows 2 and 5.
    fun setIndex(index: Int) {
        if (position != index) {
            this.notifyItemChanged(position)
            position = index
            if (index != -1) {
                this.notifyItemChanged(position)
            }
        }
    }

    // Inflates one label layout with no parent, sets its text, and inserts it at index, so labels
    // follow the order of the comma-separated list. Because there is no parent at inflate time,
    // the FlexboxLayout supplies default layout params when the view is added.
    protected fun initLabelView(
        labelView: FlexboxLayout,
        labelName: String,
        index: Int
    ) {
        val itemView = View.inflate(mContext, R.layout.item_hotel_lab_flexbox_layout, null)
        val labName = itemView.findViewById<TextView>(R.id.label_name)
        labName.text = labelName
        labelView.addView(itemView, index)
    }
}
