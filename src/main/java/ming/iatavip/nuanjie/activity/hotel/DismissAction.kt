/*
 * A callback that does nothing when it is invoked.
 */
package ming.iatavip.nuanjie.activity.hotel

internal object DismissAction : () -> Unit {
    override fun invoke() {
    }
}
