/*
 * Fills each row of the hotel standard popup with the room type and its high-season and low-season
 * prices. An empty or null price shows "未设置". When extractNumber finds a number in the price,
 * "元/间夜" is appended. Otherwise the raw text is shown unchanged. In either case, "只做提醒" is
 * coloured btc and "不允许预订" error_color. For example, "450" shows as "450元/间夜", and "不允许预订" stays
 * as it is but takes the error colour.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jaychang.st.SimpleText
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPriceShowInfo
import ming.iatavip.nuanjie.utils.extractNumber

//酒店需求标准弹框Item
class HotelNewStandardInAdapter(
    data: ArrayList<HotelPriceShowInfo>
) : BaseQuickAdapter<HotelPriceShowInfo, BaseViewHolder>(R.layout.hotel_item_new_standard_in_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelPriceShowInfo?) {
        helper.itemView.findViewById<AppCompatTextView>(R.id.room_type).text = item?.room_type
        helper.itemView.findViewById<TextView>(R.id.high_season_price).text =
            if (item != null && item.high_season_price?.isNotEmpty() == true) {
                // The unit suffix is added only to numeric text, so notice phrases are not given a
                // price unit.
                SimpleText.from(
                    if (extractNumber(item.high_season_price?:"").isNotEmpty()) item.high_season_price + "元/间夜" else item.high_season_price
                ).all("只做提醒").textColor(R.color.btc)
                    .all("不允许预订").textColor(R.color.error_color)
            } else {
                "未设置"
            }
        helper.itemView.findViewById<TextView>(R.id.low_season_price).text =
            if (item != null && item.low_season_price?.isNotEmpty() == true) {
                // The low-season price follows the same rules, so "300" becomes "300元/间夜".
                SimpleText.from(
                    if (extractNumber(item.low_season_price?:"").isNotEmpty()) item.low_season_price + "元/间夜" else item.low_season_price
                ).all("只做提醒").textColor(R.color.btc)
                    .all("不允许预订").textColor(R.color.error_color)
            } else {
                "未设置"
            }
    }
}
