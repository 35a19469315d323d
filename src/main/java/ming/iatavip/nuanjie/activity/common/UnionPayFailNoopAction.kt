/*
 * Stateless do-nothing () -> Unit singleton, written the same way as AlipayNoopAction.
 */
package ming.iatavip.nuanjie.activity.common

object UnionPayFailNoopAction: () -> Unit {
    override fun invoke() {}
}
