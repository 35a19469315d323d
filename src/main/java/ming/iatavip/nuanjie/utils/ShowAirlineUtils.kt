/*
 * Loads an airline logo with Glide from a URL made of a fixed prefix and the airline code; a null
 * context or view does nothing.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import ming.iatavip.nuanjie.config.Global

object ShowAirlineUtils {

    /**
     * Loads the airline's logo (PlanAir + two-letter code + ".png") into the view; a blank code
     * clears it.
     */
    fun showAirlineLogo(context: Context?, imageView: ImageView?, airlineCode: String?) {
        if (context == null || imageView == null) return
        if (airlineCode.isNullOrBlank()) {
            imageView.setImageDrawable(null)
            return
        }
        // " mu " becomes "MU", so the case of the code and spaces around it do not change the file
        // name.
        Glide.with(context).load(Global.Plan.PlanAir + airlineCode.trim().uppercase() + ".png").into(imageView)
    }
}
