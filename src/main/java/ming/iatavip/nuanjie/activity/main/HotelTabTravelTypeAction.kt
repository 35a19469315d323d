/*
 * Invoked with true for personal travel and false for business. isPersonal is set before the list
 * reopens, so goToList sees the new value.
 */
package ming.iatavip.nuanjie.activity.main

// Stores the personal-travel choice and reopens the hotel list.
internal class HotelTabTravelTypeAction(
  private val fragment: HotelTabFragment,
) : (Boolean) -> Unit {
  /**
   * Stores the choice as "1" or "0" under "hotel_travel", then reopens the list so it takes
   * effect.
   */
  override fun invoke(travel: Boolean) {
    fragment.isPersonal = travel
    fragment.kv.encode(
      "hotel_travel",
      if (travel) {
        "1"
      } else {
        "0"
      },
    )
    fragment.goToList()
  }
}
