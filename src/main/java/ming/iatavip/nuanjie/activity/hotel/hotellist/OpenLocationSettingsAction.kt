/*
 * Opens the device's location source settings, falling back to the general settings screen when
 * that launch throws.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import android.content.Intent
import android.provider.Settings

internal class OpenLocationSettingsAction(private val activity: HotelListActivity) : () -> Unit {
    override fun invoke() {
        openLocationSettings()
    }

    private fun openLocationSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        // The flag is set on the one shared intent, so the fallback launch keeps it too.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            activity.startActivity(intent)
        } catch (ignored: Exception) {
            // 如果第一种方式失败，尝试打开系统设置页面
            intent.action = Settings.ACTION_SETTINGS

            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // When both launches fail, only the stack trace is printed and no screen opens.
                e.printStackTrace()
            }
        }
    }
}
