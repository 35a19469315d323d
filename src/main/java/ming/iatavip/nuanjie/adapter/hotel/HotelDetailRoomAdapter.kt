/*
 * Shows room-type pictures one per row, passing each item's big image URL to ImageUtil for loading
 * into the row's image view.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.utils.ImageUtil

//房型的图片
class HotelDetailRoomAdapter(data: ArrayList<ImageInfo>): BaseQuickAdapter<ImageInfo, BaseViewHolder>(
    R.layout.hotel_item_fragment_hotel_image,data) {

    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        // The item is nullable here, so a null item passes a null URL on to ImageUtil instead of
        // failing in the adapter.
        ImageUtil.displayForBigImage( helper.itemView.findViewById<ImageView>(R.id.image_show),item?.big_url,0)
    }
}
