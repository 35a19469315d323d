/*
 * Callable object whose invoke has an empty body, so calling it does nothing.
 */
package ming.iatavip.nuanjie.activity.train

object TicketChangeNotifyNoopAction : () -> Unit {

    override fun invoke() {
    }
}
