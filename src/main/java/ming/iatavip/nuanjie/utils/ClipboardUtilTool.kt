/*
 * Puts plain text on the system clipboard as the primary clip under the label "text", replacing
 * whatever was there.
 */
package ming.iatavip.nuanjie.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtilTool {

    /**
     * 复制文本到剪切板；null 复制为空串
     */
    fun copyToClipboard(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
