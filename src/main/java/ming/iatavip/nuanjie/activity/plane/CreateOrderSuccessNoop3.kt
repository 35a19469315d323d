/*
 * Function0 callback that ignores every invocation and simply returns Unit.
 */
package ming.iatavip.nuanjie.activity.plane

internal object CreateOrderSuccessNoop3 : Function0<kotlin.Unit> {
    override fun invoke() { /* Do nothing */ }
}
