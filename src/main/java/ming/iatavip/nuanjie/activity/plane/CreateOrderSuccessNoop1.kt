/*
 * Function0 callback whose invoke does nothing and returns Unit to any caller.
 */
package ming.iatavip.nuanjie.activity.plane

internal object CreateOrderSuccessNoop1 : Function0<kotlin.Unit> {
    override fun invoke() { /* Do nothing */ }
}
