/*
 * Reports whether the active network is connected; a missing connectivity service or no active
 * network gives false.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * 当前是否有可用网络
     */
    @Suppress("DEPRECATION")
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
