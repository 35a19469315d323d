/*
 * A callback whose invoke does nothing; it takes no arguments and returns Unit.
 */
package ming.iatavip.nuanjie.activity.common

private object CommonPayGotoPayEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
