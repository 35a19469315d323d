/*
 * Binds each city section row to a nested RecyclerView inside it. The two special section keys get
 * side margins and a 3-column grid backed by SelectBackUpHistoryAndHotAdapter. Every other section
 * gets a single-column list backed by SelectBackUpCityAdapter, with its cities first sorted by
 * city_pinyin. A tap inside either nested adapter reaches onclickSelect as the outer row position,
 * the inner index and the tapped city.
 */
package ming.iatavip.nuanjie.adapter.newcar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonHotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class SelectCityBackUpAdapter(data: java.util.ArrayList<CommonHotelCityInfo>,
    val onclickSelect: (int1: Int, int2: Int, data: HotelCityInfo) -> Unit
) :
    BaseQuickAdapter<CommonHotelCityInfo, BaseViewHolder>(
        R.layout.hotel_item_select_city_layout,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: CommonHotelCityInfo?) {
        // current/history and hot-city sections are shown as a 3-column grid
        if (item?.sp_key == "当前/历史" || item?.sp_key == "热门城市") {
            // Both branches set the margins because row views are recycled. A view last bound as a
            // grid section would otherwise keep its 30/76 margins when it is reused for a list
            // section.
            var layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = 30
            layoutParams.rightMargin = 76
            helper.itemView.layoutParams = layoutParams

            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
                GridLayoutManager(mContext, 3)
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
                SelectBackUpHistoryAndHotAdapter(item.lists ?: ArrayList()) { int, data ->
                    this.onclickSelect(helper.adapterPosition, int, data)
                }

        } else {

            var layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            helper.itemView.layoutParams = layoutParams

            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
                LinearLayoutManager(mContext)

            // The sort is skipped for null, empty or one-item lists. It reorders item.lists in
            // place, so the inner index passed on from a tap refers to the sorted order. A null
            // city_pinyin sorts first.
            item?.lists?.run {
                if (this.size > 1) {
                    this.sortBy { it.city_pinyin }
                }
            }

            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter =
                SelectBackUpCityAdapter(item?.lists ?: ArrayList()) { int, data ->
                    this.onclickSelect(helper.adapterPosition, int, data)
                }
        }
    }
}
