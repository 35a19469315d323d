/*
 * Singleton visible inside the module only; invoking it returns immediately.
 */
package ming.iatavip.nuanjie.activity.hotel.order

/**
 * No-op click action for a state that offers nothing in this slot.
 */
internal object HotelOrderCallDismissAction : (() -> Unit) {
    override fun invoke() {

    }
}
