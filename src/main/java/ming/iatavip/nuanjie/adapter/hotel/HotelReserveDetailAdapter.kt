/*
 * Fills one price-detail row per night with a full date, weekday, breakfast text, price and room
 * count, choosing fields by type as the confirmation adapter does. Every constructor value is
 * fixed, so changing the room count or type needs a new adapter.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.NightRateInfo
import ming.iatavip.nuanjie.utils.ExtendClass.Companion.timeDate

class HotelReserveDetailAdapter(
    private val data: ArrayList<NightRateInfo>,
    private val nowRoomNum: String,
    private val type: String
) :
    BaseQuickAdapter<NightRateInfo, BaseViewHolder>(R.layout.hotel_item_pirce_detail, data) {

    /**
     * Exposes the same list the base adapter draws from, not a copy.
     */
    val data_2: ArrayList<NightRateInfo>
        get() = this.data


    override fun convert(helper: BaseViewHolder, item: NightRateInfo?) {
        // Type "2" uses week_day and price; any other type uses date, week_txt and rate_price.
        // Both use the pattern with the year, unlike the confirmation row. Null parts print as
        // null inside the template.
        if (type == "2") {
            helper.itemView.findViewById<TextView>(R.id.hotel_time_text)?.text =
                timeDate(item?.start_date.orEmpty(), "yyyy年MM月dd日") + "  " + item?.week_day + ' ' + item?.breakfast_desc
            helper.itemView.findViewById<TextView>(R.id.price_single)?.text = "¥${item?.price}"
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_time_text)?.text =
                "${timeDate(item?.date.orEmpty(), "yyyy年MM月dd日")}" + "  ${item?.week_txt} ${item?.breakfast_desc}"
            helper.itemView.findViewById<TextView>(R.id.price_single)?.text = "¥${item?.rate_price}"
        }
        // nowRoomNum "3" renders as x3 on every row.
        helper.itemView.findViewById<TextView>(R.id.people_num)?.text = "x$nowRoomNum"
    }
}
