/*
 * Gives the fragment's location dialog a settings action: it starts the location settings screen
 * and, if that start throws, retries the same intent as the general settings screen, only printing
 * a second failure.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent

// Opens the location settings, falling back to the general settings screen.
internal class HotelTabLocationSettingsAction(
  private val fragment: HotelTabFragment,
) : () -> Unit {
  override fun invoke() {
    val intent = Intent()
    intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS")
    intent.setFlags(268435456)
    try {
      fragment.startActivity(intent)
    } catch (e1: Exception) {
      intent.setAction("android.settings.SETTINGS")
      try {
        fragment.startActivity(intent)
      } catch (e2: Exception) {
        e2.printStackTrace()
      }
    }
  }
}
