/*
 * A callback that does nothing when invoked; an empty action.
 */
package ming.iatavip.nuanjie.activity.plane

internal object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
