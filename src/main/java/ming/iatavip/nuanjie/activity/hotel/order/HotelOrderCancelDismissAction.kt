/*
 * Internal singleton; invoke does nothing and holds no state.
 */
package ming.iatavip.nuanjie.activity.hotel.order

/**
 * No-op click action for a state that offers nothing in this slot.
 */
internal object HotelOrderCancelDismissAction : (() -> Unit) {
    override fun invoke() {

    }
}
