/*
 * Lays out the city picker as sections. The two sections with the history and hot-city keys show
 * their cities in a three-column grid with wider side margins, and every other section shows a
 * vertical list sorted by pinyin. Each section nests its own adapter and forwards the chosen city
 * to onclickSelect.
 */
package ming.iatavip.nuanjie.adapter.hotel

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.CommonHotelCityInfo
import ming.iatavip.nuanjie.bean.hotel.HotelCityInfo

class HotelSelectCityAdapter(data: ArrayList<CommonHotelCityInfo>,
    val onclickSelect: (city: HotelCityInfo) -> Unit
) :
    BaseQuickAdapter<CommonHotelCityInfo, BaseViewHolder>(R.layout.hotel_item_select_city_layout, data) {

    override fun convert(helper: BaseViewHolder, item: CommonHotelCityInfo?) {
        helper.itemView.run {
            if (item?.sp_key == "当前/历史" || item?.sp_key == "热门城市") {

                // The margins are pixel values set on the row's RecyclerView.LayoutParams. The
                // params are reassigned so the change takes effect.
                val params = layoutParams as RecyclerView.LayoutParams
                params.leftMargin = 30
                params.rightMargin = 76
                layoutParams = params
                findViewById<RecyclerView>(R.id.recycle_view).layoutManager = GridLayoutManager(mContext, 3)
                findViewById<RecyclerView>(R.id.recycle_view).adapter =
                    HotelHistoryAndHotAdapter(item?.lists ?: ArrayList()) { city ->
                        onclickSelect(city)
                    }
            } else {

                val params = layoutParams as RecyclerView.LayoutParams

                // The margins are reset to zero here because rows are recycled and may still carry
                // the grid section's 30 and 76.
                params.leftMargin = 0
                params.rightMargin = 0
                layoutParams = params

                findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
                    LinearLayoutManager(mContext)
                // sortBy reorders the item's own list in place by city_pinyin on every bind. Lists
                // with zero or one element are left alone.
                item?.lists?.run {
                    if (size > 1) {
                        sortBy {
                            it.city_pinyin
                        }
                    }
                }
                findViewById<RecyclerView>(R.id.recycle_view).adapter =
                    HotelCityAdapter(item?.lists ?: ArrayList()) { city ->
                        onclickSelect(city)
                    }

            }
        }


    }

}
