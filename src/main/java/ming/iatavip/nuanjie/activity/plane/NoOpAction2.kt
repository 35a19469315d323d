/*
 * Another empty callback; invoking it has no effect.
 */
package ming.iatavip.nuanjie.activity.plane

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
