/*
 * Stateless singleton, so one instance serves every caller.
 */
package ming.iatavip.nuanjie.activity.internationalflight

object IntlOrderLeftDismissAction : () -> Unit {
    /**
     * Callback that intentionally does nothing, for choices that should only close.
     */
    override fun invoke() {}
}
