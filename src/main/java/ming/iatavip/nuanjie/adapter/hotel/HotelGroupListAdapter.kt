/*
 * Fills one hotel row from a HotelListInfo: name, address, price, score, star or drill rating,
 * hotel type and cover image. Each field is read with a safe call, so a null item still binds,
 * with default text and hidden views. Visibility is set in both branches of each condition because
 * row views are reused for other items. A subtitle built from the distance and business-zone
 * fields is never shown in the row; it is only passed to the click callback along with the item.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ImageUtil
import ming.iatavip.nuanjie.widget.DrillView
import ming.iatavip.nuanjie.widget.StarView

/**
 * The callback gets the clicked item and the subtitle string built in convert.
 */
class HotelGroupListAdapter(var date: List<HotelListInfo>, val onListItemClick: (HotelListInfo, kotlin.String) -> Unit) : BaseQuickAdapter<HotelListInfo, BaseViewHolder>(R.layout.hotel_item_group_go_next, date) {

    override fun convert(helper: BaseViewHolder, item: HotelListInfo?) {

        helper.itemView.findViewById<TextView>(R.id.hotel_name).text = item?.hotel_name
        // Joins the non-blank fields in a fixed order, each followed by " |". For example, a hotel
        // distance "1km" and a zone "CBD" give "1km |CBD |", which the trim below turns into "1km
        // |CBD ".
        val subName = buildString {
            if (!item?.distance_hotel_desc.isNullOrBlank()) {
                append("${item?.distance_hotel_desc} |")
            }
            if (!item?.distance_business_zone_desc.isNullOrBlank()) {
                append("${item?.distance_business_zone_desc} |")
            }
            if (!item?.business_zone.isNullOrBlank()) {
                append("${item?.business_zone} |")
            }
            // drop a trailing separator
            if (length > 1) {
                // Reads only the last character, so just one trailing "|" is removed and the space
                // before it stays.
                val end = substring(this@buildString.length - 1, this@buildString.length)
                if ("|" == end) {
                    deleteCharAt(this@buildString.length - 1)
                }
            }
        }

        helper.itemView.findViewById<TextView>(R.id.hotel_address).text = item?.hotel_address

        // The whole price block is hidden when there is no price; otherwise the price is shown
        // with a "¥" prefix.
        if (item?.low_price.isNullOrBlank()) {
            helper.itemView.findViewById<LinearLayout>(R.id.right_1).visibility = View.GONE
        } else {
            helper.itemView.findViewById<LinearLayout>(R.id.right_1).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.hotel_price).text = "¥${item?.low_price ?: ""}"
        }
        // A missing or non-integer star level falls back to five stars.
        helper.itemView.findViewById<StarView>(R.id.star_level).setStarNumber(item?.star_level?.toIntOrNull() ?: 5)
        val scoreStr = item?.avg_score ?: "0"
        if (scoreStr.toDouble() == 0.0) {
            helper.itemView.findViewById<TextView>(R.id.score).text = "暂无评分"
            helper.itemView.findViewById<TextView>(R.id.score_num).visibility = View.GONE
        } else {
            // The score is stored at ten times its displayed value, so "45" shows as "4.5".
            helper.itemView.findViewById<TextView>(R.id.score)?.text = (scoreStr.toDouble() / 10).toString()
            helper.itemView.findViewById<TextView>(R.id.score_num).visibility = View.VISIBLE
        }
        helper.itemView.findViewById<TextView>(R.id.hotel_type).text = ExtendClass.getHotelType(item?.star_level.toString())
        helper.itemView.setOnClickListener {
            // A null item is replaced with an empty HotelListInfo, so the callback never receives
            // null.
            onListItemClick(item ?: HotelListInfo(), subName)
        }
        ImageUtil.displayForBigImage(helper.itemView.findViewById<RoundedImageView>(R.id.image), item?.image_url, 6)
        // A null or "0" star level hides the stars, the drill icons and the type label together.
        if ((item?.star_level ?: "0") == "0") {
            helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.GONE
            helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_type).visibility = View.VISIBLE
            // An official rating of "0" shows the star level as drill icons instead of stars.
            if (item?.official_rating == "0") {
                helper.itemView.findViewById<DrillView>(R.id.drill_level).setDrillNumber(item?.star_level?.toIntOrNull() ?: 0)
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.GONE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.VISIBLE
            } else {
                helper.itemView.findViewById<StarView>(R.id.star_level).visibility = View.VISIBLE
                helper.itemView.findViewById<DrillView>(R.id.drill_level).visibility = View.GONE
            }
        }
    }
}
