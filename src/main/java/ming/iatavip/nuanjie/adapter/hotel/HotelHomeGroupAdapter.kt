/*
 * Shows group brands, each as a local image resource and a short name. A null item is skipped
 * entirely, so the reused row keeps whatever it showed before.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo

class HotelHomeGroupAdapter(data: List<HotelGroupBrandInfo>) : BaseQuickAdapter<HotelGroupBrandInfo, BaseViewHolder>(R.layout.hotel_item_group_recommend_layout, data) {
    override fun convert(helper: BaseViewHolder, item: HotelGroupBrandInfo?) {
        item?.let {
            // A null imageId is passed to setImageResource as 0.
            helper.itemView.findViewById<ImageView>(R.id.hotel_image).setImageResource(item.imageId ?: 0)
            helper.itemView.findViewById<TextView>(R.id.hotel_name).text = item.hotel_abbreviation ?: ""
        }
    }
}
