/*
 * A callback whose invoke does nothing; it takes no arguments and returns Unit.
 */
package ming.iatavip.nuanjie.activity.common

private object CommonPayShowErrorEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
