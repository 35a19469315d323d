/*
 * Empty no-argument callback object whose invoke does nothing.
 */
package ming.iatavip.nuanjie.activity.plane

internal object PlaneOrderDetailShowBtn81 : () -> Unit {
    override fun invoke() { }
}
