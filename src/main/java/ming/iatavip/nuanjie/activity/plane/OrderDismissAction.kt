/*
 * No-op callback object; invoking it has no effect at all.
 */
package ming.iatavip.nuanjie.activity.plane

object OrderDismissAction : () -> Unit {
    override fun invoke() {
    }
}
