/*
 * Negative-button action for the non-AQ notice dialog; it does nothing.
 */
package ming.iatavip.nuanjie.activity.plane

object CancelOrderAction : () -> Unit {
    override fun invoke() {}
}
