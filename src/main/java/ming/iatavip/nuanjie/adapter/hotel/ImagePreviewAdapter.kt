/*
 * Shows a list of hotel images, loading each item's big_url into the row's image_show view. A null
 * item or URL reaches ImageUtil.displayImage as an empty string.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class ImagePreviewAdapter(data: ArrayList<ImageInfo>) : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.hotel_item_fragment_hotel_preview_image,data){
    override fun convert(helper: BaseViewHolder, item: ImageInfo?) {
        ImageUtil.displayImage(helper.itemView.findViewById<ImageView>(R.id.image_show),item?.big_url?:"")
    }
}
