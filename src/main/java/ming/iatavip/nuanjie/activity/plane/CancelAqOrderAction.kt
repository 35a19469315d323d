/*
 * Negative-button action for the AQ notice dialog; invoking it does nothing.
 */
package ming.iatavip.nuanjie.activity.plane

object CancelAqOrderAction : () -> Unit {
    override fun invoke() {}
}
