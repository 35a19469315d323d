/*
 * Shows promoted hotel groups as a company name over an image loaded through ImageUtil. A null
 * item sets the name to null and passes a null URL to the loader.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.HotelPromoteInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class HotelHomeLowAdapter(data: List<HotelPromoteInfo>) : BaseQuickAdapter<HotelPromoteInfo, BaseViewHolder>(R.layout.hotel_item_home_low_layout, data) {

    override fun convert(helper: BaseViewHolder, item: HotelPromoteInfo?) {
        // The safe call skips setting the text if the layout has no hotel_name view.
        helper.itemView.findViewById<TextView>(R.id.hotel_name)?.text = item?.group_company_name
        ImageUtil.displayForBigImage(helper.itemView.findViewById<ImageView>(R.id.loading_image), item?.image_url, 6)
    }
}
