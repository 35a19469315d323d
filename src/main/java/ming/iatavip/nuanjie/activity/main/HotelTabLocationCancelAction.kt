package ming.iatavip.nuanjie.activity.main

// No-op cancel action of the location dialog.
internal class HotelTabLocationCancelAction : () -> Unit {
  /**
   * Cancelling just closes the dialog; nothing else happens.
   */
  override fun invoke() {
    return
  }
}
