/*
 * Fills one confirmation row per night with a date, breakfast text, price and an "x" room count,
 * reading different fields depending on type. The list goes to the base adapter, which draws the
 * rows, and is also kept in a private field that getData_2 returns and setData replaces.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.NightRateInfo
import ming.iatavip.nuanjie.utils.ExtendClass.Companion.timeDate

class HotelReserveConfirmAdapter(private var data: ArrayList<NightRateInfo>, var nowRoomNum: String, val type: String) :
    BaseQuickAdapter<NightRateInfo, BaseViewHolder>(R.layout.hotel_item_price_reserve_night, data) {

    /**
     * Returns the private field, so after setData it is the list given there.
     */
    fun getData_2(): ArrayList<NightRateInfo> {
        return this.data
    }

    fun setData(value: ArrayList<NightRateInfo>) {
        this.data = value
    }

    override fun convert(helper: BaseViewHolder, item: NightRateInfo?) {
        // Type "2" reads start_date and total_price; any other type reads date and rate_price. A
        // null date reaches timeDate as an empty string, and a null breakfast_desc prints as the
        // text null.
        if (type == "2") {
            helper.itemView.findViewById<TextView>(R.id.hotel_time_text)?.text =
                "${timeDate(item?.start_date.orEmpty(), "MM月dd日")} ${item?.breakfast_desc}"
            helper.itemView.findViewById<TextView>(R.id.price_single)?.text = "¥${item?.total_price}"
        } else {
            helper.itemView.findViewById<TextView>(R.id.hotel_time_text)?.text = timeDate(item?.date.orEmpty(), "MM月dd日") + ' ' + item?.breakfast_desc
            helper.itemView.findViewById<TextView>(R.id.price_single)?.text = "¥${item?.rate_price}"
        }

        // nowRoomNum is a var, so a new value shows on the next bind; "2" renders as x2.
        helper.itemView.findViewById<TextView>(R.id.people_num)?.text = "x" + this.nowRoomNum
    }
}
