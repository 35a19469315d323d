/*
 * Two-argument callback that accepts an Int and an email String and ignores both.
 */
package ming.iatavip.nuanjie.activity.plane

internal object InitViewEmailChange : Function2<kotlin.Int, kotlin.String, kotlin.Unit> {
    override fun invoke(i: Int, email: String) { /* Do nothing */ }
}
