/*
 * Loads URLs into ImageViews through Glide, with placeholder and error images. The two-argument
 * displayImage uses the shared options. The other display methods all go through fitCenter, which
 * center-crops the image and caches both original and transformed data on disk. It also asks for
 * rounded corners when a positive radius is given.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ming.iatavip.nuanjie.R

class ImageUtil {

    companion object {
        /**
         * Used by the two-argument displayImage; it keeps memory caching on and stores only
         * transformed resources on disk.
         */
        var options = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        fun displayImage(iv: ImageView?, url: String?) {
            iv?.run {
                Glide.with(context).load(url)
                    .placeholder(R.mipmap.hotel_image_defult_loading)
                    .error(R.mipmap.defult_error_image)
                    .apply(options)
                    .into(this)
            }
        }

        fun displayImage(iv: ImageView?, url: String?, roundSize: Int) {
            iv?.run {
                // The corner radius passed on is roundSize doubled, so 8 becomes 16 pixels.
                fitCenter(context, url, iv, roundSize * 2, R.mipmap.hotel_image_defult_loading, R.mipmap.defult_error_image)
            }
        }

        fun displayCarImage(iv: ImageView?, url: String?, roundSize: Int) {
            iv?.run {
                // No placeholder or error image is given, so both default to -1.
                fitCenter(context, url, iv, roundSize * 2)
            }
        }

        fun displayForBigImage(iv: ImageView?, url: String?, roundSize: Int) {
            iv?.run {
                fitCenter(context, url, iv, roundSize * 2, R.mipmap.hotel_image_defult_loading_big, R.mipmap.hotel_error)
            }
        }

        /**
         * Null placeholder or error values are replaced by -1 before they reach Glide; a null
         * context skips the load entirely.
         */
        fun fitCenter(context: Context?, res: String?, view: ImageView, corner: Int = 0,  placeholder: Int? = -1, error: Int? = -1) {
            context?.run {
                Glide.with(this)
                    .load(res)
                    .dontAnimate()
                    .dontTransform()
                    .placeholder(placeholder?:-1)
                    .error(error?:-1)
                    .apply(RequestOptions.centerCropTransform())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).let{ builder ->
                        if(corner > 0){
                            // Only a positive corner requests RoundedCorners; the default 0 leaves
                            // just the center-crop.
                            builder.apply(RequestOptions.bitmapTransform(RoundedCorners(corner)))
                        }
                        builder.into(view)
                    }
            }

        }

    }



}
