/*
 * A second singleton no-argument action; invoking it has no effect.
 */
package ming.iatavip.nuanjie.activity.main

internal object NoOpAction2:()->Unit{
    override fun invoke() {
        // do nothing
    }
}
