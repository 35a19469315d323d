/*
 * Feeds a youth Banner with promotion images. Each page is a plain ImageView built in code, and
 * tapping it passes the promotion's group_company_flag to the onclick callback.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

import ming.iatavip.nuanjie.bean.hotel.HotelPromoteInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class ImageAdapter(mDatas: List<HotelPromoteInfo>?, val onclick: (String)->Unit) : BannerAdapter<HotelPromoteInfo, ImageAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView){

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // The view fills the whole banner page, and FIT_XY stretches the image to that size
        // regardless of aspect ratio.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HotelPromoteInfo, position: Int, size: Int) {
        ImageUtil.displayForBigImage(holder?.imageView, data.image_url, 6)
        // A null holder skips both the image load and the listener; a null flag reaches the
        // callback as an empty string.
        holder?.imageView?.setOnClickListener {
            onclick(data.group_company_flag?:"")
        }
    }

}
