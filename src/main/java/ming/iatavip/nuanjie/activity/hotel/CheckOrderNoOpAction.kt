/*
 * An action that takes no arguments and does nothing when invoked.
 */
package ming.iatavip.nuanjie.activity.hotel

class CheckOrderNoOpAction : () -> Unit
{
    override operator fun invoke() {}
}
