/*
 * Function0 callback with an empty invoke, so calling it has no effect.
 */
package ming.iatavip.nuanjie.activity.plane

internal object CreateOrderSuccessNoop2 : Function0<kotlin.Unit> {
    override fun invoke() { /* Do nothing */ }
}
