package ming.iatavip.nuanjie.activity.main

// No-op callback used when setting the hotel address.
internal class HotelTabSetAddressNoop : () -> Unit {
  /**
   * Does nothing; for callers that need a callback.
   */
  override fun invoke() {
    return
  }
}
