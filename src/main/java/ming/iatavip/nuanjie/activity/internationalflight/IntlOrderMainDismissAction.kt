/*
 * One shared instance; it keeps no state between calls.
 */
package ming.iatavip.nuanjie.activity.internationalflight

object IntlOrderMainDismissAction : () -> Unit {
    /**
     * Empty callback; invoking it has no effect.
     */
    override fun invoke() {}
}
