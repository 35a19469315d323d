/*
 * Binds each HotelListAndRecommendInfo group as a card holding a vertical nested hotel list and an
 * optional horizontal recommendation strip. On every bind, convert creates both inner adapters
 * anew. It forwards hotel clicks to onListItemClick and recommendation clicks to onItemOnclick.
 * The card's title and top margin depend on data_type, and the strip depends on type and
 * listForRecommend.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelListAndRecommendInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo

/**
 * 酒店 - 酒店推荐列表 的适配器
 * @param data ArrayList<HotelListAndRecommendInfo>
 * @param onListItemClick Function3<HotelListInfo, String, String, Unit>
 * @param onItemOnclick Function2<String, String, Unit>
 * @constructor(layout : Int = R.layout.hotel_item_list_and_recommend_layout, data : ArrayList<HotelListAndRecommendInfo>)
 */
class HotelListAndRecommendAdapter(
    var data: ArrayList<HotelListAndRecommendInfo>,
    val onListItemClick: (HotelListInfo, position: String, hotelBusinessDistance: String) -> Unit,
    var onItemOnclick: (categoryId: String, poiCategoryId: String) -> Unit,
) : BaseQuickAdapter<HotelListAndRecommendInfo, BaseViewHolder>(R.layout.hotel_item_list_and_recommend_layout, data) {

    /**
     * Runs on every bind, so layout managers and inner adapters are replaced each time rather than
     * reused. A null item takes the blank data_type branch and gets empty lists, so the strip
     * stays hidden.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HotelListAndRecommendInfo?) {
        /** 列表 */
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(mContext)

        // Both branches set the margin and title visibility because a recycled view keeps whatever
        // the previous card left. For example, a card with data_type "Hot" followed by one with a
        // blank data_type loses the 20 px top margin and hides its title.
        if (item?.data_type.isNullOrBlank()) {
            /** 类别 */
            val params: ConstraintLayout.LayoutParams = helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            // Assigning layoutParams back is what makes the view lay out again with the changed
            // margin.
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).layoutParams = params

            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.GONE

        } else {
            val params: ConstraintLayout.LayoutParams = helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).layoutParams as ConstraintLayout.LayoutParams
            // setMargins takes pixels, so this gap is 20 px rather than 20 dp.
            params.setMargins(0, 20, 0, 0)
            helper.itemView.findViewById<ConstraintLayout>(R.id.main_layout).layoutParams = params

            /** 类别 */
            helper.itemView.findViewById<TextView>(R.id.title).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.title).text = item?.data_type ?: ""
        }

        /** 列表数据 */
        helper.itemView.findViewById<RecyclerView>(R.id.recycle_view).adapter = HotelListAdapter(
            item?.list ?: arrayListOf(),
            { itemHotelListInfo, position: String, hotelBusinessDistance: String ->
                onListItemClick.invoke(itemHotelListInfo, position, hotelBusinessDistance)
            },
            {

            }
        ).apply {
            this.setIndex(-1)
        }

        /** 推荐数据 */
        if (item?.listForRecommend.isNullOrEmpty() || (item?.type != "2")) {
            // Reached when listForRecommend is null or empty, or when type is anything other than
            // "2". For example, type "1" with three recommendations still hides both views.
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE

        } else {
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.text).visibility = View.VISIBLE

            // The strip scrolls horizontally and gets a new layout manager on each bind, like the
            // vertical list.
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            // In this branch type is known to equal "2", so toIntOrNull always yields 2 here and
            // the fallback 0 is not reached.
            helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).adapter = HotelHomeRecommendPoiAdapter(
                item?.listForRecommend ?: arrayListOf(),
                item?.type?.toIntOrNull() ?: 0
            ) { categoryId: String, poiCategoryId: String ->
                helper.itemView.findViewById<RecyclerView>(R.id.recycle_view_recommend).visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.text).visibility = View.GONE
                // Only this bound view is hidden, so a later rebind with the same type and
                // listForRecommend shows the strip again. The ids are then passed unchanged to
                // onItemOnclick.
                onItemOnclick.invoke(categoryId, poiCategoryId)
            }
        }
    }
}
