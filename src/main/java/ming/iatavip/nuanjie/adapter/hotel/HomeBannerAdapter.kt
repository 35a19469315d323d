/*
 * Feeds advert images into a banner carousel. onCreateHolder builds a bare, full-size ImageView
 * for each page, and onBindView loads that advert's image_url into it through ImageUtil with a
 * corner radius. The radius is roundSize, which defaults to 8; the fallback of 6 applies only when
 * null is passed explicitly.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class HomeBannerAdapter(
    data: ArrayList<AdvertListInfo>,
    private val roundSize: Int? = 8) :
    BannerAdapter<AdvertListInfo,
            HomeBannerAdapter.BannerViewHolders>(data) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolders {
        // The page view is built in code, so no layout file is inflated for banner pages.
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to fill the whole page and does not keep its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolders(imageView)
    }

    inner class BannerViewHolders(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)


    override fun onBindView(
        holder: BannerViewHolders?,
        data: AdvertListInfo?,
        position: Int,
        size: Int
    ) {
        /**
         * holder and data may be null here, and their null-safe values go straight to ImageUtil.
         */
        ImageUtil.displayForBigImage(holder?.imageView, data?.image_url,
            roundSize ?: 6
        )
    }
}
