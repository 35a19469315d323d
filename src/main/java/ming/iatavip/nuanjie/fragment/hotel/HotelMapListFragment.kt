/*
 * Shows one hotel as a card in a map result list and reports taps on that card to the caller.
 * newInstance stores the hotel and the tap callback on a new fragment, and onCreateView inflates
 * the card layout. initView then reads every field of item and sets the card's text, colours,
 * price, rating, badges and label chips. Inside initView, the local string text is built from two
 * distance fields and captured by the click listener on main_layout. A tap passes the hotel, that
 * trimmed distance string and the POI distance to the callback. Both the item and the callback
 * have to be set before initView runs, or the card binds empty defaults and taps do nothing.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.makeramen.roundedimageview.RoundedImageView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ImageUtil
import ming.iatavip.nuanjie.utils.PixelUtil
import ming.iatavip.nuanjie.widget.DrillView
import ming.iatavip.nuanjie.widget.StarView

/**
 * Each instance binds a single HotelListInfo, so a list of hotels needs one fragment per card.
 */
class HotelMapListFragment : BaseFragment() {
    /**
     * May be null; every read below uses a safe call with a fallback, and a tap with no item sends
     * a new HotelListInfo() to the callback instead.
     */
    var item: HotelListInfo? = null
    /**
     * Starts as a no-op so a tap never fails when newInstance was not used. The arguments are the
     * hotel, the joined hotel and business-zone distance text, and distance_poi_desc.
     */
    private var onListItemClick: (HotelListInfo,String,String) -> Unit = { _: HotelListInfo, _: String, _: String -> }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.hotel_item_list_map_layout, container, false)
    }

    override fun initView() {
        // The !! throws unless onCreateView has already returned a view, so initView may only run
        // after the view exists.
        val view = this.view!!
        view.findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name ?: ""
        view.findViewById<TextView>(R.id.hotel_group).text = item?.group_name_desc ?: ""
        // Falls back to 0 stars here, but the star count is set again further down with a
        // different fallback.
        view.findViewById<StarView>(R.id.star_level).setStarNumber(item?.star_level?.toIntOrNull() ?: 0)
        // Collects only the hotel and business-zone distances. The click listener captures this
        // and sends it to the callback, while the POI distance goes as its own argument.
        var text = ""
        // An empty or null group description hides the group chip and clears its background, so no
        // empty tinted box is drawn.
        if (item?.group_name_desc.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.hotel_group)?.setBackgroundResource(R.color.transparent)
            view.findViewById<TextView>(R.id.hotel_group)?.visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.hotel_group)?.setBackgroundResource(R.drawable.bg_corner_1dp_fff2e5)
            view.findViewById<TextView>(R.id.hotel_group)?.visibility = View.VISIBLE
        }
        // describe is the visible distance line. Each of the first two parts ends in " |", and the
        // POI part is added with no separator.
        var describe = ""
        if (!item?.distance_hotel_desc.isNullOrBlank()) {
            describe += item?.distance_hotel_desc + " |"
            text += item?.distance_hotel_desc + " |"
        }
        if (!item?.distance_business_zone_desc.isNullOrBlank()) {
            describe += item?.distance_business_zone_desc + " |"
            text += item?.distance_business_zone_desc + " |"
        }
        if (!item?.distance_poi_desc.isNullOrBlank()) {
            describe += item?.distance_poi_desc
        }
        // Only one trailing "|" is removed, and the space before it stays. For example, "1km" and
        // "2km" with no POI give "1km |2km |", which shows as "1km |2km ".
        if (describe.length>1) {
            val substring = describe.substring(describe.length - 1, describe.length)
            if ("|" == substring) {
                view.findViewById<TextView>(R.id.hotel_describe)
                    .text = describe.substring(0, describe.length - 1)
            } else {
                view.findViewById<TextView>(R.id.hotel_describe).text = describe
            }
        }else{
            view.findViewById<TextView>(R.id.hotel_describe).text = describe
        }
        // Visibility is decided from the untrimmed describe, so any non-blank distance field makes
        // the line visible.
        if (describe.isEmpty()) {
            view.findViewById<TextView>(R.id.hotel_describe).visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.hotel_describe).visibility = View.VISIBLE
        }
        // Trims text the same way as describe before calling back. A hotel distance of "500m"
        // alone builds "500m |", and the callback receives "500m ".
        view.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            if (text.length > 1) {
                val substring = text.substring(text.length - 1, text.length)
                if ("|" == substring) {
                    onListItemClick?.invoke(item ?: HotelListInfo(), text.substring(0, text.length - 1), item?.distance_poi_desc ?: "")
                } else {
                    onListItemClick?.invoke(item ?: HotelListInfo(), text, item?.distance_poi_desc ?: "")
                }
            } else {
                onListItemClick?.invoke(item ?: HotelListInfo(), text, item?.distance_poi_desc ?: "")
            }
        }
        view.findViewById<TextView>(R.id.hotel_address).text = item?.hotel_address ?: ""
        // A hotel_status of "3" turns the card off. Taps are disabled, the price and price labels
        // are hidden, the stop icon is shown, and every text is greyed.
        if(item?.hotel_status=="3"){
            view.findViewById<ConstraintLayout>(R.id.main_layout).isClickable =false
            view.findViewById<ConstraintLayout>(R.id.main_layout).isEnabled =false
            view.findViewById<TextView>(R.id.hotel_price).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.price_text).visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
            view.findViewById<ImageView>(R.id.carry_out).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.carry_out).setImageResource(R.mipmap.hotel_stop_icon)
            view.findViewById<ConstraintLayout>(R.id.main_layout)
                .setBackgroundResource(R.drawable.bg_efefef_7_shape)
            //酒店名称
            view.findViewById<TextView>(R.id.hotel_name).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //评分
            view.findViewById<TextView>(R.id.score).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //酒店类型
            view.findViewById<TextView>(R.id.hotel_type).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //酒店描述
            view.findViewById<TextView>(R.id.hotel_describe).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //酒店地址
            view.findViewById<TextView>(R.id.hotel_address).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //集团名称
            view.findViewById<TextView>(R.id.hotel_group).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //品牌名称
            view.findViewById<TextView>(R.id.brand_name).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //低价
            view.findViewById<TextView>(R.id.hotel_price).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            view.findViewById<TextView>(R.id.price_text).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            view.findViewById<TextView>(R.id.no_price_text).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
            //评分总数
            view.findViewById<TextView>(R.id.score_sum).setTextColor(
                ContextCompat.getColor(mContext, R.color.color_c3c3c3)
            )
        }else{
            // Every other status makes the card tappable again and picks one of three price
            // layouts from low_price.
            view.findViewById<ConstraintLayout>(R.id.main_layout).isClickable =true
            view.findViewById<ConstraintLayout>(R.id.main_layout).isEnabled =true
            // A null or empty low_price, or one that parses to -1.0, counts as having no price.
            // Non-numeric text like "abc" does not match here; it reaches the next test, where the
            // ?: 0.0 fallback sends it to the zero-price layout.
            if(item?.low_price.isNullOrEmpty() || item?.low_price?.toDoubleOrNull()==-1.0){
                //无价格
                view.findViewById<TextView>(R.id.hotel_price).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.price_text).visibility = View.INVISIBLE
                view.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
                view.findViewById<ImageView>(R.id.carry_out).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.carry_out).setImageResource(R.mipmap.hotel_carry_out)
                view.findViewById<ConstraintLayout>(R.id.main_layout)
                    .setBackgroundResource(R.drawable.bg_efefef_7_shape)
                //酒店名称
                view.findViewById<TextView>(R.id.hotel_name).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //评分
                view.findViewById<TextView>(R.id.score).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //酒店类型
                view.findViewById<TextView>(R.id.hotel_type).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //酒店描述
                view.findViewById<TextView>(R.id.hotel_describe).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //酒店地址
                view.findViewById<TextView>(R.id.hotel_address).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //集团名称
                view.findViewById<TextView>(R.id.hotel_group).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //品牌名称
                view.findViewById<TextView>(R.id.brand_name).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //低价
                view.findViewById<TextView>(R.id.hotel_price).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                view.findViewById<TextView>(R.id.price_text).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                view.findViewById<TextView>(R.id.no_price_text).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
                //评分总数
                view.findViewById<TextView>(R.id.score_sum).setTextColor(
                    ContextCompat.getColor(mContext, R.color.color_c3c3c3)
                )
            }else if((item?.low_price?.toDoubleOrNull() ?: 0.0)==0.0){
                //看详情
                view.findViewById<TextView>(R.id.hotel_price).visibility = View.VISIBLE
                // In the zero-price layout the price view keeps no text and shows an image
                // background instead. It gets a 10dp right margin because price_text is hidden
                // beside it.
                view.findViewById<TextView>(R.id.hotel_price).text = ""
                view.findViewById<TextView>(R.id.hotel_price).setBackgroundResource(R.mipmap.hotel_look_detail)
                view.findViewById<TextView>(R.id.price_text).visibility = View.GONE
                view.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
                // The cast assumes hotel_price sits directly in a ConstraintLayout. The params are
                // assigned back so the margin change takes effect on the next layout pass.
                val layoutParams = view.findViewById<TextView>(R.id.hotel_price).layoutParams as ConstraintLayout.LayoutParams
                layoutParams.rightMargin = PixelUtil.dip2px(mContext,10f)
                view.findViewById<TextView>(R.id.hotel_price).layoutParams =layoutParams
                view.findViewById<ImageView>(R.id.carry_out).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.main_layout).setBackgroundResource(R.drawable.bg_white_7_shape)
                //酒店名称
                view.findViewById<TextView>(R.id.hotel_name).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //评分
                view.findViewById<TextView>(R.id.score).setTextColor(ContextCompat.getColor(mContext, R.color.color_E0342B))
                //酒店类型
                view.findViewById<TextView>(R.id.hotel_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //酒店描述
                view.findViewById<TextView>(R.id.hotel_describe).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //酒店地址
                view.findViewById<TextView>(R.id.hotel_address).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //集团名称
                view.findViewById<TextView>(R.id.hotel_group).setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
                //品牌名称
                view.findViewById<TextView>(R.id.brand_name).setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
                //低价
                view.findViewById<TextView>(R.id.hotel_price).setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                view.findViewById<TextView>(R.id.price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                view.findViewById<TextView>(R.id.no_price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                view.findViewById<TextView>(R.id.no_price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }else{
                //有价格，可预订
                view.findViewById<TextView>(R.id.hotel_price).visibility = View.VISIBLE
                // The raw string gets a "¥" prefix with no number formatting, so "199" shows as
                // "¥199" and "199.50" stays "¥199.50".
                view.findViewById<TextView>(R.id.hotel_price).text = item?.low_price?.let { "¥$it" }
                // The transparent background clears the image a zero-price binding may have set on
                // this same view.
                view.findViewById<TextView>(R.id.hotel_price).setBackgroundResource(R.color.transparent)
                view.findViewById<TextView>(R.id.price_text).visibility = View.VISIBLE
                val layoutParams = view.findViewById<TextView>(R.id.hotel_price).layoutParams as ConstraintLayout.LayoutParams
                // A 3dp margin keeps the price close to the visible price_text beside it.
                layoutParams.rightMargin = PixelUtil.dip2px(mContext,3f)
                view.findViewById<TextView>(R.id.hotel_price).layoutParams =layoutParams
                view.findViewById<TextView>(R.id.no_price_text).visibility = View.GONE
                view.findViewById<ImageView>(R.id.carry_out).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.main_layout).setBackgroundResource(R.drawable.bg_white_7_shape)
                //酒店名称
                view.findViewById<TextView>(R.id.hotel_name).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //评分
                view.findViewById<TextView>(R.id.score).setTextColor(ContextCompat.getColor(mContext, R.color.color_E0342B))
                //酒店类型
                view.findViewById<TextView>(R.id.hotel_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //酒店描述
                view.findViewById<TextView>(R.id.hotel_describe).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //酒店地址
                view.findViewById<TextView>(R.id.hotel_address).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                //集团名称
                view.findViewById<TextView>(R.id.hotel_group).setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
                //品牌名称
                view.findViewById<TextView>(R.id.brand_name).setTextColor(ContextCompat.getColor(mContext, R.color.brand_text_color))
                //低价
                view.findViewById<TextView>(R.id.hotel_price).setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                view.findViewById<TextView>(R.id.price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                view.findViewById<TextView>(R.id.no_price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_fe5b59))
                view.findViewById<TextView>(R.id.no_price_text).setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            }
        }
        // When star_level is missing or not a number, this call falls back to 5, while setStarNumber
        // above falls back to 0.
        view.findViewById<StarView>(R.id.star_level).setStarNumber(item?.star_level?.toIntOrNull() ?: 5)
        // A null avg_score becomes "0", which reads as no score and shows the placeholder text.
        // Text that does not parse gives null, which is not 0.0, so it takes the else branch and
        // shows "0.0".
        if ((item?.avg_score ?: "0").toDoubleOrNull() == 0.0) {
            view.findViewById<TextView>(R.id.score)?.text = "暂无评分"
            view.findViewById<TextView>(R.id.score_sum)?.visibility = View.INVISIBLE
        } else {
            // The score is divided by ten, so an avg_score of "45" shows as "4.5".
            val score = item?.avg_score?.toDoubleOrNull()?:0.0
            view.findViewById<TextView>(R.id.score)?.text = "${score/10f}"
            view.findViewById<TextView>(R.id.score_sum)?.visibility = View.VISIBLE
        }
        // Because star_level is nullable, a null value becomes the string "null" here before it
        // reaches getHotelType.
        view.findViewById<TextView>(R.id.hotel_type).text =
            ExtendClass.getHotelType(item?.star_level.toString())
        ImageUtil.displayImage(
            view.findViewById<RoundedImageView>(R.id.smart_image),
            item?.image_url,6
        )
        // A missing star_level is treated as "0" and hides the star, drill and hotel type views.
        // INVISIBLE is used instead of GONE, so these views still take up their space.
        if ((item?.star_level ?: "0") == "0") {
            view.findViewById<DrillView>(R.id.drill_level).visibility =  View.INVISIBLE
            view.findViewById<StarView>(R.id.star_level)
                .visibility = View.INVISIBLE
            view.findViewById<TextView>(R.id.hotel_type).visibility = View.INVISIBLE
        } else {
            view.findViewById<TextView>(R.id.hotel_type).visibility = View.VISIBLE
            // An official_rating of "0" shows the level on DrillView, using the same star_level
            // count. Any other value, null included, shows the StarView set earlier.
            if (item?.official_rating == "0") {
                view.findViewById<DrillView>(R.id.drill_level)
                    .setDrillNumber(item?.star_level?.toIntOrNull() ?: 0)
                view.findViewById<StarView>(R.id.star_level)
                    .visibility = View.INVISIBLE
                view.findViewById<DrillView>(R.id.drill_level).visibility =  View.VISIBLE
            } else {
                view.findViewById<StarView>(R.id.star_level).visibility = View.VISIBLE
                view.findViewById<DrillView>(R.id.drill_level).visibility =  View.INVISIBLE
            }
        }
        // Each branch sets the badge's visibility and then yields the label text, so visibility
        // and text always change together. Values other than "1" and "2", null included, hide the
        // badge.
        view.findViewById<TextView>(R.id.hotel_data_type).text = when (item?.data_type) {
            "1" -> {
                view.findViewById<TextView>(R.id.hotel_data_type).visibility = View.VISIBLE
                "预订过"
            }
            "2" -> {
                view.findViewById<TextView>(R.id.hotel_data_type).visibility = View.VISIBLE
                "收藏过"
            }
            else -> {
                view.findViewById<TextView>(R.id.hotel_data_type).visibility = View.GONE
                ""
            }
        }
        // The divider is hidden on this card in every case.
        view.findViewById<View>(R.id.line).visibility = View.GONE
        // The tag badge shows hotel_tag_name as-is and hides when that value is null or empty.
        if (!item?.hotel_tag_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.agreement_icon_text).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.agreement_icon_text).text = item?.hotel_tag_name
        } else {
            view.findViewById<TextView>(R.id.agreement_icon_text).visibility = View.GONE
        }
        // Works like the group chip: no brand hides the chip and removes its tinted background.
        if (item?.brand_name.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.brand_name)?.setBackgroundResource(R.color.transparent)
            view.findViewById<TextView>(R.id.brand_name)?.visibility = View.GONE
        } else {
            view.findViewById<TextView>(R.id.brand_name)
                ?.setBackgroundResource(R.drawable.bg_corner_1dp_fff2e5)
            view.findViewById<TextView>(R.id.brand_name)?.visibility = View.VISIBLE
        }
        view.findViewById<TextView>(R.id.brand_name).text = item?.brand_name ?: ""
        // The coupon name shows only when coupon is exactly "1"; any other value, null included,
        // hides it.
        if (item?.coupon == "1") {
            view.findViewById<TextView>(R.id.coupon_price).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.coupon_price).text = item?.coupon_name ?: ""
        } else {
            view.findViewById<TextView>(R.id.coupon_price).visibility = View.GONE
        }
        // A null or empty privileged_name hides the whole label row.
        if (item?.privileged_name.isNullOrEmpty()) {
            view.findViewById<FlexboxLayout>(R.id.hotel_label_flex).visibility = View.GONE
        } else {
            // Old chips are cleared first, so binding the card again does not add the labels a
            // second time.
            view.findViewById<FlexboxLayout>(R.id.hotel_label_flex).removeAllViews()
            view.findViewById<FlexboxLayout>(R.id.hotel_label_flex).visibility = View.VISIBLE
            // The value is split on commas with no trimming. "A,B" gives two chips at index 0 and
            // 1, and "A,,B" also creates an empty chip.
            item?.privileged_name?.split(",")?.forEachIndexed { index, label ->
                initLabelView(view.findViewById(R.id.hotel_label_flex), label, index)
            }
        }
    }

    /**
     * Inflates one chip with no parent and inserts it at the given index, so the chips keep the
     * order of the comma list.
     */
    private fun initLabelView(labelView: FlexboxLayout, labelName: String, index: Int) {
        // Uses the fragment's activity as the context, so this must run while the fragment is
        // attached.
        val view = View.inflate(activity, R.layout.item_hotel_lab_flexbox_layout, null)
        view.findViewById<TextView>(R.id.label_name).text = labelName;
        labelView.addView(view, index)
    }

    /**
     * Returns false on every call, so this fragment never reports a back press as handled.
     */
    override fun onBackPressed(): Boolean {
        return false;
    }

    companion object {
        /**
         * The only place that sets both item and onListItemClick. The hotel may be null, and
         * initView then binds the empty-string and zero fallbacks.
         */
        fun newInstance(
            mHotelListInfo: HotelListInfo?,
            onListItemClick: (HotelListInfo,String,String) -> Unit
        ): HotelMapListFragment {
            val fragment = HotelMapListFragment()
            fragment.item = mHotelListInfo;
            fragment.onListItemClick = onListItemClick
            return fragment
        }
    }
}
