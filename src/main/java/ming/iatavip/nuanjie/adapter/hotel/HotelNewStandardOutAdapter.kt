/*
 * Binds one row per city level of monthly standard prices: the level name, a five-column grid of
 * price cells built by HotelNewStandardInAdapter, and a link that hands the row's high-season
 * months to the onClickMonthDetail callback. A non-empty price list gets a peak/off-peak header
 * cell inserted at its front, and that insertion changes the item's own list.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.hotel_item_new_standard_out_layout.view.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelPriceShowInfo

/**
 * 月标准价格adapter
 */
class HotelNewStandardOutAdapter(data: ArrayList<HotelNewStandardMonthInfo>, val onClickMonthDetail:(data: ArrayList<HotelMonthInfo>) -> Unit) : BaseQuickAdapter<HotelNewStandardMonthInfo, BaseViewHolder>(R.layout.hotel_item_new_standard_out_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelNewStandardMonthInfo?) {
        helper.itemView.city_level.text = item?.city_level ?:""
        helper.itemView.recycle_view.layoutManager = GridLayoutManager(mContext, 5)
        // A null price_show does not count as empty, so it takes the else branch, skips the
        // insertion, and the grid gets an empty list.
        if (item?.price_show?.isEmpty() == true) {
            //没有报价
            helper.itemView.no_set_text.visibility = View.VISIBLE
            helper.itemView.view2.visibility = View.GONE
            helper.itemView.view4.visibility = View.GONE
        } else {
            helper.itemView.no_set_text.visibility = View.GONE
            helper.itemView.view2.visibility = View.VISIBLE
            helper.itemView.view4.visibility = View.VISIBLE
            //没有找到 包含类型
            if (item?.price_show?.contains(HotelPriceShowInfo("", "旺季", "淡季")) == false) {
                //添加一个旺淡季标题
                item.price_show?.add(0,HotelPriceShowInfo("", "旺季", "淡季"))
            }
        }
        helper.itemView.recycle_view.adapter = HotelNewStandardInAdapter(item?.price_show ?: arrayListOf())
        helper.itemView.month_detail.setOnClickListener {
            onClickMonthDetail(item?.high_season_month_array ?: arrayListOf())
        }
    }
}
