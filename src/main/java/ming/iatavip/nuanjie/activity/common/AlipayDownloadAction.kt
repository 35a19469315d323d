/*
 * Function object that, when invoked, asks CommonPayActivity to start an ACTION_VIEW intent for a
 * fixed Alipay web address.
 */
package ming.iatavip.nuanjie.activity.common

import android.content.Intent
import android.net.Uri

class AlipayDownloadAction(private val activity: CommonPayActivity): () -> Unit {
    override fun invoke() {
        val uri = Uri.parse("https://d.alipay.com")
        activity.startActivity(Intent("android.intent.action.VIEW", uri))
    }
}
