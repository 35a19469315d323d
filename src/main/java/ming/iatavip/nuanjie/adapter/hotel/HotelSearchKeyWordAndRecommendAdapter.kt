/*
 * Renders grouped search results: each row shows its group title and nests a
 * HotelSearchKeyWordAdapter in a vertical list over the group's items. The search text and the
 * click callback go unchanged into each nested adapter, so a tap on any inner row reaches this
 * adapter's owner.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelSuggestAndRecommendInfo

class HotelSearchKeyWordAndRecommendAdapter(
    data: ArrayList<HotelSuggestAndRecommendInfo>? = ArrayList(),
    val onItemForSearchClick: (id: String, name: String, type: String) -> Unit,
    private var searchText: String? = ""
) :
    BaseQuickAdapter<HotelSuggestAndRecommendInfo, BaseViewHolder>(R.layout.hotel_item_suggest_search_and_recommend_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelSuggestAndRecommendInfo?) {
        // Only an empty type string hides the title. A null item or a null type falls to the else
        // branch.
        if (item?.type?.length == 0) {
            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.GONE
        } else {
            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.title).text = item?.type
        }
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            LinearLayoutManager(mContext)
        // A fresh inner adapter and layout manager are built on every bind, so a recycled row
        // always shows the current group's list.
        val adapter = HotelSearchKeyWordAdapter(
            item?.list,
            { id, name, type -> onItemForSearchClick(id, name, type) }, searchText)

        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // The row at position 1 gets a different title background from every other row.
        if (helper.adapterPosition == 1) {
            helper.itemView.findViewById<TextView>(R.id.title)
                .setBackgroundResource(R.color.color_fff8e8)
        } else {
            helper.itemView.findViewById<TextView>(R.id.title)
                .setBackgroundResource(R.color.color_f6f7f9)
        }
    }

}
