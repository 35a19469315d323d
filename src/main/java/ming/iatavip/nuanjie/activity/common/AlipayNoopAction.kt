/*
 * Stateless singleton () -> Unit callback that does nothing when invoked.
 */
package ming.iatavip.nuanjie.activity.common

object AlipayNoopAction: () -> Unit {
    override fun invoke() {}
}
