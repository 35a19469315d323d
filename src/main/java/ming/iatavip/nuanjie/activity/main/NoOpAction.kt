/*
 * Shared singleton no-argument action whose invoke does nothing when called.
 */
package ming.iatavip.nuanjie.activity.main

internal object NoOpAction:()->Unit{
    override fun invoke() {
        // do nothing
    }
}
