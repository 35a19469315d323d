/*
 * Function0 callback with an empty body; invoking it changes nothing.
 */
package ming.iatavip.nuanjie.activity.plane

internal object InitViewNoop : Function0<kotlin.Unit> {
    override fun invoke() { /* Do nothing */ }
}
